/*
 * Server side of the measurement binder interface: a subclass supplies the
 * MeasurementServiceInterface methods, and dispatchTransaction routes each incoming transaction
 * code to one of them. Arguments are read from the request parcel in the exact order the caller
 * wrote them. The reply then gets the no-exception header followed by any return value, and codes
 * that are not handled return false.
 */
package app.di;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.measurement.internal.zzab;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzks;
import com.google.android.gms.measurement.internal.zzp;

import java.util.List;

public abstract class MeasurementServiceStub
        extends InterfaceStub
        implements MeasurementServiceInterface {
    /**
     * Registers the same descriptor that MeasurementServiceClient returns from
     * getServiceDescriptor, so both ends agree on the interface.
     */
    public MeasurementServiceStub() {
        super("com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel in, Parcel out, int flags) {
        // Handled codes are 1, 2, 4 to 7 and 9 to 20; 3, 8 and any other code reach the final
        // return false.
        switch (i) {
            case 1:
                // Parcel reads are positional: the event comes before the app info, and swapping
                // the reads would decode the wrong bytes.
                logEventImmediately((zzau) ParcelUtils3.readParcelable(in, zzau.CREATOR), (zzp) ParcelUtils3.readParcelable(in, zzp.CREATOR));
                // The header is written only after the call returns, so an exception from the
                // implementation leaves it unwritten.
                out.writeNoException();
                return true;
            case 2:
                setUserAttribute((zzks) ParcelUtils3.readParcelable(in, zzks.CREATOR), (zzp) ParcelUtils3.readParcelable(in, zzp.CREATOR));
                out.writeNoException();
                return true;
            case 4:
                beginSession((zzp) ParcelUtils3.readParcelable(in, zzp.CREATOR));
                out.writeNoException();
                return true;
            case 5:
                // Two plain strings follow the event and are passed on as package name and origin.
                logEvent((zzau) ParcelUtils3.readParcelable(in, zzau.CREATOR), in.readString(), in.readString());
                out.writeNoException();
                return true;
            case 6:
                endSession((zzp) ParcelUtils3.readParcelable(in, zzp.CREATOR));
                out.writeNoException();
                return true;
            case 7: {
                // The boolean is read after the app info, matching the parameter order of
                // getUserPropertiesFor.
                List res = getUserPropertiesFor((zzp) ParcelUtils3.readParcelable(in, zzp.CREATOR), ParcelUtils3.readBoolean(in));
                out.writeNoException();
                // List results follow the header as a typed list; void calls write only the
                // header.
                out.writeTypedList(res);
                return true;
            }
            case 9: {
                byte[] bytes = getEventBytes((zzau) ParcelUtils3.readParcelable(in, zzau.CREATOR), in.readString());
                out.writeNoException();
                out.writeByteArray(bytes);
                return true;
            }
            case 10:
                // Reads a long and three strings by position; the long is passed as the timestamp.
                logRawEvent(in.readLong(), in.readString(), in.readString(), in.readString());
                out.writeNoException();
                return true;
            case 11: {
                String res = getAppInstanceId((zzp) ParcelUtils3.readParcelable(in, zzp.CREATOR));
                out.writeNoException();
                out.writeString(res);
                return true;
            }
            case 12:
                setConditionalUserProperty((zzab) ParcelUtils3.readParcelable(in, zzab.CREATOR), (zzp) ParcelUtils3.readParcelable(in, zzp.CREATOR));
                out.writeNoException();
                return true;
            case 13:
                clearConditionalUserProperty((zzab) ParcelUtils3.readParcelable(in, zzab.CREATOR));
                out.writeNoException();
                return true;
            case 14: {
                // Reads two strings, then a boolean, then the app info, an order that differs from
                // transaction 7.
                List res = getUserPropertiesIncluding(in.readString(), in.readString(), ParcelUtils3.readBoolean(in), (zzp) ParcelUtils3.readParcelable(in, zzp.CREATOR));
                out.writeNoException();
                out.writeTypedList(res);
                return true;
            }
            case 15: {
                List res = getUserProperties(in.readString(), in.readString(), in.readString(), ParcelUtils3.readBoolean(in));
                out.writeNoException();
                out.writeTypedList(res);
                return true;
            }
            case 16: {
                List res = getConditionalUserProperties(in.readString(), in.readString(), (zzp) ParcelUtils3.readParcelable(in, zzp.CREATOR));
                out.writeNoException();
                out.writeTypedList(res);
                return true;
            }
            case 17: {
                List res = getUserPropertiesByName(in.readString(), in.readString(), in.readString());
                out.writeNoException();
                out.writeTypedList(res);
                return true;
            }
            case 18:
                resetAppData((zzp) ParcelUtils3.readParcelable(in, zzp.CREATOR));
                out.writeNoException();
                return true;
            case 19:
                // The consent Bundle is read through Bundle.CREATOR like any other parcelable,
                // before the app info.
                setConsent((Bundle) ParcelUtils3.readParcelable(in, Bundle.CREATOR), (zzp) ParcelUtils3.readParcelable(in, zzp.CREATOR));
                out.writeNoException();
                return true;
            case 20:
                registerApp((zzp) ParcelUtils3.readParcelable(in, zzp.CREATOR));
                out.writeNoException();
                return true;
        }
        // Unknown codes return false without touching the reply parcel.
        return false;
    }
}
