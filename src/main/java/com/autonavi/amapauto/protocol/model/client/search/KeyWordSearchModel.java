/*
 * Describes a keyword search, optionally limited to a city, sent under protocol ID 30300 on top of
 * the shared fields of SearchBaseModel. Its only constructors take either the search type and
 * keyword or a Parcel. When parceled, city always follows the base fields. sortrule is added only
 * from data version 3 and isRecommend only from version 4, so older data leaves them at 0 and
 * false.
 */
package com.autonavi.amapauto.protocol.model.client.search;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import unnamed.ParamCheck;

/**
 * 关键词搜索模型
 */
@Keep
public class KeyWordSearchModel extends SearchBaseModel {

    /**
     * 搜索城市
     */
    public String city;

    /**
     * 排序规则，取值0或1
     */
    @ParamCheck(minValue = 0, maxValue = 1)
    public int sortrule = 0;

    /**
     * 是否推荐排序
     */
    public boolean isRecommend = false;

    public KeyWordSearchModel(int searchType, String keyword) {
        setSearchType(searchType);
        setKeywords(keyword);
        setProtocolID(30300);
    }

    public KeyWordSearchModel(Parcel in) {
        super(in);

        city = in.readString();
        // Example: with a data version of 3 the reader takes city and sortrule but no byte, so
        // isRecommend stays false. The write side uses the same thresholds.
        if (getDataVersion() >= 3) {
            sortrule = in.readInt();
        }
        if (getDataVersion() >= 4) {
            isRecommend = in.readByte() != 0;
        }
    }

    public static final Parcelable.Creator<KeyWordSearchModel> CREATOR = new Parcelable.Creator<KeyWordSearchModel>() {
        @Override
        public KeyWordSearchModel createFromParcel(Parcel in) {
            return new KeyWordSearchModel(in);
        }

        @Override
        public KeyWordSearchModel[] newArray(int size) {
            return new KeyWordSearchModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCity() {
        return city;
    }

    public int getSortrule() {
        return sortrule;
    }

    public void setSortrule(int mSortrule) {
        this.sortrule = mSortrule;
    }

    public boolean getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(boolean isRecommend) {
        this.isRecommend = isRecommend;
    }

    /**
     * 设置搜索城市
     *
     * @param mCity 搜索城市
     */
    public void setCity(String mCity) {
        this.city = mCity;
    }

    @Override
    public int getModelVersion() {
        return 4;
    }

    /**
     * Only city appears in this class's part of the text; sortrule and isRecommend are not
     * printed. The base class text follows after the closing brace.
     */
    @Override
    public String toString() {
        String superToString = super.toString();
        return "KeyWordSearchModel{" +
                "city='" + city + '\'' +
                "}" + superToString;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeString(city);
        if (getDataVersion() >= 3) {
            dest.writeInt(sortrule);
        }
        if (getDataVersion() >= 4) {
            // The boolean is stored as one byte, 1 or 0, and is read back as true for any nonzero
            // byte.
            dest.writeByte((byte) (isRecommend ? 1 : 0));
        }
    }
}
