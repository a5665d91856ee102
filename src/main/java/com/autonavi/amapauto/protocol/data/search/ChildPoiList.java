/*
 * Describes one child point that Poi.children holds, with id, name, position, contact data, type
 * code, level, sequence and a list of EnteryList coordinates. It round-trips through a Parcel, and
 * its stream order differs from the field declaration order, so the constructor and writeToParcel
 * must be edited together.
 */
package com.autonavi.amapauto.protocol.data.search;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class ChildPoiList implements Serializable, Parcelable {

    public int level;

    public String name;

    public String id;

    public double latitude;

    public double longitude;

    public String telephone;

    public String address;

    public String typeCode;

    public int sequence;

    public List<EnteryList> entries;


    public ChildPoiList() {
    }

    public ChildPoiList(Parcel parcel) {
        // entries comes first in the stream, and readArrayList rebuilds each EnteryList through
        // its CREATOR using this class loader.
        entries = parcel.readArrayList(ChildPoiList.class.getClassLoader());
        id = parcel.readString();
        sequence = parcel.readInt();
        typeCode = parcel.readString();
        // latitude comes before longitude on both sides. Because both are doubles, a mismatch
        // would swap the coordinates without any error.
        latitude = parcel.readDouble();
        longitude = parcel.readDouble();
        telephone = parcel.readString();
        address = parcel.readString();
        name = parcel.readString();
        level = parcel.readInt();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeList(entries);
        parcel.writeString(id);
        parcel.writeInt(sequence);
        parcel.writeString(typeCode);
        parcel.writeDouble(latitude);
        parcel.writeDouble(longitude);
        parcel.writeString(telephone);
        parcel.writeString(address);
        parcel.writeString(name);
        parcel.writeInt(level);
    }

    public static final Creator<ChildPoiList> CREATOR = new Creator<ChildPoiList>() {
        public ChildPoiList createFromParcel(Parcel parcel) {
            return new ChildPoiList(parcel);
        }

        public ChildPoiList[] newArray(int i) {
            return new ChildPoiList[i];
        }
    };
}
