package app.di;

/**
 * Client interface for the sign-in API.
 */
public interface SignInClientInterface extends ApiDefinition.Client {
  /**
   * Receives the sign-in service's callbacks.
   */
  void setCallbacks(SignInCallbacks2 callbacks);

  void disconnect();
}
