/*
 * Client-side helper for the ISmsRetrieverApiService binder. obtainParcel starts each request with
 * that fixed descriptor's token, and transact sends it, waits for the reply and rethrows any
 * remote exception. Both parcels are recycled in finally, and failures, checked or not, leave
 * transact through rethrow without a throws clause.
 */
package app.di;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class SmsRetrieverServiceProxy implements IInterface
{
    private final IBinder iBinder;
    private final String authServiceBinderDescriptor = "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService";
    
    protected final void transact(final int code, final Parcel parcel) {
        try {
            final Parcel obtain = Parcel.obtain();
            try {
                // Flag 0 makes this a blocking call that waits for the remote side's reply.
                this.iBinder.transact(code, parcel, obtain, 0);
                obtain.readException();
            }
            finally {
                parcel.recycle();
                obtain.recycle();
            }
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    protected final Parcel obtainParcel() {
        final Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.authServiceBinderDescriptor);
        return obtain;
    }
    
    @Override
    public final IBinder asBinder() {
        return this.iBinder;
    }

    protected SmsRetrieverServiceProxy(final IBinder iBinder, final String s) {
        this.iBinder = iBinder;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T 
    {
        throw (T)thrown;
    }
}
