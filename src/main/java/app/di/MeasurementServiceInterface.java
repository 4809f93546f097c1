/*
 * Lists the measurement operations carried over binder: MeasurementServiceStub decodes incoming
 * transactions into these calls, and MeasurementServiceProxy implements them for a remote binder.
 */
package app.di;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.measurement.internal.zzab;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzks;
import com.google.android.gms.measurement.internal.zzp;

import java.util.List;

public interface MeasurementServiceInterface extends IInterface {

    String getAppInstanceId(zzp appInfo);

    void logEvent(zzau event, String packageName, String origin);

    /**
     * Transaction 15 reads three strings and then a boolean, matching this order; the list goes
     * back as a typed list.
     */
    List getUserProperties(String str, String str2, String str3, boolean z);

    void resetAppData(zzp appInfo);

    List getUserPropertiesFor(zzp info, boolean includeInternal);

    List getConditionalUserProperties(String str, String str2, zzp info);

    /**
     * Filled by transaction 10 from one long and three strings, read in this order.
     */
    void logRawEvent(long timestamp, String event, String bundle, String packageName);

    void setConsent(Bundle consent, zzp info);

    void clearConditionalUserProperty(zzab property);

    void setConditionalUserProperty(zzab prop, zzp info);

    void endSession(zzp info);

    /**
     * The only call that returns raw bytes, written back with writeByteArray.
     */
    byte[] getEventBytes(zzau event, String packageName);

    void setUserAttribute(zzks userAttribute, zzp info);

    void registerApp(zzp info);

    List getUserPropertiesByName(String str, String str2, String str3);

    List getUserPropertiesIncluding(String str, String str2, boolean b, zzp info);

    void logEventImmediately(zzau out, zzp info);

    void beginSession(zzp info);
}
