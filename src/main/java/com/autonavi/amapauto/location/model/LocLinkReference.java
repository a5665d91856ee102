/*
 * Parcelable pair of a route link index and a link ID that crosses a Parcel as an int followed by
 * a long.
 */
package com.autonavi.amapauto.location.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 表示道路链路的引用信息
 */

public class LocLinkReference implements Parcelable {

    public int linkId; //RouteLinkIndex
    public long ndsLink; //NdsLinkID

    public LocLinkReference() {

    }

    /**
     * Reads in the same order writeToParcel writes: int linkId, then long ndsLink. Reordering
     * either side without the other would misread both fields.
     */
    public LocLinkReference(Parcel parcel) {
        this.linkId = parcel.readInt();
        this.ndsLink = parcel.readLong();
    }

    public static final Creator<LocLinkReference> CREATOR = new Creator<LocLinkReference>() {
        @Override
        public LocLinkReference createFromParcel(Parcel parcel) {
            return new LocLinkReference(parcel);
        }

        @Override
        public LocLinkReference[] newArray(int size) {
            return new LocLinkReference[size];
        }
    };

    public int getLinkId() {
        return linkId;
    }

    public long getNdsLink() {
        return ndsLink;
    }

    public void setLinkId(int linkId) {
        this.linkId = linkId;
    }

    public void setNdsLink(long ndsLink) {
        this.ndsLink = ndsLink;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.linkId);
        // Must stay in step with the Parcel constructor's read order.
        parcel.writeLong(this.ndsLink);
    }
}
