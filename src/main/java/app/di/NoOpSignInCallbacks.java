/*
 * Sign-in callbacks that ignore every decoded sign-in response.
 */
package app.di;

import com.google.android.gms.signin.internal.zak;

public class NoOpSignInCallbacks extends AbstractSignInCallbacks {
  @Override
  public void onSignInResponse(final zak signInResponse) {
    // no-op
  }
}
