/*
 * Represents one search result with identity, category, rating, distance, contact data, a Biz_ext,
 * coordinate entries and child points, and travels as an element of SearchPoiResult.pois. The
 * constructor and writeToParcel share one fixed sequence of thirteen values that is unrelated to
 * the declaration order. The nested lists and bizExt are rebuilt through their own CREATORs using
 * this class's loader.
 */
package com.autonavi.amapauto.protocol.data.search;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class Poi implements Serializable, Parcelable {

    public String id;

    public String name;

    public String category;

    public double rating;

    public int type;

    public String telephone;

    public double distance;

    public Biz_ext bizExt;

    public String address;

    public List<EnteryList> locations;

    public List<ChildPoiList> children;

    public int adcode;

    public int rank;

    public Poi() {
    }

    public Poi(Parcel parcel) {
        // Each read must line up with the write at the same position in writeToParcel. For
        // example, swapping the name and id reads would still compile and run but would exchange
        // the two strings.
        locations = parcel.readArrayList(Poi.class.getClassLoader());
        category = parcel.readString();
        adcode = parcel.readInt();
        telephone = parcel.readString();
        distance = parcel.readDouble();
        type = parcel.readInt();
        children = parcel.readArrayList(Poi.class.getClassLoader());
        address = parcel.readString();
        rating = parcel.readDouble();
        name = parcel.readString();
        id = parcel.readString();
        // readParcelable returns null when a null bizExt was written, so bizExt may be null after
        // unparceling.
        bizExt = parcel.readParcelable(Poi.class.getClassLoader());
        rank = parcel.readInt();
    }

    public int describeContents() {
        return 0;
    }


    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeList(locations);
        parcel.writeString(category);
        parcel.writeInt(adcode);
        parcel.writeString(telephone);
        parcel.writeDouble(distance);
        parcel.writeInt(type);
        parcel.writeList(children);
        parcel.writeString(address);
        parcel.writeDouble(rating);
        parcel.writeString(name);
        parcel.writeString(id);
        parcel.writeParcelable(bizExt, i);
        parcel.writeInt(rank);
    }

    public static final Creator<Poi> CREATOR = new Creator<Poi>() {

        public Poi createFromParcel(Parcel parcel) {
            return new Poi(parcel);
        }

        public Poi[] newArray(int i) {
            return new Poi[i];
        }
    };
}
