package app.di;

import android.content.Context;
import android.os.Looper;

final class SignInInternalClientBuilder extends ApiDefinition.ClientBuilder {
  @Override
  public final ApiDefinition.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, BaseClient.LegacyConnectionCallbacks legacyConnectionCallbacks, BaseClient.LegacyConnectionFailedListener legacyConnectionFailedListener) {
    SignInInternalOptions signInOptions = (SignInInternalOptions) obj;
    int version = SignInClient.apiVersion;
    // Always throws, so building this client never succeeds.
    throw null;
  }
}
