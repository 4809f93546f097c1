/*
 * Binder subclass implementing IInterface, used as the base that AdvertisingIdServiceStub extends.
 */
package app.di;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class BinderStub extends Binder implements IInterface {
    @Override
    public final IBinder asBinder() {
        throw null;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        throw null;
    }
}
