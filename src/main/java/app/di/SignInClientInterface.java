package app.di;


import com.google.android.gms.common.api.Api;
/**
 * Client interface for the sign-in API.
 */
public interface SignInClientInterface extends Api.Client {
  /**
   * Receives the sign-in service's callbacks.
   */
  void setCallbacks(SignInCallbacks2 callbacks);

  void disconnect();
}
