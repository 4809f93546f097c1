/*
 * Receives the end of a sign-in: either a failure result, or an account accessor with a set of
 * scopes.
 */
package app.di;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Set;

public interface SignInCallbacks {
    void onSignInFailed(ConnectionResult connectionResult);

    void onSignInSuccess(IAccountAccessor accountAccessor, Set<Scope> scopes);
}
