/*
 * Carries an along-route search request, sent under protocol ID 30302, and moves it between
 * processes as a Parcelable. The public constructor fixes the protocol ID and stores the
 * along-search type, which is required and checked against 1 to 8. The Parcel constructor and
 * writeToParcel handle the same fields after the base class's own data, so both must keep one
 * field order. requestType is put on the wire only when the base data version is at least 1.
 */
package com.autonavi.amapauto.protocol.model.client.search;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import unnamed.ParamCheck;

/**
 * 沿途搜索模型
 */
@Keep
public class AlongTheWaySearchModel extends ProtocolBaseModel {

    /**
     * 沿途搜索类型
     */
    @ParamCheck(isMustFill = true, minValue = 1, maxValue = 8)
    public int alongSearchType;

    /**
     * 请求类型，默认0
     */
    public int requestType = 0;


    public AlongTheWaySearchModel(int alongType) {
        setProtocolID(30302);
        setAlongSearchType(alongType);
    }

    public AlongTheWaySearchModel(Parcel in) {
        super(in);
        alongSearchType = in.readInt();
        // Reading must mirror the write below. With a data version of 0 the int is absent, so
        // requestType keeps its default of 0 instead of reading a value that was never written.
        if (getDataVersion() >= 1) {
            requestType = in.readInt();
        }
    }

    public static final Parcelable.Creator<AlongTheWaySearchModel> CREATOR = new Parcelable.Creator<AlongTheWaySearchModel>() {
        @Override
        public AlongTheWaySearchModel createFromParcel(Parcel in) {
            return new AlongTheWaySearchModel(in);
        }

        @Override
        public AlongTheWaySearchModel[] newArray(int size) {
            return new AlongTheWaySearchModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public int getAlongSearchType() {
        return alongSearchType;
    }

    public void setAlongSearchType(int mAlongSearchType) {
        this.alongSearchType = mAlongSearchType;
    }

    public int getRequestType() {
        return requestType;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    @Override
    public int getModelVersion() {
        return 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(alongSearchType);
        if (getDataVersion() >= 1) {
            dest.writeInt(requestType);
        }
    }
}
