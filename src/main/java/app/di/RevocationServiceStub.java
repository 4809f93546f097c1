/*
 * Binder stub for the revocation service interface; incoming transaction codes are routed to the
 * abstract revoke methods.
 */
package app.di;

import android.os.Parcel;

public abstract class RevocationServiceStub extends ServiceStubWithDispatch implements RevocationService {
    public RevocationServiceStub() {
        super("com.google.android.gms.auth.api.signin.internal.IRevocationService");
    }

    @Override // app.di.ServiceStubWithDispatch
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Code 1 calls revokeAccess and code 2 calls revoke; any other code returns false, meaning
        // not handled, and no reply is written.
        if (i != 1) {
            if (i != 2) {
                return false;
            }
            revoke();
            return true;
        }
        revokeAccess();
        return true;
    }
}
