/*
 * Binder interface through which a decoded sign-in response is delivered.
 */
package app.di;

import android.os.IInterface;

import com.google.android.gms.signin.internal.zak;

public interface SignInCallbacks2 extends IInterface {
  void onSignInResponse(zak signInResponse);
}
