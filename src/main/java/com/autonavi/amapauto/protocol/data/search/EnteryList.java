/*
 * Parcelable latitude/longitude pair, used as the list element of Poi.locations and
 * ChildPoiList.entries.
 */
package com.autonavi.amapauto.protocol.data.search;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class EnteryList implements Serializable, Parcelable {

    public double longitude;

    public double latitude;

    public EnteryList() {
    }

    /**
     * Latitude is read first, matching writeToParcel, even though longitude is declared first.
     * Since both are doubles, reversing one side would swap the coordinates silently.
     */
    public EnteryList(Parcel parcel) {
        latitude = parcel.readDouble();
        longitude = parcel.readDouble();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeDouble(latitude);
        parcel.writeDouble(longitude);
    }

    public static final Creator<EnteryList> CREATOR = new Creator<EnteryList>() {
        public EnteryList createFromParcel(Parcel parcel) {
            return new EnteryList(parcel);
        }

        public EnteryList[] newArray(int i) {
            return new EnteryList[i];
        }
    };
}
