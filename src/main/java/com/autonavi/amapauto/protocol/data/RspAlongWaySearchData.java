/*
 * Extends ProtocolBaseModel with a PoiResult payload. writeToParcel writes the base model's data
 * first and then the PoiResult, and the Parcel constructor reads them back in the same order.
 */
package com.autonavi.amapauto.protocol.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

public class RspAlongWaySearchData extends ProtocolBaseModel {
    public PoiResult poiResult;

    /**
     * Restores state through ProtocolBaseModel's parcel constructor, then reads poiResult.
     */
    public RspAlongWaySearchData(Parcel parcel) {
        super(parcel);
        poiResult = parcel.readParcelable(RspAlongWaySearchData.class.getClassLoader());
    }

    public void setPoiResult(PoiResult poiResult) {
        this.poiResult = poiResult;
    }

    public int describeContents() {
        return 0;
    }

    public PoiResult getPoiResult() {
        return poiResult;
    }

    public void writeToParcel(Parcel parcel, int i) {
        // The superclass data must come before poiResult, because the Parcel constructor calls
        // super(parcel) first and expects that data at the front.
        super.writeToParcel(parcel, i);
        // writeParcelable stores the PoiResult class name ahead of its fields so readParcelable
        // can find PoiResult.CREATOR. A null poiResult is read back as null.
        parcel.writeParcelable(poiResult, i);
    }

    public static final Parcelable.Creator<RspAlongWaySearchData> CREATOR = new Parcelable.Creator<RspAlongWaySearchData>() {
        public RspAlongWaySearchData createFromParcel(Parcel parcel) {
            return new RspAlongWaySearchData(parcel);
        }

        public RspAlongWaySearchData[] newArray(int i) {
            return new RspAlongWaySearchData[i];
        }
    };

    /**
     * Leaves poiResult null until setPoiResult assigns it.
     */
    public RspAlongWaySearchData() {
    }
}
