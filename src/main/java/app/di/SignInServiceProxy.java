/*
 * Client-side binder proxy for the sign-in service. signIn writes the request and the callback
 * binder into a parcel and sends it as transaction 12.
 */
package app.di;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.signin.internal.zai;

public final class SignInServiceProxy extends AuthProxy implements IInterface {
  SignInServiceProxy(final IBinder delegate) {
    super(delegate, "com.google.android.gms.signin.internal.ISignInService");
  }

  public final void signIn(zai request, SignInCallbacks2 callbacks) throws RemoteException {
    Parcel data = obtainParcel();
    // The request is written before the callback binder, and the service must read them in that
    // same order.
    ParcelUtils.writeParcelable(data, request);
    ParcelUtils.writeStrongBinder(data, callbacks);
    transact(12, data);
  }
}
