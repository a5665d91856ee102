/*
 * Parcelable map-matching candidate with a probability, a link direction flag, a distance along
 * the link, a position and a link reference. Only the first three cross a Parcel. position and
 * linkReference are neither written nor read, so an instance rebuilt by CREATOR has both null,
 * even though LocLinkReference is itself Parcelable.
 */
package com.autonavi.amapauto.location.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.common.Coord3DDouble;

/**
 * 地图匹配给出的候选匹配点
 */

public class LocMapMatchedCandidate implements Parcelable {

    public float probability; //probability
    public boolean positiveLinkDirection; //positiveLinkDirection
    public int lengthAlongLink; //LengthAlongLink
    public Coord3DDouble position; //位置
    public LocLinkReference linkReference; //当前位置所在的道路信息

    public LocMapMatchedCandidate() {

    }

    /**
     * The read order must match writeToParcel exactly: float, byte, int. A field added on one side
     * only would shift every later read.
     */
    public LocMapMatchedCandidate(Parcel parcel) {
        this.probability = parcel.readFloat();
        // The boolean travels as a byte. Any non-zero byte reads back as true, and writeToParcel
        // writes only 1 or 0.
        this.positiveLinkDirection = parcel.readByte() != 0;
        this.lengthAlongLink = parcel.readInt();
    }

    public static final Creator<LocMapMatchedCandidate> CREATOR = new Creator<LocMapMatchedCandidate>() {
        @Override
        public LocMapMatchedCandidate createFromParcel(Parcel parcel) {
            return new LocMapMatchedCandidate(parcel);
        }

        @Override
        public LocMapMatchedCandidate[] newArray(int size) {
            return new LocMapMatchedCandidate[size];
        }
    };

    public float getProbability() {
        return probability;
    }

    public boolean isPositiveLinkDirection() {
        return positiveLinkDirection;
    }

    public int getLengthAlongLink() {
        return lengthAlongLink;
    }

    public Coord3DDouble getPosition() {
        return position;
    }

    public LocLinkReference getLinkReference() {
        return linkReference;
    }

    public void setProbability(float probability) {
        this.probability = probability;
    }

    public void setPositiveLinkDirection(boolean positiveLinkDirection) {
        this.positiveLinkDirection = positiveLinkDirection;
    }

    public void setLengthAlongLink(int lengthAlongLink) {
        this.lengthAlongLink = lengthAlongLink;
    }

    public void setPosition(Coord3DDouble position) {
        this.position = position;
    }

    public void setLinkReference(LocLinkReference linkReference) {
        this.linkReference = linkReference;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // position and linkReference are skipped here, matching the constructor, which does not
        // read them.
        parcel.writeFloat(this.probability);
        parcel.writeByte((byte) (this.positiveLinkDirection ? 1 : 0));
        parcel.writeInt(this.lengthAlongLink);
    }
}
