/*
 * Fetches an Account from an account accessor that may live in another process, returning null
 * when the accessor is null or the remote call fails.
 */
package app.di;

import android.accounts.Account;
import android.os.Binder;
import android.os.RemoteException;

import com.google.android.gms.common.internal.IAccountAccessor;

public final class AccountAccessors extends IAccountAccessor.Stub {
    public static Account getAccount(final IAccountAccessor accessor) {
        if (accessor == null) {
            return null;
        }
        // The binder call runs under this process's identity instead of the caller's, and the
        // finally block restores the caller's identity even if zzb throws.
        final long callingIdentity = Binder.clearCallingIdentity();
        try {
            return accessor.zzb();
        } catch (final RemoteException ignored) {
        } finally {
            Binder.restoreCallingIdentity(callingIdentity);
        }
        return null;
    }

    @Override
    public final boolean equals(final Object other) {
        throw null;
    }

    @Override
    public final Account zzb() {
        throw null;
    }
}
