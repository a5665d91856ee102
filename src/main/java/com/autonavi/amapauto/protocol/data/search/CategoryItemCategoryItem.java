package com.autonavi.amapauto.protocol.data.search;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Name and code pair. Either string may be null, and a null survives the trip through a Parcel.
 */
public class CategoryItemCategoryItem implements Serializable, Parcelable {

    public String name;

    public String code;

    public CategoryItemCategoryItem() {
    }

    public CategoryItemCategoryItem(Parcel parcel) {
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

    /**
     * Must keep the name CREATOR for Android to unmarshal this class.
     */
    public static final Creator<CategoryItemCategoryItem> CREATOR = new Creator<CategoryItemCategoryItem>() {
        public CategoryItemCategoryItem createFromParcel(Parcel parcel) {
            return new CategoryItemCategoryItem(parcel);
        }

        // The array is filled with nulls.
        public CategoryItemCategoryItem[] newArray(int i) {
            return new CategoryItemCategoryItem[i];
        }
    };
}
