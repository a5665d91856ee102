/*
 * Parcelable name/code pair used as an element of SearchPoiResult.categories.
 */
package com.autonavi.amapauto.protocol.data.search;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class Category implements Serializable, Parcelable {

    public String name;

    public String code;

    public Category() {
    }

    /**
     * Reads name and then code, the order writeToParcel writes them. Both are strings, so swapping
     * them would not fail but would silently exchange the values.
     */
    public Category(Parcel parcel) {
        name = parcel.readString();
        code = parcel.readString();
    }

    public int describeContents() {
        return 0;
    }


    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name);
        parcel.writeString(code);
    }

    public static final Creator<Category> CREATOR = new Creator<Category>() {
        public Category createFromParcel(Parcel parcel) {
            return new Category(parcel);
        }

        public Category[] newArray(int i) {
            return new Category[i];
        }
    };
}
