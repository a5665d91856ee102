/*
 * Wraps a list of PoiInfo with a total count for transfer through a Parcel. The list goes first
 * and the int second, both in writeToParcel and in the Parcel constructor.
 */
package com.autonavi.amapauto.protocol.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class PoiResult implements Serializable, Parcelable {

    public int total;
    public List<PoiInfo> pois;

    public PoiResult(Parcel parcel) {
        // writeList stores each element's class name, and readArrayList uses this class loader to
        // find that class's CREATOR. total is kept separately and is not tied to pois.size().
        pois = parcel.readArrayList(PoiResult.class.getClassLoader());
        total = parcel.readInt();
    }

    public PoiResult(List<PoiInfo> pois, int total) {
        this.pois = pois;
        this.total = total;
    }

    public void setPois(List<PoiInfo> pois) {
        this.pois = pois;
    }

    public int describeContents() {
        return 0;
    }

    public List<PoiInfo> getPois() {
        return pois;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeList(pois);
        parcel.writeInt(total);
    }

    public static final Parcelable.Creator<PoiResult> CREATOR = new Parcelable.Creator<PoiResult>() {
        public PoiResult createFromParcel(Parcel parcel) {
            return new PoiResult(parcel);
        }

        public PoiResult[] newArray(int i) {
            return new PoiResult[i];
        }
    };
}
