package app.di;

import com.google.android.gms.common.api.Scope;

public final class SignInApis {

  /**
   * Separate keys keep the public and internal clients distinct even though both hold the same
   * client type.
   */
  public static final ApiDefinition.ClientKeyHolder<SignInClient> clientKey =
      new ApiDefinition.ClientKeyHolder<>();

  public static final ApiDefinition.ClientKeyHolder<SignInClient> internalClientKey =
      new ApiDefinition.ClientKeyHolder<>();

  public static final ApiDefinition.ClientBuilder<SignInClient, NoOptions> clientBuilder =
      new SignInClientBuilder();
  static final ApiDefinition.ClientBuilder<SignInClient, SignInInternalOptions>
      internalClientBuilder = new SignInInternalClientBuilder();

  public static final Scope profileScope = new Scope("profile");
  public static final Scope emailScope = new Scope("email");

  /**
   * Public API taking no options; its builder creates the sign-in client.
   */
  public static final ApiDefinition<NoOptions> API =
      new ApiDefinition<>("SignIn.API", SignInApis.clientBuilder, SignInApis.clientKey);
  /**
   * Internal API whose builder always throws.
   */
  public static final ApiDefinition<SignInInternalOptions> INTERNAL_API =
      new ApiDefinition<>("SignIn.INTERNAL_API", SignInApis.internalClientBuilder,
          SignInApis.internalClientKey);
}
