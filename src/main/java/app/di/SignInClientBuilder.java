package app.di;

import android.content.Context;
import android.os.Looper;

final class SignInClientBuilder extends ApiDefinition.ClientBuilder {
  @Override
  public final ApiDefinition.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, BaseClient.LegacyConnectionCallbacks legacyConnectionCallbacks, BaseClient.LegacyConnectionFailedListener legacyConnectionFailedListener) {
    NoOptions options = (NoOptions) obj;
    // The options carry no settings; extras are derived from the client settings only.
    return new SignInClient(context, looper, true, clientSettings, SignInClient.createExtras(clientSettings), legacyConnectionCallbacks, legacyConnectionFailedListener);
  }
}
