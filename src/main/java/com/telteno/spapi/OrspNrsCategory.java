/*
 * Carries one NRS category, a name plus a value with min and max bounds, across processes as a
 * Parcelable. The private Parcel constructor and writeToParcel must handle the four fields in the
 * same order.
 */
package com.telteno.spapi;

import android.os.Parcel;
import android.os.Parcelable;

/*
 * Holder class for the NRS categories.
 */
public class OrspNrsCategory implements Parcelable {
    /*Category name*/
    public String name;
    /*Category value*/
    public int value;
    /*Minimum category value*/
    public int min;
    /*Maximum category value*/
    public int max;

    /**
     * Reads name, value, min and max in exactly the order writeToParcel writes them. Reordering
     * either side shifts every later field.
     */
    private OrspNrsCategory(Parcel in) {
        name = in.readString();
        value = in.readInt();
        min = in.readInt();
        max = in.readInt();
    }

    /**
     * Leaves name null and the three ints at zero for the caller to fill in.
     */
    public OrspNrsCategory(){

    }
    public static final Creator<OrspNrsCategory> CREATOR = new Creator<OrspNrsCategory>() {
        @Override
        public OrspNrsCategory createFromParcel(Parcel in) {
            return new OrspNrsCategory(in);
        }

        @Override
        public OrspNrsCategory[] newArray(int size) {
            return new OrspNrsCategory[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(value);
        dest.writeInt(min);
        dest.writeInt(max);
    }
    @Override
    public int describeContents() {
        return 0;
    }
}
