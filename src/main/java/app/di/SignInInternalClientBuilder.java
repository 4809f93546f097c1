/*
 * Client builder registered for SignIn.INTERNAL_API. It casts the supplied options to
 * SignInInternalOptions and reads SignInClient.apiVersion.
 */
package app.di;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Api;
import android.content.Context;
import android.os.Looper;

final class SignInInternalClientBuilder extends Api.AbstractClientBuilder {
  @Override
  public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, GoogleApiClient.ConnectionCallbacks legacyConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener legacyConnectionFailedListener) {
    // The cast throws ClassCastException if the options object is not a SignInInternalOptions.
    SignInInternalOptions signInOptions = (SignInInternalOptions) obj;
    int version = SignInClient.apiVersion;
    throw null;
  }
}
