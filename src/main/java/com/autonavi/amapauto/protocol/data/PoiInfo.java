/*
 * Carries one point of interest (name, address, id, category, coordinates, distance, direction,
 * phone) between components through an Android Parcel, and is also marked Serializable. The Parcel
 * constructor and writeToParcel form a pair: the constructor reads the fields in exactly the order
 * writeToParcel writes them.
 */
package com.autonavi.amapauto.protocol.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class PoiInfo implements Serializable, Parcelable {
    public String address;
    public int category;
    public double direction;
    public double distance;
    public double latitude;
    public double longitude;
    public String name;
    public String poiId;
    public String telephone;

    public PoiInfo() {
    }

    /**
     * The reads follow writeToParcel's sequence: two strings, an int, a string, four doubles, then
     * a string. Reordering or adding a field on only one side shifts every later read.
     */
    public PoiInfo(Parcel parcel) {
        name = parcel.readString();
        address = parcel.readString();
        category = parcel.readInt();
        poiId = parcel.readString();
        latitude = parcel.readDouble();
        longitude = parcel.readDouble();
        distance = parcel.readDouble();
        direction = parcel.readDouble();
        telephone = parcel.readString();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name);
        parcel.writeString(address);
        parcel.writeInt(category);
        parcel.writeString(poiId);
        parcel.writeDouble(latitude);
        parcel.writeDouble(longitude);
        parcel.writeDouble(distance);
        parcel.writeDouble(direction);
        parcel.writeString(telephone);
    }

    /**
     * Parcel.readParcelable and the list readers find this field by name, so it must stay public
     * static and be called CREATOR.
     */
    public static final Parcelable.Creator<PoiInfo> CREATOR = new Parcelable.Creator<PoiInfo>() {
        public PoiInfo createFromParcel(Parcel parcel) {
            return new PoiInfo(parcel);
        }

        public PoiInfo[] newArray(int i) {
            return new PoiInfo[i];
        }
    };
}
