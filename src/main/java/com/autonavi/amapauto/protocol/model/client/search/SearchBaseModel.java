/*
 * Holds the fields shared by keyword and around searches: search type, keywords, the caller's
 * coordinates, a result cap and a dev flag. It also holds a group of flags and strings for
 * classification, sorting, range and charge data, plus a request type. It is Parcelable and forms
 * the first part of each subclass's parcel, because subclasses call its Parcel constructor and
 * writeToParcel before handling their own fields. The wire layout grows with the data version
 * taken from the base class: six fields always, nine more from version 1, and requestType from
 * version 2.
 */
package com.autonavi.amapauto.protocol.model.client.search;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import unnamed.ParamCheck;

/**
 * 搜索基础模型
 */
@Keep
public class SearchBaseModel extends ProtocolBaseModel {

    /**
     * 搜索类型
     */
    @ParamCheck(isMustFill = true, minValue = 0, maxValue = 1)
    public int searchType;
    /**
     * 搜索关键字
     */
    @ParamCheck(isMustFill = true)
    public String keywords;
    /**
     * 自己当前的经度坐标
     */
    @ParamCheck(isLonLat = true)
    public double mylocLon;
    /**
     * 自己当前的纬度坐标
     */
    @ParamCheck(isLonLat = true)
    public double mylocLat;
    /**
     * 返回最大条目
     */
    public int maxMount = 10;

    /**
     * dev 标志，取值0或1
     */
    @ParamCheck(minValue = 0, maxValue = 1)
    public int dev = 0;

    /**
     * 是否需要分类,1:需要分类，0: 不需要分类
     */
    @ParamCheck(isMustFill = true, minValue = 0, maxValue = 1)
    public int needClassify;

    /**
     * 是否需要排序,1:需要排序，0: 不需要排序
     */
    @ParamCheck(isMustFill = true, minValue = 0, maxValue = 1)
    public int needSort;

    /**
     * 是否需要距离,1:需要距离，0: 不需要距离
     */
    @ParamCheck(isMustFill = true, minValue = 0, maxValue = 1)
    public int needRange;

    /**
     * 是否需要充电信息,1:需要，0: 不需要
     */
    @ParamCheck(minValue = 0, maxValue = 1)
    public int needCharge;

    /**
     * 是否需要子POI,1:需要，0: 不需要
     */
    @ParamCheck(isMustFill = true, minValue = 0, maxValue = 1)
    public int needChildPoi;

    /**
     * 筛选分类名称
     */
    @ParamCheck(isMustFill = true)
    public String classify;

    /**
     * 排序规则，取值0或1
     */
    @ParamCheck(isMustFill = true, minValue = 0, maxValue = 1)
    public String sort;

    /**
     * 搜索范围
     */
    @ParamCheck(isMustFill = true, minValue = 1, maxValue = 50000)
    public String range;

    /**
     * 充电信息
     */
    @ParamCheck
    public String charge;

    /**
     * 请求类型
     */
    public int requestType;

    /**
     * Leaves every field at its default, for example maxMount 10 and dev 0. The two-argument
     * constructors of KeyWordSearchModel and AroundSearchModel fill in search type and keywords
     * through the setters.
     */
    public SearchBaseModel() {
    }

    /**
     * Reads in exactly the order writeToParcel writes, after the base class has consumed its own
     * part. Subclasses continue reading from where this constructor stops, so any change here
     * shifts every subclass field.
     */
    public SearchBaseModel(Parcel in) {
        super(in);
        searchType = in.readInt();
        keywords = in.readString();
        // The coordinates travel as doubles and stay 0.0 when never set.
        mylocLon = in.readDouble();
        mylocLat = in.readDouble();
        maxMount = in.readInt();
        dev = in.readInt();
        // Version 1 adds the five 0/1 flags and four strings as one block. With a data version of
        // 0 none of them are read, so the ints stay 0 and the strings stay null.
        if (getDataVersion() >= 1) {
            needClassify = in.readInt();
            needSort = in.readInt();
            needRange = in.readInt();
            needCharge = in.readInt();
            needChildPoi = in.readInt();
            classify = in.readString();
            sort = in.readString();
            range = in.readString();
            charge = in.readString();
        }
        // Example: with data version 2 the reader takes 6 + 9 + 1 = 16 values here before a
        // subclass reads its own.
        if (getDataVersion() >= 2) {
            requestType = in.readInt();
        }
    }

    public static final Parcelable.Creator<SearchBaseModel> CREATOR = new Parcelable.Creator<SearchBaseModel>() {
        @Override
        public SearchBaseModel createFromParcel(Parcel in) {
            return new SearchBaseModel(in);
        }

        @Override
        public SearchBaseModel[] newArray(int size) {
            return new SearchBaseModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public int getSearchType() {
        return searchType;
    }

    /**
     * 设置搜索类型
     *
     * @param mSearchType 搜索类型
     */
    public void setSearchType(int mSearchType) {
        // Subclass constructors call this. The value's 0 to 1 range comes from the ParamCheck
        // annotation on the field and is not checked here.
        this.searchType = mSearchType;
    }

    public String getKeywords() {
        return keywords;
    }

    /**
     * 设置搜索关键字
     *
     * @param mKeywords 搜索关键字
     */
    public void setKeywords(String mKeywords) {
        this.keywords = mKeywords;
    }

    public double getMylocLon() {
        return mylocLon;
    }

    public void setMylocLon(double mMylocLon) {
        this.mylocLon = mMylocLon;
    }

    public double getMylocLat() {
        return mylocLat;
    }

    public void setMylocLat(double mMylocLat) {
        this.mylocLat = mMylocLat;
    }

    public int getMaxMount() {
        return maxMount;
    }

    public void setMaxMount(int mMaxMount) {
        this.maxMount = mMaxMount;
    }

    public int getDev() {
        return dev;
    }

    public void setDev(int mDev) {
        this.dev = mDev;
    }

    public int getNeedClassify() {
        return needClassify;
    }

    public void setNeedClassify(int needClassify) {
        this.needClassify = needClassify;
    }

    public int getNeedSort() {
        return needSort;
    }

    public void setNeedSort(int needSort) {
        this.needSort = needSort;
    }

    public int getNeedRange() {
        return needRange;
    }

    public void setNeedRange(int needRange) {
        this.needRange = needRange;
    }

    public int getNeedCharge() {
        return needCharge;
    }

    public void setNeedCharge(int needCharge) {
        this.needCharge = needCharge;
    }

    public int getNeedChildPoi() {
        return needChildPoi;
    }

    public void setNeedChildPoi(int needChildPoi) {
        this.needChildPoi = needChildPoi;
    }

    public String getClassify() {
        return classify;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public String getCharge() {
        return charge;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    public int getRequestType() {
        return requestType;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    /**
     * Returns 4, the same value KeyWordSearchModel and AroundSearchModel return. The parcel gates
     * in this class check getDataVersion instead.
     */
    @Override
    public int getModelVersion() {
        return 4;
    }

    /**
     * Lists the base fields in braces but leaves out requestType. Subclasses append this text
     * after their own.
     */
    @Override
    public String toString() {
        return "SearchBaseModel{" +
                "searchType=" + searchType +
                ", keywords='" + keywords + '\'' +
                ", mylocLon=" + mylocLon +
                ", mylocLat=" + mylocLat +
                ", maxMount=" + maxMount +
                ", dev=" + dev +
                ", needClassify=" + needClassify +
                ", needSort=" + needSort +
                ", needRange=" + needRange +
                ", needCharge=" + needCharge +
                ", needChildPoi=" + needChildPoi +
                ", classify='" + classify + '\'' +
                ", sort='" + sort + '\'' +
                ", range='" + range + '\'' +
                ", charge='" + charge + '\'' +
                '}';
    }

    /**
     * Writes the base class part first, then the same fields in the same order and under the same
     * version thresholds as the Parcel constructor. A subclass's fields follow directly after
     * this.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeInt(searchType);
        dest.writeString(keywords);
        dest.writeDouble(mylocLon);
        dest.writeDouble(mylocLat);
        dest.writeInt(maxMount);
        dest.writeInt(dev);
        // With data version 0 none of these nine values is written, so a reader at version 0 must
        // skip them too, or every later read would be shifted.
        if (getDataVersion() >= 1) {
            dest.writeInt(needClassify);
            dest.writeInt(needSort);
            dest.writeInt(needRange);
            dest.writeInt(needCharge);
            dest.writeInt(needChildPoi);
            dest.writeString(classify);
            dest.writeString(sort);
            dest.writeString(range);
            dest.writeString(charge);
        }
        if (getDataVersion() >= 2) {
            dest.writeInt(requestType);
        }
    }
}
