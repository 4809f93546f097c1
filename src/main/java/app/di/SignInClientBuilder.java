/*
 * Builds the client for SignIn.API by constructing a SignInClient from the context, looper, client
 * settings and extras derived from those settings.
 */
package app.di;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Api;
import android.content.Context;
import android.os.Looper;

final class SignInClientBuilder extends Api.AbstractClientBuilder {
  @Override
  public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, GoogleApiClient.ConnectionCallbacks legacyConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener legacyConnectionFailedListener) {
    NoOptions options = (NoOptions) obj;
    // The extras come from SignInClient.createExtras applied to the same clientSettings that are
    // passed in.
    return new SignInClient(context, looper, true, clientSettings, SignInClient.createExtras(clientSettings), legacyConnectionCallbacks, legacyConnectionFailedListener);
  }
}
