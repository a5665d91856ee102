/*
 * A base message model that holds the routing fields and writes them to a Parcel and to JSON.
 * Reading from a Parcel and writing to one share a fixed order: protocolID, callbackId, timeStamp,
 * packageName and then the data version. The data version tells a reader which layout the writer
 * used.
 */
package com.autonavi.amapauto.protocol.model.base;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields every protocol message carries. A parcel also carries the writer's data version, so a
 * model can read data written by an older version of itself.
 */
public class ProtocolBaseModel implements Parcelable {
    public int protocolID;
    public int callbackId;
    public long timeStamp;
    public String packageName;
    /**
     * The version of the data read from a parcel, -1 for a model built in code.
     */
    public int dataVersion = -1;

    public ProtocolBaseModel() {
    }

    /**
     * The reads must follow the exact order of writeToParcel (int, int, long, string, int), or
     * every later field is read from the wrong bytes.
     */
    public ProtocolBaseModel(Parcel in) {
        protocolID = in.readInt();
        callbackId = in.readInt();
        timeStamp = in.readLong();
        packageName = in.readString();
        dataVersion = in.readInt();
    }

    public void setProtocolID(int protocolID) {
        this.protocolID = protocolID;
    }

    public void setCallbackId(int callbackId) {
        this.callbackId = callbackId;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setDataVersion(int dataVersion) {
        this.dataVersion = dataVersion;
    }

    /**
     * Returns 0 here. This is the value written for a model built in code, whose dataVersion is
     * still -1.
     */
    public int getModelVersion() {
        return 0;
    }

    public int getDataVersion() {
        // For a model built in code, dataVersion is -1 and the result is getModelVersion(), which
        // is 0 here. A model read from a parcel that carried 2 returns 2.
        return dataVersion < 0 ? getModelVersion() : dataVersion;
    }

    /**
     * The JSON holds only the four routing fields; the data version is not included.
     */
    public JSONObject toJsonObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("protocolID", protocolID);
            json.put("callbackId", callbackId);
            json.put("timeStamp", timeStamp);
            // org.json's put removes the key when the value is null, so a null packageName leaves
            // the key out entirely.
            json.put("packageName", packageName);
        } catch (JSONException e) {
            // Wraps the checked exception so that callers need not declare it.
            throw new IllegalStateException(e);
        }
        return json;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(protocolID);
        dest.writeInt(callbackId);
        dest.writeLong(timeStamp);
        dest.writeString(packageName);
        // Writes getDataVersion() rather than the raw field, so a model built in code writes its
        // model version instead of -1.
        dest.writeInt(getDataVersion());
    }
}
