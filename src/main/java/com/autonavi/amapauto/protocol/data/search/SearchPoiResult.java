/*
 * Top-level search response that bundles the category list, the Poi list, a count and a
 * Citysuggestion. It moves them through a Parcel in the order count, pois, categories,
 * citySuggestion. The nested types parcel themselves, so this class only fixes the outer order and
 * relies on their CREATORs when reading.
 */
package com.autonavi.amapauto.protocol.data.search;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class SearchPoiResult implements Serializable, Parcelable {

    //分类
    public List<Category> categories;

    //结果
    public List<Poi> pois;

    //总数
    public int count;

    public Citysuggestion citySuggestion;

    public SearchPoiResult() {
    }

    public SearchPoiResult(Parcel parcel) {
        count = parcel.readInt();
        // count is stored on its own, and nothing here keeps it equal to pois.size(). Each list
        // element is rebuilt from the class name written alongside it.
        pois = parcel.readArrayList(SearchPoiResult.class.getClassLoader());
        categories = parcel.readArrayList(SearchPoiResult.class.getClassLoader());
        citySuggestion = parcel.readParcelable(SearchPoiResult.class.getClassLoader());
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(count);
        parcel.writeList(pois);
        parcel.writeList(categories);
        parcel.writeParcelable(citySuggestion, i);
    }

    public static final Creator<SearchPoiResult> CREATOR = new Creator<SearchPoiResult>() {
        public SearchPoiResult createFromParcel(Parcel parcel) {
            return new SearchPoiResult(parcel);
        }

        public SearchPoiResult[] newArray(int i) {
            return new SearchPoiResult[i];
        }
    };
}
