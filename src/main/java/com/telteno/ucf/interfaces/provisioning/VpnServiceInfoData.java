/*
 * Holds a time-to-live, a service URL and two string-to-string maps, and carries them across
 * Android Parcels. writeToParcel writes the ttl, then the URL, then each map as a count followed
 * by key/value pairs. The nested creator reads the same sequence back in the same order, so the
 * two methods must change together. Equality and hashing cover all four fields.
 */
package com.telteno.ucf.interfaces.provisioning;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("ALL")
public final class VpnServiceInfoData implements Parcelable {
    /**
     * Android finds this public static field by the name CREATOR when it rebuilds instances from a
     * Parcel.
     */
    public static final Creator<VpnServiceInfoData> CREATOR = new VpnServiceInfoCreator();
    private final int ttl;
    private final String serviceUrl;
    public final HashMap<String, String> headers;
    public final HashMap<String, String> params;

    public VpnServiceInfoData(int ttl,
                              String serviceUrl,
                              HashMap<String, String> headers,
                              HashMap<String, String> params) {
        Intrinsics.checkNotNullParameter(serviceUrl, "serviceUrl");
        Intrinsics.checkNotNullParameter(headers, "headers");
        Intrinsics.checkNotNullParameter(params, "params");
        this.ttl = ttl;
        this.serviceUrl = serviceUrl;
        this.headers = headers;
        this.params = params;
    }

    @SuppressWarnings("WeakerAccess")
    public VpnServiceInfoData() {
        // Fills ttl with -1, an empty URL and two new empty maps, so the null checks in the main
        // constructor pass.
        this(-1, "", new HashMap<String, String>(), new HashMap<String, String>());
    }

    @Override
    public int describeContents() {
        // Zero says the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VpnServiceInfoData)) {
            return false;
        }
        VpnServiceInfoData data = (VpnServiceInfoData) other;
        if (ttl != data.ttl) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) serviceUrl, (Object) data.serviceUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(headers, data.headers)) {
            return false;
        }
        if (!Intrinsics.areEqual(params, data.params)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 in the same order that equals compares them, so
        // equal objects give equal hashes.
        return ((Integer.hashCode(ttl) * 31 + serviceUrl.hashCode()) * 31 + headers.hashCode())
                * 31 + params.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("VpnServiceInfoData(ttl=").append(ttl).append(", serviceUrl=")
                .append(serviceUrl).append(", headers=").append(headers).append(", params=")
                .append(params).append(')').toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(ttl);
        out.writeString(serviceUrl);
        // Writing the size first tells the reader how many key/value pairs follow; entries go out
        // in HashMap iteration order, which is harmless because they are read back into a map.
        out.writeInt(headers.size());
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            out.writeString(entry.getKey());
            out.writeString(entry.getValue());
        }
        out.writeInt(params.size());
        for (Map.Entry<String, String> entry : params.entrySet()) {
            out.writeString(entry.getKey());
            out.writeString(entry.getValue());
        }
    }

    public static final class VpnServiceInfoCreator implements Creator<VpnServiceInfoData> {
        @Override
        public VpnServiceInfoData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int ttl = parcel.readInt();
            // If the parcel holds a null string here, the constructor's null check throws.
            String serviceUrl = parcel.readString();
            int length = parcel.readInt();
            // The count read from the parcel becomes the map's initial capacity. A count of 0
            // gives an empty map, and a repeated key keeps its last value.
            HashMap<String, String> headers = new HashMap<>(length);
            for (int i = 0; i != length; i++) {
                headers.put(parcel.readString(), parcel.readString());
            }
            // The params count must be read only after every header pair has been consumed,
            // matching the write order.
            length = parcel.readInt();
            HashMap<String, String> params = new HashMap<>(length);
            for (int i = 0; i != length; i++) {
                params.put(parcel.readString(), parcel.readString());
            }
            return new VpnServiceInfoData(ttl, serviceUrl, headers, params);
        }

        @Override
        public VpnServiceInfoData[] newArray(int size) {
            return new VpnServiceInfoData[size];
        }
    }
}
