/*
 * Immutable snapshot of four boolean flags that can be passed between Android components as a
 * Parcelable. writeToParcel flattens the flags into four ints in a fixed order, and the nested
 * Creator reads them back in that same order, so both sides must change together. equals, hashCode
 * and toString cover every flag, so two snapshots are equal only when each flag matches.
 */
package com.telteno.ucf.interfaces.finder;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class FinderStatus implements Parcelable {
    /**
     * Parcelable requires this static CREATOR field; the Android runtime looks it up by name to
     * rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<FinderStatus> CREATOR = new Creator();
    public final boolean finderActive;
    public final boolean locateAvailable;
    public final boolean deviceAdminEnabled;
    /**
     * Unlike the other flags this one is private, yet it is still written, read back, compared and
     * hashed like the rest.
     */
    private final boolean sufficientScreenLock;

    public FinderStatus(boolean finderActive, boolean locateAvailable, boolean deviceAdminEnabled, boolean sufficientScreenLock) {
        this.finderActive = finderActive;
        this.locateAvailable = locateAvailable;
        this.deviceAdminEnabled = deviceAdminEnabled;
        this.sufficientScreenLock = sufficientScreenLock;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Each flag becomes 1 for true and 0 for false, and the reader treats any non-zero int as
        // true. The order of these four writes is the parcel format.
        out.writeInt(finderActive ? 1 : 0);
        out.writeInt(locateAvailable ? 1 : 0);
        out.writeInt(deviceAdminEnabled ? 1 : 0);
        out.writeInt(sufficientScreenLock ? 1 : 0);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FinderStatus)) return false;

        FinderStatus finderStatus = (FinderStatus) o;

        if (finderActive != finderStatus.finderActive) return false;
        if (locateAvailable != finderStatus.locateAvailable) return false;
        if (deviceAdminEnabled != finderStatus.deviceAdminEnabled) return false;
        return sufficientScreenLock == finderStatus.sufficientScreenLock;
    }

    @Override
    public int hashCode() {
        // Folds the flags with the usual 31 multiplier; with all four true the steps give 1, 32,
        // 993 and finally 30784.
        int result = finderActive ? 1 : 0;
        result = 31 * result + (locateAvailable ? 1 : 0);
        result = 31 * result + (deviceAdminEnabled ? 1 : 0);
        result = 31 * result + (sufficientScreenLock ? 1 : 0);

        return result;
    }

    @Override
    public String toString() {
        return "FinderStatus(finderActive=" + this.finderActive + ", locateAvailable=" + this.locateAvailable + ", deviceAdminEnabled=" + this.deviceAdminEnabled + ", sufficientScreenLock=" + this.sufficientScreenLock + ')';
    }

    public static final class Creator implements Parcelable.Creator<FinderStatus> {
        @Override
        public FinderStatus createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads must follow the exact order used in writeToParcel. Every slot is a plain int,
            // so a mismatch would swap flags silently.
            boolean finderActive = parcel.readInt() != 0;
            boolean locateAvailable = parcel.readInt() != 0;
            boolean deviceAdminEnabled = parcel.readInt() != 0;
            boolean sufficientScreenLock = parcel.readInt() != 0;

            return new FinderStatus(finderActive, locateAvailable, deviceAdminEnabled, sufficientScreenLock);
        }

        @Override
        public FinderStatus[] newArray(int size) {
            return new FinderStatus[size];
        }
    }
}
