/*
 * Requests a keyword search around one of two centers, chosen by searchCenter (0 or 1), and is
 * sent under protocol ID 30304. Radius, sort rule and result cap default to 3000, 0 and 10, and
 * are checked against 1 to 5000, 0 to 1 and 1 to 30. All five fields are parceled after the base
 * class data with no version gate. The reader and writer must therefore keep the exact order
 * searchCenter, keyWord, radius, sortrule, maxCount.
 */
package com.autonavi.amapauto.protocol.model.client.search;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import unnamed.ParamCheck;

/**
 * 家附近或公司附近搜索请求模型
 */
@Keep
public class HomeCompanyAroundSearchModel extends ProtocolBaseModel {
    /**
     * 搜索中心点，取值0或1
     */
    @ParamCheck(isMustFill = true, minValue = 0, maxValue = 1)
    public int searchCenter;

    /**
     * 搜索关键字
     */
    @ParamCheck(isMustFill = true)
    public String keyWord;

    /**
     * 搜索半径
     */
    @ParamCheck(minValue = 1, maxValue = 5000)
    public int radius = 3000;

    /**
     * 排序规则，取值0或1
     */
    @ParamCheck(minValue = 0, maxValue = 1)
    public int sortrule = 0;

    /**
     *  返回最大条目
     */
    @ParamCheck(minValue = 1, maxValue = 30)
    public int maxCount = 10;

    /**
     * Only the protocol ID is set here. searchCenter and keyWord are marked must-fill and are left
     * to the setters.
     */
    public HomeCompanyAroundSearchModel() {
        setProtocolID(30304);
    }

    /**
     * Fields are read in the order writeToParcel wrote them. A Parcel holds no field names, so
     * swapping two int reads would silently exchange their values rather than fail.
     */
    public HomeCompanyAroundSearchModel(Parcel in) {
        super(in);

        searchCenter = in.readInt();
        keyWord = in.readString();
        radius = in.readInt();
        sortrule = in.readInt();
        maxCount = in.readInt();
    }

    public static final Parcelable.Creator<HomeCompanyAroundSearchModel> CREATOR = new Parcelable.Creator<HomeCompanyAroundSearchModel>() {
        @Override
        public HomeCompanyAroundSearchModel createFromParcel(Parcel in) {
            return new HomeCompanyAroundSearchModel(in);
        }

        @Override
        public HomeCompanyAroundSearchModel[] newArray(int size) {
            return new HomeCompanyAroundSearchModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public int getSearchCenter() {
        return searchCenter;
    }

    public void setSearchCenter(int searchCenter) {
        this.searchCenter = searchCenter;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public int getSortrule() {
        return sortrule;
    }

    public void setSortrule(int sortrule) {
        this.sortrule = sortrule;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeInt(searchCenter);
        dest.writeString(keyWord);
        dest.writeInt(radius);
        dest.writeInt(sortrule);
        dest.writeInt(maxCount);
    }
}
