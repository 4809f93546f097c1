package app.di;

/**
 * Builds a PrivacyActionHandler per request; the parameter list must be non-null but is not used.
 */
final class PrivacyActionHandlerFactory extends LambdaBase implements Function2 {
  public static final PrivacyActionHandlerFactory INSTANCE = new PrivacyActionHandlerFactory();

  PrivacyActionHandlerFactory() {
    super(2);
  }

  @Override // app.di.Function2
  public Object invoke(Object obj, Object obj2) {
    Scope4 factory = (Scope4) obj;
    ParametersProvider.ParameterList it = (ParametersProvider.ParameterList) obj2;
    Intrinsics.checkNotNullParameter(factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    // Resolution fails here if PrivacySettings has no binding in the scope.
    return new PrivacyActionHandler((PrivacySettings) factory.get(Reflection.getOrCreateKotlinClass(PrivacySettings.class), null, null));
  }
}
