/*
 * Immutable Parcelable record of an enabled flag and three long time values: start, end and
 * expiry. writeToParcel writes the flag as an int followed by the three longs, and the nested
 * Creator reads them back in that order. equals, hashCode and toString cover all four fields,
 * including the private startTime.
 */
package com.telteno.ucf.interfaces.privacy;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ProtectionLogState implements Parcelable {
    public static final Parcelable.Creator<ProtectionLogState> CREATOR = new Creator();
    public final boolean isEnabled;
    /**
     * Private with no accessor here, but still parceled, compared and hashed like the public
     * fields.
     */
    private final long startTime;
    public final long endTime;
    public final long expiryTime;

    public ProtectionLogState(boolean isEnabled, long startTime, long endTime, long expiryTime) {
        this.isEnabled = isEnabled;
        this.startTime = startTime;
        this.endTime = endTime;
        this.expiryTime = expiryTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The flag is written as 1 or 0 and read back as true for any non-zero int; the longs
        // follow in start, end, expiry order.
        out.writeInt(isEnabled ? 1 : 0);
        out.writeLong(startTime);
        out.writeLong(endTime);
        out.writeLong(expiryTime);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProtectionLogState)) return false;

        ProtectionLogState that = (ProtectionLogState) o;

        if (isEnabled != that.isEnabled) return false;
        if (startTime != that.startTime) return false;
        if (endTime != that.endTime) return false;
        return expiryTime == that.expiryTime;
    }

    @Override
    public int hashCode() {
        int result = isEnabled ? 1 : 0;
        // Long.hashCode folds the upper and lower 32 bits together. With isEnabled true, startTime
        // 5 and the other times 0, the steps give 1, 36, 1116 and 34596.
        result = 31 * result + Long.hashCode(startTime);
        result = 31 * result + Long.hashCode(endTime);
        result = 31 * result + Long.hashCode(expiryTime);

        return result;
    }

    @Override
    public String toString() {
        return "ProtectionLogState(isEnabled=" + this.isEnabled + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ", expiryTime=" + this.expiryTime + ')';
    }

    public static final class Creator implements Parcelable.Creator<ProtectionLogState> {
        @Override
        public ProtectionLogState createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads must mirror writeToParcel exactly; a swapped readLong would silently exchange
            // two timestamps, since all three have the same type.
            boolean isenabled = parcel.readInt() != 0;
            long startTime = parcel.readLong();
            long endTime = parcel.readLong();
            long expiryTime = parcel.readLong();

            return new ProtectionLogState(isenabled, startTime, endTime, expiryTime);
        }

        @Override
        public ProtectionLogState[] newArray(int size) {
            return new ProtectionLogState[size];
        }
    }
}
