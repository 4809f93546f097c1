/*
 * Client-side proxy for the advertising id binder service. Each method builds a request parcel
 * through BaseProxy, sends it under a fixed transaction code, reads one value from the reply and
 * recycles the reply.
 */
package app.di;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdServiceProxy extends BaseProxy implements ReadyTokenService {
    AdvertisingIdServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    @Override
    public final boolean isAdTrackingLimited() throws RemoteException {
        // Code 6 carries only the interface token; ParcelUtils.readBoolean treats any nonzero
        // reply int as true.
        Parcel transact = transact(6, obtainParcel());
        boolean readBoolean = ParcelUtils.readBoolean(transact);
        transact.recycle();
        return readBoolean;
    }

    @Override
    public final boolean setAdTrackingLimited(boolean flag) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeBoolean(obtainParcel, flag);
        // The flag is written through ParcelUtils.writeBoolean and sent under code 2; the reply's
        // int is read back as the result.
        Parcel transact = transact(2, obtainParcel);
        boolean readBoolean = ParcelUtils.readBoolean(transact);
        transact.recycle();
        return readBoolean;
    }

    @Override
    public final String getId() throws RemoteException {
        // Code 1 with an empty request; readString can return null if the reply holds a null
        // string.
        Parcel transact = transact(1, obtainParcel());
        String readString = transact.readString();
        transact.recycle();
        return readString;
    }
}
