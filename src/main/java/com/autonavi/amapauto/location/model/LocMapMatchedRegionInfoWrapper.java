/*
 * Parcelable region record holding a region ID and a time zone index, written and read as two ints
 * in that order.
 */
package com.autonavi.amapauto.location.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 表示地图匹配所命中区域的信息
 */

public class LocMapMatchedRegionInfoWrapper implements Parcelable {

    public int regionId; //区域ID
    public int timeZoneIndex; //时区

    public LocMapMatchedRegionInfoWrapper() {

    }

    /**
     * The order must mirror writeToParcel: regionId, then timeZoneIndex. Since both are ints,
     * swapping one side would swap the two values without any error.
     */
    public LocMapMatchedRegionInfoWrapper(Parcel parcel) {
        this.regionId = parcel.readInt();
        this.timeZoneIndex = parcel.readInt();
    }

    public static final Creator<LocMapMatchedRegionInfoWrapper> CREATOR = new Creator<LocMapMatchedRegionInfoWrapper>() {
        @Override
        public LocMapMatchedRegionInfoWrapper createFromParcel(Parcel parcel) {
            return new LocMapMatchedRegionInfoWrapper(parcel);
        }

        @Override
        public LocMapMatchedRegionInfoWrapper[] newArray(int size) {
            return new LocMapMatchedRegionInfoWrapper[size];
        }
    };

    @Override
    public String toString() {
        return "LocMapMatchedRegionInfoWrapper{" +
                "regionId=" + this.regionId +
                ", timeZoneIndex=" + this.timeZoneIndex +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.regionId);
        parcel.writeInt(this.timeZoneIndex);
    }
}
