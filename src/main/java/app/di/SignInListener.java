/*
 * Callback with a single method, called with no arguments on completion.
 */
package app.di;

public interface SignInListener {
  void onCompleted();
}
