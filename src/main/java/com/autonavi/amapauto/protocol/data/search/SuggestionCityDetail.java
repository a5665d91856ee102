/*
 * Parcelable city suggestion holding a city name and an integer adcode, used as an element of
 * Citysuggestion.cities.
 */
package com.autonavi.amapauto.protocol.data.search;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class SuggestionCityDetail implements Serializable, Parcelable {

    public String cityName;

    public int adcode;

    public SuggestionCityDetail() {
    }

    /**
     * Reads cityName and then adcode, the order writeToParcel writes them. The no-arg constructor
     * instead leaves cityName null and adcode 0.
     */
    public SuggestionCityDetail(Parcel parcel) {
        cityName = parcel.readString();
        adcode = parcel.readInt();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(cityName);
        parcel.writeInt(adcode);
    }

    /**
     * Citysuggestion's readArrayList looks up this CREATOR to rebuild each element.
     */
    public static final Creator<SuggestionCityDetail> CREATOR = new Creator<SuggestionCityDetail>() {
        public SuggestionCityDetail createFromParcel(Parcel parcel) {
            return new SuggestionCityDetail(parcel);
        }

        public SuggestionCityDetail[] newArray(int i) {
            return new SuggestionCityDetail[i];
        }
    };
}
