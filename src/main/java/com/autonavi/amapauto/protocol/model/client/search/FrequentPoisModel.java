/*
 * Request model sent under protocol ID 30013, the same ID that FrequentPoisResultModel sets, and
 * it carries only maxCount. That cap defaults to 3 and is checked against 0 to 8. It is parceled
 * as a single int right after the base class data, so the Parcel constructor must read it from
 * that same position.
 */
package com.autonavi.amapauto.protocol.model.client.search;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import unnamed.ParamCheck;

/**
 * 常去地点模型
 */
@Keep
public class FrequentPoisModel extends ProtocolBaseModel {

    /**
     * 最大条数，最大8条，默认3条
     */
    @ParamCheck(minValue = 0, maxValue = 8)
    public int maxCount = 3;

    public FrequentPoisModel() {
        setProtocolID(30013);
    }

    public FrequentPoisModel(Parcel in) {
        super(in);

        // There is no version gate here, so every parcel of this type carries this int whatever
        // its data version.
        maxCount = in.readInt();
    }

    public static final Parcelable.Creator<FrequentPoisModel> CREATOR = new Parcelable.Creator<FrequentPoisModel>() {
        @Override
        public FrequentPoisModel createFromParcel(Parcel in) {
            return new FrequentPoisModel(in);
        }

        @Override
        public FrequentPoisModel[] newArray(int size) {
            return new FrequentPoisModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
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

        dest.writeInt(maxCount);
    }
}
