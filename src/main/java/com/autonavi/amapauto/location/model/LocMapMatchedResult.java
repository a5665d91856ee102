/*
 * Parcelable result of one map-matching step. It holds a timestamp and UTC time, on-road and
 * has-route flags, speed, and route, content and region identifiers, plus candidate points, two
 * positions and region info. Only the eight primitive fields cross a Parcel, in a fixed order
 * shared by the Parcel constructor and writeToParcel. candidates, mmPosition, drPosition and
 * regionInfo are not parceled, so an instance rebuilt by CREATOR has them null. Getters and
 * setters read and write the public fields directly with no checks.
 */
package com.autonavi.amapauto.location.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.common.Coord3DDouble;

import java.util.List;

/**
 * 地图匹配结果
 */

public class LocMapMatchedResult implements Parcelable {

    public long timestamp;
    public boolean onroad; //是否在路上
    /**
     * The list is stored and returned by reference; setCandidates does not copy it.
     */
    public List<LocMapMatchedCandidate> candidates; //地图匹配给出的候选匹配点
    @Deprecated public Coord3DDouble mmPosition; //地图匹配给出的位置
    public Coord3DDouble drPosition; // 航位推算给出的位置
    public long utc; //UTC时间
    public float speed3D; //速度
    public int matchedRouteId; //所命中道路所属路的 ID
    public int contentVersion; //内容版本
    /**
     * regionId is kept apart from regionInfo.regionId, and nothing here keeps the two equal.
     */
    public int regionId; //所在区域
    public boolean hasRoute; //是否有路线
    public LocMapMatchedRegionInfoWrapper regionInfo; //表示地图匹配所命中区域的信息

    public LocMapMatchedResult() {

    }

    /**
     * Reads must follow writeToParcel exactly: long, byte, long, float, int, int, int, byte.
     * Adding a field on one side only would shift every later read.
     */
    public LocMapMatchedResult(Parcel parcel) {
        this.timestamp = parcel.readLong();
        // Any non-zero byte reads as true, and writeToParcel writes only 1 or 0.
        this.onroad = parcel.readByte() != 0;
        this.utc = parcel.readLong();
        this.speed3D = parcel.readFloat();
        this.matchedRouteId = parcel.readInt();
        this.contentVersion = parcel.readInt();
        this.regionId = parcel.readInt();
        this.hasRoute = parcel.readByte() != 0;
    }

    public static final Creator<LocMapMatchedResult> CREATOR = new Creator<LocMapMatchedResult>() {
        @Override
        public LocMapMatchedResult createFromParcel(Parcel parcel) {
            return new LocMapMatchedResult(parcel);
        }

        @Override
        public LocMapMatchedResult[] newArray(int size) {
            return new LocMapMatchedResult[size];
        }
    };

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isOnroad() {
        return onroad;
    }

    public List<LocMapMatchedCandidate> getCandidates() {
        return candidates;
    }

    @Deprecated
    public Coord3DDouble getMmPosition() {
        return mmPosition;
    }

    public Coord3DDouble getDrPosition() {
        return drPosition;
    }

    public long getUtc() {
        return utc;
    }

    public float getSpeed3D() {
        return speed3D;
    }

    public int getMatchedRouteId() {
        return matchedRouteId;
    }

    public int getContentVersion() {
        return contentVersion;
    }

    public int getRegionId() {
        return regionId;
    }

    public boolean isHasRoute() {
        return hasRoute;
    }

    public LocMapMatchedRegionInfoWrapper getRegionInfo() {
        return regionInfo;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setOnroad(boolean onroad) {
        this.onroad = onroad;
    }

    public void setCandidates(List<LocMapMatchedCandidate> candidates) {
        this.candidates = candidates;
    }

    @Deprecated
    public void setMmPosition(Coord3DDouble mmPosition) {
        this.mmPosition = mmPosition;
    }

    public void setDrPosition(Coord3DDouble drPosition) {
        this.drPosition = drPosition;
    }

    public void setUtc(long utc) {
        this.utc = utc;
    }

    public void setSpeed3D(float speed3D) {
        this.speed3D = speed3D;
    }

    public void setMatchedRouteId(int matchedRouteId) {
        this.matchedRouteId = matchedRouteId;
    }

    public void setContentVersion(int contentVersion) {
        this.contentVersion = contentVersion;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public void setHasRoute(boolean hasRoute) {
        this.hasRoute = hasRoute;
    }

    public void setRegionInfo(LocMapMatchedRegionInfoWrapper regionInfo) {
        this.regionInfo = regionInfo;
    }

    @Override
    public String toString() {
        // mmPosition is left out of the text. The candidate list and the nested objects print
        // through their own toString, or as null.
        return "LocMapMatchedResult{" +
                "timestamp=" + this.timestamp +
                ", onroad=" + this.onroad +
                ", candidates=" + this.candidates +
                ", drPosition=" + this.drPosition +
                ", utc=" + this.utc +
                ", speed3D=" + this.speed3D +
                ", matchedRouteId=" + this.matchedRouteId +
                ", contentVersion=" + this.contentVersion +
                ", regionId=" + this.regionId +
                ", hasRoute=" + this.hasRoute +
                ", regionInfo=" + this.regionInfo +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The reference fields are skipped here, matching the constructor, which does not read
        // them.
        parcel.writeLong(this.timestamp);
        parcel.writeByte((byte) (this.onroad ? 1 : 0));
        parcel.writeLong(this.utc);
        parcel.writeFloat(this.speed3D);
        parcel.writeInt(this.matchedRouteId);
        parcel.writeInt(this.contentVersion);
        parcel.writeInt(this.regionId);
        parcel.writeByte((byte) (this.hasRoute ? 1 : 0));
    }
}
