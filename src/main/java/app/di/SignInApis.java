/*
 * Holds the static registration objects for the public and internal sign-in APIs: client keys,
 * client builders, the profile and email scopes, and the two Api descriptors.
 */
package app.di;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

public final class SignInApis {

  public static final Api.ClientKey<SignInClient> clientKey =
      new Api.ClientKey<>();

  public static final Api.ClientKey<SignInClient> internalClientKey =
      new Api.ClientKey<>();

  public static final Api.AbstractClientBuilder<SignInClient, NoOptions> clientBuilder =
      new SignInClientBuilder();
  static final Api.AbstractClientBuilder<SignInClient, SignInInternalOptions>
      internalClientBuilder = new SignInInternalClientBuilder();

  public static final Scope profileScope = new Scope("profile");
  public static final Scope emailScope = new Scope("email");

  /**
   * Static fields initialise in the order they are written, so the builders and keys above already
   * exist when these Api objects are built.
   */
  public static final Api<NoOptions> API =
      new Api<>("SignIn.API", SignInApis.clientBuilder, SignInApis.clientKey);
  public static final Api<SignInInternalOptions> INTERNAL_API =
      new Api<>("SignIn.INTERNAL_API", SignInApis.internalClientBuilder,
          SignInApis.internalClientKey);
}
