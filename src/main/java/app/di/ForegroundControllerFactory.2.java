package app.di;

/**
 * Produces ForegroundController2 from PrivacySettings; the parameter list must be non-null but is
 * ignored.
 */
final class ForegroundControllerFactory extends LambdaBase implements Function2 {
  public static final ForegroundControllerFactory INSTANCE = new ForegroundControllerFactory();

  ForegroundControllerFactory() {
    super(2);
  }

  @Override // app.di.Function2
  public Object invoke(Object obj, Object obj2) {
    Scope4 factory = (Scope4) obj;
    ParametersProvider.ParameterList it = (ParametersProvider.ParameterList) obj2;
    Intrinsics.checkNotNullParameter(factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    // No qualifier or parameters are passed, so the default PrivacySettings binding is used.
    return new ForegroundController2((PrivacySettings) factory.get(Reflection.getOrCreateKotlinClass(PrivacySettings.class), null, null));
  }
}
