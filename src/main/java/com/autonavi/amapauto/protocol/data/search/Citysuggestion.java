/*
 * Parcelable list of SuggestionCityDetail entries plus a total count, which SearchPoiResult
 * carries as citySuggestion. total is written before cities, and nothing ties total to the list's
 * size.
 */
package com.autonavi.amapauto.protocol.data.search;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class Citysuggestion implements Serializable, Parcelable {

    public List<SuggestionCityDetail> cities;

    public int total;

    public Citysuggestion() {
    }

    public Citysuggestion(Parcel parcel) {
        total = parcel.readInt();
        // Returns null if a null list was written, so cities may be null as well as empty after
        // unparceling.
        cities = parcel.readArrayList(Citysuggestion.class.getClassLoader());
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(total);
        parcel.writeList(cities);
    }

    public static final Creator<Citysuggestion> CREATOR = new Creator<Citysuggestion>() {
        public Citysuggestion createFromParcel(Parcel parcel) {
            return new Citysuggestion(parcel);
        }

        public Citysuggestion[] newArray(int i) {
            return new Citysuggestion[i];
        }
    };
}
