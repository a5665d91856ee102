/*
 * Carries a search reply whose POI data is a JSON string in poiResult. The four-argument
 * constructor copies the protocol ID, callback ID, timestamp and package name it is given, so the
 * same class serves any protocol ID passed in. The no-argument constructor sets none of these.
 * toJsonObject wraps the string with a fixed resultCode of 10000, and the Parcel path stores the
 * string after the base data.
 */
package com.autonavi.amapauto.protocol.model.client.search;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppLogger;

/**
 * 搜索结果返回模型
 */
@Keep
public class SearchResultModel extends ProtocolBaseModel {

    /**
     * poi 数据，JSON 字符串
     */
    public String poiResult;

    public SearchResultModel() {
    }

    public SearchResultModel(int protocolID, int callbackId, long mTimeStamp, String packetName) {
        setProtocolID(protocolID);
        setCallbackId(callbackId);
        setTimeStamp(mTimeStamp);
        setPackageName(packetName);
    }

    public SearchResultModel(Parcel in) {
        super(in);

        poiResult = in.readString();
    }

    public static final Parcelable.Creator<SearchResultModel> CREATOR = new Parcelable.Creator<SearchResultModel>() {
        @Override
        public SearchResultModel createFromParcel(Parcel in) {
            return new SearchResultModel(in);
        }

        @Override
        public SearchResultModel[] newArray(int size) {
            return new SearchResultModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getPoiResult() {
        return poiResult;
    }

    public void setPoiResult(String mPoiResult) {
        this.poiResult = mPoiResult;
    }

    @Override
    public JSONObject toJsonObject() {
        JSONObject json = new JSONObject();
        // resultCode is added first, so a null poiResult yields only that key. Invalid JSON is
        // logged with its message, and the object is still returned with resultCode alone.
        try {
            json.put("resultCode", 10000);
            if (poiResult != null) {
                json.put("poiResult", new JSONObject(poiResult));
            }
        } catch (JSONException e) {
            AppLogger.error("[NewProtocol] SearchResultModel", e.getMessage(), e, new Object[0]);
        }
        return json;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeString(poiResult);
    }
}
