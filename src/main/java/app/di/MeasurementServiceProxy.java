/*
 * Client-side proxy that turns each MeasurementServiceInterface call into a Binder transaction on
 * the given IBinder. Each method that sends data takes a request Parcel from obtainRequest, writes
 * its arguments in a fixed order, and sends it under a numeric transaction code. Methods with
 * results use transactForReply, read the reply in the shape the remote side writes, and then
 * recycle it. The others use transactWithoutReply.
 */
package app.di;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.measurement.internal.zzab;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzks;
import com.google.android.gms.measurement.internal.zzp;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends BinderProxy implements MeasurementServiceInterface {

    MeasurementServiceProxy(IBinder binder) {
        // Hands the binder and the remote interface descriptor string to BinderProxy.
        super(binder, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final void logEventForApp(zzau event, String appId, String appInstanceId) {
        throw null;
    }

    @Override
    public final String getAppInstanceId(zzp metadata) {
        Parcel data = obtainRequest();
        ParcelUtils3.writeParcelable(data, metadata);
        Parcel reply = transactForReply(11, data);
        // The string is read out before recycle, because the reply must not be touched once it is
        // returned to the pool.
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override
    public final List getUserPropertiesForApp(String appId, String origin, String name, boolean includeInternal) {
        Parcel data = obtainRequest();
        // The app id is always sent as null.
        data.writeString(null);
        // Origin and name follow the null app id; this order must match what the service reads for
        // code 15.
        data.writeString(origin);
        data.writeString(name);
        // Booleans go through ParcelUtils3.writeBoolean, so the remote side must read them in that
        // same encoding.
        ParcelUtils3.writeBoolean(data, includeInternal);
        Parcel reply = transactForReply(15, data);
        // Parcel.createTypedArrayList builds each element with zzks.CREATOR and returns null if
        // the service wrote a null list.
        ArrayList properties = reply.createTypedArrayList(zzks.CREATOR);
        reply.recycle();
        return properties;
    }

    @Override
    public final void syncAppMetadata(zzp metadata) {
        Parcel data = obtainRequest();
        ParcelUtils3.writeParcelable(data, metadata);
        // Same single-parcelable payload as getAppInstanceId, but under code 18 and with no reply
        // read.
        transactWithoutReply(18, data);
    }

    @Override
    public final void setConditionalPropertyForApp(zzab conditionalProperty) {
        throw null;
    }

    @Override
    public final List getAllUserProperties(zzp metadata, boolean includeInternal) {
        Parcel data = obtainRequest();
        ParcelUtils3.writeParcelable(data, metadata);
        // Metadata comes before the flag here, while getUserProperties writes it after; each
        // transaction code fixes its own order.
        ParcelUtils3.writeBoolean(data, includeInternal);
        Parcel reply = transactForReply(7, data);
        ArrayList properties = reply.createTypedArrayList(zzks.CREATOR);
        reply.recycle();
        return properties;
    }

    @Override
    public final List getConditionalProperties(String origin, String name, zzp metadata) {
        Parcel data = obtainRequest();
        data.writeString(origin);
        data.writeString(name);
        ParcelUtils3.writeParcelable(data, metadata);
        Parcel reply = transactForReply(16, data);
        // Conditional-property lists decode with zzab.CREATOR, unlike the zzks lists of the
        // user-property calls.
        ArrayList properties = reply.createTypedArrayList(zzab.CREATOR);
        reply.recycle();
        return properties;
    }

    @Override
    public final void setCurrentScreen(long id, String name, String screenClass, String appId) {
        Parcel data = obtainRequest();
        // The long id goes first, then the three strings in parameter order; Parcel.writeString
        // accepts nulls.
        data.writeLong(id);
        data.writeString(name);
        data.writeString(screenClass);
        data.writeString(appId);
        transactWithoutReply(10, data);
    }

    @Override
    public final void setDefaultParameters(Bundle bundle, zzp metadata) {
        Parcel data = obtainRequest();
        // The bundle uses the same parcelable writer as the metadata and is written before it.
        ParcelUtils3.writeParcelable(data, bundle);
        ParcelUtils3.writeParcelable(data, metadata);
        transactWithoutReply(19, data);
    }

    @Override
    public final void setConditionalProperty(zzab conditionalProperty, zzp metadata) {
        Parcel data = obtainRequest();
        ParcelUtils3.writeParcelable(data, conditionalProperty);
        ParcelUtils3.writeParcelable(data, metadata);
        transactWithoutReply(12, data);
    }

    @Override
    public final void resetData(zzp metadata) {
        Parcel data = obtainRequest();
        ParcelUtils3.writeParcelable(data, metadata);
        transactWithoutReply(6, data);
    }

    @Override
    public final byte[] logAndBundle(zzau event, String appId) {
        Parcel data = obtainRequest();
        ParcelUtils3.writeParcelable(data, event);
        data.writeString(appId);
        Parcel reply = transactForReply(9, data);
        // Parcel.createByteArray returns the array the service wrote, or null if it wrote a null
        // array.
        byte[] bytes = reply.createByteArray();
        reply.recycle();
        return bytes;
    }

    @Override
    public final void setUserProperty(zzks property, zzp metadata) {
        Parcel data = obtainRequest();
        ParcelUtils3.writeParcelable(data, property);
        ParcelUtils3.writeParcelable(data, metadata);
        // Property before metadata; no reply is read.
        transactWithoutReply(2, data);
    }

    @Override
    public final void refreshAppMetadata(zzp metadata) {
        Parcel data = obtainRequest();
        ParcelUtils3.writeParcelable(data, metadata);
        // Same payload as syncAppMetadata and notifyAppLaunch, so only the code, here 20, tells
        // the service which operation to run.
        transactWithoutReply(20, data);
    }

    @Override
    public final List getConditionalPropertiesForApp(String appId, String origin, String name) {
        Parcel data = obtainRequest();
        // The app id is always sent as null.
        data.writeString(null);
        data.writeString(origin);
        data.writeString(name);
        // Unlike getConditionalProperties, no metadata is sent; the lookup uses only origin and
        // name.
        Parcel reply = transactForReply(17, data);
        ArrayList properties = reply.createTypedArrayList(zzab.CREATOR);
        reply.recycle();
        return properties;
    }

    @Override
    public final List getUserProperties(String origin, String name, boolean includeInternal, zzp metadata) {
        Parcel data = obtainRequest();
        data.writeString(origin);
        data.writeString(name);
        ParcelUtils3.writeBoolean(data, includeInternal);
        // Metadata is written last, after the boolean.
        ParcelUtils3.writeParcelable(data, metadata);
        Parcel reply = transactForReply(14, data);
        ArrayList properties = reply.createTypedArrayList(zzks.CREATOR);
        reply.recycle();
        return properties;
    }

    @Override
    public final void logEvent(zzau event, zzp metadata) {
        Parcel data = obtainRequest();
        // Event before metadata; logAndBundle instead pairs the event with an app id string and
        // expects bytes back.
        ParcelUtils3.writeParcelable(data, event);
        ParcelUtils3.writeParcelable(data, metadata);
        transactWithoutReply(1, data);
    }

    @Override
    public final void notifyAppLaunch(zzp metadata) {
        Parcel data = obtainRequest();
        ParcelUtils3.writeParcelable(data, metadata);
        // Carries only the metadata, under code 4, with no reply.
        transactWithoutReply(4, data);
    }
}
