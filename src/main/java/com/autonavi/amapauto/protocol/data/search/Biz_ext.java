/*
 * Parcelable holder for a status code and two strings, type and source, which Poi carries as
 * bizExt.
 */
package com.autonavi.amapauto.protocol.data.search;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class Biz_ext implements Serializable, Parcelable {

    public int status;

    public String source;

    public String type;

    public Biz_ext() {
    }

    /**
     * The order is type, status, source, matching writeToParcel rather than the field
     * declarations. Editing one side without the other misreads every later value.
     */
    public Biz_ext(Parcel parcel) {
        type = parcel.readString();
        status = parcel.readInt();
        source = parcel.readString();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(type);
        parcel.writeInt(status);
        parcel.writeString(source);
    }

    public static final Creator<Biz_ext> CREATOR = new Creator<Biz_ext>() {
        public Biz_ext createFromParcel(Parcel parcel) {
            return new Biz_ext(parcel);
        }

        public Biz_ext[] newArray(int i) {
            return new Biz_ext[i];
        }
    };
}
