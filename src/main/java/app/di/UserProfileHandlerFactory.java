package app.di;

/**
 * Builds a UserProfileHandler per request from the UserTypeProvider resolved in the calling scope.
 */
final class UserProfileHandlerFactory extends LambdaBase implements Function2 {
  public static final UserProfileHandlerFactory INSTANCE = new UserProfileHandlerFactory();

  UserProfileHandlerFactory() {
    super(2);
  }

  @Override // app.di.Function2
  public Object invoke(Object obj, Object obj2) {
    Scope4 factory = (Scope4) obj;
    ParametersProvider.ParameterList it = (ParametersProvider.ParameterList) obj2;
    Intrinsics.checkNotNullParameter(factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    // Resolution fails here if no UserTypeProvider is bound in the scope.
    return new UserProfileHandler((UserTypeProvider) factory.get(Reflection.getOrCreateKotlinClass(UserTypeProvider.class), null, null));
  }
}
