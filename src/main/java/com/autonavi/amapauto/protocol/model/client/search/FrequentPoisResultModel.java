/*
 * Holds a reply under protocol ID 30013 whose payload is a JSON string in poiResult. The string
 * travels in the Parcel right after the base data. toJsonObject turns it into a JSON object with a
 * fixed resultCode of 10000 and the parsed payload nested under the poiResult key.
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
 * 常去地点回复model
 */
@Keep
public class FrequentPoisResultModel extends ProtocolBaseModel {

    public final String TAG = "FrequentPoisResultModel";
    /**
     * poi 数据，JSON 字符串
     */
    public String poiResult;

    public FrequentPoisResultModel() {
        setProtocolID(30013);
    }

    public FrequentPoisResultModel(Parcel in) {
        super(in);

        poiResult = in.readString();
    }

    public static final Parcelable.Creator<FrequentPoisResultModel> CREATOR = new Parcelable.Creator<FrequentPoisResultModel>() {
        @Override
        public FrequentPoisResultModel createFromParcel(Parcel in) {
            return new FrequentPoisResultModel(in);
        }

        @Override
        public FrequentPoisResultModel[] newArray(int size) {
            return new FrequentPoisResultModel[size];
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
        // resultCode is put before the parse. If poiResult is not valid JSON, the catch logs the
        // error and the returned object still holds resultCode alone. A null poiResult gives the
        // same single-key result without any error.
        try {
            json.put("resultCode", 10000);
            if (poiResult != null) {
                json.put("poiResult", new JSONObject(poiResult));
            }
        } catch (JSONException e) {
            AppLogger.error(TAG, "toJsonObject", e, new Object[0]);
        }
        return json;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeString(poiResult);
    }
}
