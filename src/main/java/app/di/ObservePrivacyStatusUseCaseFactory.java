package app.di;

/**
 * Builds a new ObservePrivacyStatusUseCase per request from the scope's PrivacySettings;
 * parameters are checked for null but not read.
 */
final class ObservePrivacyStatusUseCaseFactory extends LambdaBase implements Function2 {
  public static final ObservePrivacyStatusUseCaseFactory INSTANCE = new ObservePrivacyStatusUseCaseFactory();

  ObservePrivacyStatusUseCaseFactory() {
    super(2);
  }

  @Override // app.di.Function2
  public Object invoke(Object obj, Object obj2) {
    Scope4 factory = (Scope4) obj;
    ParametersProvider.ParameterList it = (ParametersProvider.ParameterList) obj2;
    Intrinsics.checkNotNullParameter(factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    return new ObservePrivacyStatusUseCase((PrivacySettings) factory.get(Reflection.getOrCreateKotlinClass(PrivacySettings.class), null, null));
  }
}
