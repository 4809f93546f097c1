package app.di;

/**
 * Builds a SetPrivacyModeUseCase per request from PrivacySettings; both arguments must be
 * non-null.
 */
final class SetPrivacyModeUseCaseFactory extends LambdaBase implements Function2 {
  public static final SetPrivacyModeUseCaseFactory INSTANCE = new SetPrivacyModeUseCaseFactory();

  SetPrivacyModeUseCaseFactory() {
    super(2);
  }

  @Override // app.di.Function2
  public Object invoke(Object obj, Object obj2) {
    Scope4 factory = (Scope4) obj;
    ParametersProvider.ParameterList it = (ParametersProvider.ParameterList) obj2;
    Intrinsics.checkNotNullParameter(factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    return new SetPrivacyModeUseCase((PrivacySettings) factory.get(Reflection.getOrCreateKotlinClass(PrivacySettings.class), null, null));
  }
}
