/*
 * Parcelable form of an NRS tuple: a lookup count, raw keys, ttl, flags, action, categories and a
 * domain. The private Parcel constructor mirrors writeToParcel, so the field order and the
 * count-prefixed key encoding must change together.
 */
package com.telteno.spapi;

import android.os.Parcel;
import android.os.Parcelable;

/*
 *
 * Definition of the orsp_nrs_tuple structure
 */
public class OrspNrsTuple implements Parcelable{

    public int lookups;
    public byte[][] keys;
    public int ttl;
    public int flags;
    public int action;
    public OrspNrsCategory[] cats;
    public String domain;

    public OrspNrsTuple(){

    }
    private OrspNrsTuple(Parcel in) {
        lookups = in.readInt();
        // Keys arrive as a count followed by that many byte arrays, matching the loop in
        // writeToParcel.
        int keyLength = in.readInt();
        keys = new byte[keyLength][];
        for (int i = 0; i < keyLength; i++) {
            keys[i] = in.createByteArray();
        }
        ttl = in.readInt();
        flags = in.readInt();
        action = in.readInt();
        cats = in.createTypedArray(OrspNrsCategory.CREATOR);
        domain = in.readString();
    }

    public static final Creator<OrspNrsTuple> CREATOR = new Creator<OrspNrsTuple>() {
        @Override
        public OrspNrsTuple createFromParcel(Parcel in) {
            return new OrspNrsTuple(in);
        }

        @Override
        public OrspNrsTuple[] newArray(int size) {
            return new OrspNrsTuple[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(lookups);
        // keys itself must be non-null here, while a null entry comes back as null from
        // createByteArray.
        dest.writeInt(keys.length);
        for (int i=0;i<keys.length;i++) {
            dest.writeByteArray(keys[i]);
        }
        dest.writeInt(ttl);
        // The flags parameter shadows the field, so "this." is needed.
        dest.writeInt(this.flags);
        dest.writeInt(action);
        dest.writeTypedArray(cats,0);
        dest.writeString(domain);
    }
}
