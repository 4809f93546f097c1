/*
 * Binder stub for the sign-in callbacks interface; it decodes the Parcel for each known
 * transaction code and calls the matching abstract callback.
 */
package app.di;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public abstract class SignInCallbacksStub extends ServiceStubWithDispatch implements SignInCallbacks {
    public SignInCallbacksStub() {
        super("com.google.android.gms.auth.api.signin.internal.ISignInCallbacks");
    }

    @Override // app.di.ServiceStubWithDispatch
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // 101 reads an account and then a Status for onSignIn, 102 reads a Status for onRevoke,
        // and 103 reads a Status for onSignOut. The read order must match the sender's write
        // order, and unknown codes return false without a reply.
        if (i != 101) {
            if (i != 102) {
                if (i != 103) {
                    return false;
                }
                onSignOut(ParcelUtils.readTypedObject(parcel, Status.CREATOR));
            } else {
                onRevoke(ParcelUtils.readTypedObject(parcel, Status.CREATOR));
            }
        } else {
            onSignIn(ParcelUtils.readTypedObject(parcel, GoogleSignInAccount.CREATOR), ParcelUtils.readTypedObject(parcel, Status.CREATOR));
        }
        // Handled codes get an empty reply that reports no exception.
        parcel2.writeNoException();
        return true;
    }
}
