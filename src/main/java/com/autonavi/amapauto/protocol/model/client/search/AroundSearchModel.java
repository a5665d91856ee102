/*
 * Describes a search around a center point, sent under protocol ID 30301. It adds location,
 * radius, sort rule and display ID to the shared search fields of SearchBaseModel. Radius defaults
 * to 3000 and is checked against 1 to 50000. On the Parcel path the base class writes and reads
 * its fields first and this class appends its own, so both sides must list them in the same order.
 * The no-argument constructor sets no protocol ID, search type or keyword; those come only from
 * the two-argument constructor or from the Parcel.
 */
package com.autonavi.amapauto.protocol.model.client.search;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import unnamed.ParamCheck;

/**
 * 周边搜索模型
 */
@Keep
public class AroundSearchModel extends SearchBaseModel {

    /**
     * 搜索中心点
     */
    public String location;

    /**
     * 搜索半径
     */
    @ParamCheck(minValue = 1, maxValue = 50000)
    public int radius = 3000;

    /**
     * 排序规则，取值0或1
     */
    @ParamCheck(minValue = 0, maxValue = 1)
    public int sortrule = 0;

    /**
     * 展示ID
     */
    public int displayID;

    public AroundSearchModel() {
    }

    public AroundSearchModel(int searchType, String keyword) {
        setSearchType(searchType);
        setKeywords(keyword);
        setProtocolID(30301);
    }

    public AroundSearchModel(Parcel in) {
        super(in);

        location = in.readString();
        radius = in.readInt();
        sortrule = in.readInt();
        // This gate checks getModelVersion, not the data version the base class uses. Because this
        // class returns 4, displayID is read here, and written in writeToParcel, whenever this
        // override is the one in effect.
        if (getModelVersion() >= 4) {
            displayID = in.readInt();
        }
    }

    public static final Parcelable.Creator<AroundSearchModel> CREATOR = new Parcelable.Creator<AroundSearchModel>() {
        @Override
        public AroundSearchModel createFromParcel(Parcel in) {
            return new AroundSearchModel(in);
        }

        @Override
        public AroundSearchModel[] newArray(int size) {
            return new AroundSearchModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getLocation() {
        return location;
    }

    /**
     * 设置搜索中心点
     *
     * @param mLocation 搜索中心点
     */
    public void setLocation(String mLocation) {
        this.location = mLocation;
    }

    public int getRadius() {
        return radius;
    }

    /**
     * 设置搜索半径
     *
     * @param mRadius 搜索半径
     */
    public void setRadius(int mRadius) {
        this.radius = mRadius;
    }

    public int getSortrule() {
        return sortrule;
    }

    /**
     * 设置排序规则
     *
     * @param mSortrule 排序规则
     */
    public void setSortrule(int mSortrule) {
        this.sortrule = mSortrule;
    }

    public int getDisplayID() {
        return displayID;
    }

    public void setDisplayID(int mDisplayID) {
        this.displayID = mDisplayID;
    }

    @Override
    public int getModelVersion() {
        return 4;
    }

    /**
     * This class's own fields come first inside braces, and the base class text follows them, as
     * in AroundSearchModel{location='x', radius=3000, sortrule=0,
     * displayID=0}SearchBaseModel{...}.
     */
    @Override
    public String toString() {
        String superToString = super.toString();
        return "AroundSearchModel{" +
                "location='" + location + '\'' +
                ", radius=" + radius +
                ", sortrule=" + sortrule +
                ", displayID=" + displayID +
                "}" + superToString;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeString(location);
        dest.writeInt(radius);
        dest.writeInt(sortrule);
        if (getModelVersion() >= 4) {
            dest.writeInt(displayID);
        }
    }
}
