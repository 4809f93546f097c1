package app.di;

/**
 * Builds a PrivacyCaptionHandler per request from the scope's PrivacySettings; call parameters are
 * not read.
 */
final class PrivacyCaptionHandlerFactory extends LambdaBase implements Function2 {
  public static final PrivacyCaptionHandlerFactory INSTANCE = new PrivacyCaptionHandlerFactory();

  PrivacyCaptionHandlerFactory() {
    super(2);
  }

  @Override // app.di.Function2
  public Object invoke(Object obj, Object obj2) {
    Scope4 factory = (Scope4) obj;
    ParametersProvider.ParameterList it = (ParametersProvider.ParameterList) obj2;
    Intrinsics.checkNotNullParameter(factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    // The lookup uses no qualifier and no parameters, so it matches the unqualified
    // PrivacySettings binding.
    return new PrivacyCaptionHandler((PrivacySettings) factory.get(Reflection.getOrCreateKotlinClass(PrivacySettings.class), null, null));
  }
}
