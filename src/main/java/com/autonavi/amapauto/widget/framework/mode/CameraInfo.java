/*
 * A Parcelable value that holds one camera's longitude, latitude, type, distance and speed limit.
 * writeToParcel and CREATOR must use the same field order: longitude, latitude, type, distance,
 * limitSpeed. This order also matches the five-argument constructor, so createFromParcel can pass
 * each read straight into it.
 */
package com.autonavi.amapauto.widget.framework.mode;

import android.os.Parcel;
import android.os.Parcelable;

public class CameraInfo implements Parcelable {
    public int distance;
    public double latitude;
    public int limitSpeed;
    public double longitude;
    public int type;
    public static final Creator<CameraInfo> CREATOR = new Creator<CameraInfo>() {
        public CameraInfo createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the reads happen in write order;
            // reordering fields on only one side would silently corrupt values.
            return new CameraInfo(in.readDouble(), in.readDouble(), in.readInt(), in.readInt(), in.readInt());
        }
        public CameraInfo[] newArray(int size) {
            return new CameraInfo[size];
        }
    };

    public CameraInfo() {

    }

    /**
     * Parameter order is the parcel order, which createFromParcel depends on.
     */
    public CameraInfo(double longitude, double latitude, int type, int distance, int limitSpeed) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.type = type;
        this.distance = distance;
        this.limitSpeed = limitSpeed;
    }

    public String toString() {

        return "CameraInfo{longitude=" + this.longitude + ", latitude=" + this.latitude + ", type=" + this.type + ", distance=" + this.distance + ", limitSpeed=" + this.limitSpeed + "}";
    }

    public int describeContents() {
        // 0 because the parcel holds only numbers and no file descriptors.
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.longitude);
        dest.writeDouble(this.latitude);
        dest.writeInt(this.type);
        dest.writeInt(this.distance);
        dest.writeInt(this.limitSpeed);
    }
}
