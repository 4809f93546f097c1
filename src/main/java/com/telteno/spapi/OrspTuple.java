/*
 * Parcelable tuple with a major and minor structure version, a signature and a token. The private
 * Parcel constructor reads the four fields in the order writeToParcel writes them, and CREATOR
 * rebuilds instances on the receiving side.
 */
package com.telteno.spapi;

import android.os.Parcel;
import android.os.Parcelable;

public class OrspTuple implements Parcelable{
    private int major; /**< Major-version of the tuple structure. */
    private int minor; /**< Minor-version of the tuple structure. */
    private byte[] signature; /**< The signature of the structure. */
    /**
     * Opaque bytes sent after the signature. A null array comes back as null.
     */
    private byte[] token;

    public OrspTuple(){

    }
    private OrspTuple(Parcel in) {
        major = in.readInt();
        minor = in.readInt();
        signature = in.createByteArray();
        token = in.createByteArray();
    }

    public static final Creator<OrspTuple> CREATOR = new Creator<OrspTuple>() {
        @Override
        public OrspTuple createFromParcel(Parcel in) {
            return new OrspTuple(in);
        }

        @Override
        public OrspTuple[] newArray(int size) {
            return new OrspTuple[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(major);
        dest.writeInt(minor);
        dest.writeByteArray(signature);
        dest.writeByteArray(token);
    }

}
