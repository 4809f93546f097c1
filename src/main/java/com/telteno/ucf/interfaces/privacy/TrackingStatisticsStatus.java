/*
 * Parcelable pair of maps from a site string to an integer count, one for tracking sites and one
 * for unsafe sites. writeToParcel writes each map as its size followed by that many key/value
 * pairs, and the nested Creator rebuilds both maps in the same order. equals and hashCode compare
 * the map contents, so two instances match when both maps hold the same entries regardless of
 * iteration order.
 */
package com.telteno.ucf.interfaces.privacy;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class TrackingStatisticsStatus implements Parcelable {
    public static final Parcelable.Creator<TrackingStatisticsStatus> CREATOR = new Creator();
    /**
     * The constructor stores the caller's map itself, so later changes through either reference
     * show up here, in equals and hashCode, and in the next parcel.
     */
    public final HashMap<String, Integer> trackingSites;
    public final HashMap<String, Integer> unsafeSites;

    public TrackingStatisticsStatus(HashMap<String, Integer> trackingSites, HashMap<String, Integer> unsafeSites) {
        // Both maps must be non-null; a null argument fails here rather than later during
        // parceling.
        Intrinsics.checkNotNullParameter(trackingSites, "trackingSites");
        Intrinsics.checkNotNullParameter(unsafeSites, "unsafeSites");
        this.trackingSites = trackingSites;
        this.unsafeSites = unsafeSites;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The size prefix tells the reader how many pairs follow. For trackingSites {"a.com"=3}
        // and an empty unsafeSites, the parcel holds 1, "a.com", 3, 0.
        out.writeInt(trackingSites.size());
        for (Map.Entry<String, Integer> entry: trackingSites.entrySet()) {
            out.writeString(entry.getKey());
            // Unboxing to int means a null count value throws here, so every value must be
            // non-null.
            out.writeInt(entry.getValue());
        }
        out.writeInt(unsafeSites.size());
        for (Map.Entry<String, Integer> entry: unsafeSites.entrySet()) {
            out.writeString(entry.getKey());
            out.writeInt(entry.getValue());
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TrackingStatisticsStatus)) return false;

        TrackingStatisticsStatus that = (TrackingStatisticsStatus) o;

        // areEqual is a null-tolerant equals; HashMap equality compares entries, not insertion or
        // iteration order.
        if (!Intrinsics.areEqual(trackingSites, that.trackingSites)) return false;
        return Intrinsics.areEqual(unsafeSites, that.unsafeSites);
    }

    @Override
    public int hashCode() {
        int result = trackingSites.hashCode();
        result = 31 * result + unsafeSites.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "TrackingStatisticsStatus(trackingSites=" + this.trackingSites + ", unsafeSites=" + this.unsafeSites + ')';
    }

    public static final class Creator implements Parcelable.Creator<TrackingStatisticsStatus> {
        @Override
        public TrackingStatisticsStatus createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int trackingSitesCount = parcel.readInt();
            // The count sizes the new map up front. The loop then runs exactly that many times,
            // consuming one string and one int per entry.
            HashMap<String, Integer> trackingSites = new HashMap<>(trackingSitesCount);
            for (int i = 0; i != trackingSitesCount; i++) {
                trackingSites.put(parcel.readString(), parcel.readInt());
            }

            int unsafeSitesCount = parcel.readInt();
            HashMap<String, Integer> unsafeSites = new HashMap<>(unsafeSitesCount);
            for (int i = 0; i != unsafeSitesCount; i++) {
                unsafeSites.put(parcel.readString(), parcel.readInt());
            }

            return new TrackingStatisticsStatus(trackingSites, unsafeSites);
        }

        @Override
        public TrackingStatisticsStatus[] newArray(int size) {
            return new TrackingStatisticsStatus[size];
        }
    }
}
