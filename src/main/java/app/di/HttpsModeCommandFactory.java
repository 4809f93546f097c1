package app.di;

/**
 * Builds a HttpsModeCommand on each call from PrivacySettings resolved without a qualifier.
 */
final class HttpsModeCommandFactory extends LambdaBase implements Function2 {
  public static final HttpsModeCommandFactory INSTANCE = new HttpsModeCommandFactory();

  HttpsModeCommandFactory() {
    super(2);
  }

  @Override // app.di.Function2
  public Object invoke(Object obj, Object obj2) {
    Scope4 factory = (Scope4) obj;
    ParametersProvider.ParameterList it = (ParametersProvider.ParameterList) obj2;
    Intrinsics.checkNotNullParameter(factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    return new HttpsModeCommand((PrivacySettings) factory.get(Reflection.getOrCreateKotlinClass(PrivacySettings.class), null, null));
  }
}
