package app.di;

/**
 * Builds ProfileRepository from PrivacySettings, ManualNavigationUseCase, NotificationChannels and
 * BrowserAction, each resolved unqualified.
 */
final class ProfileRepositoryFactory extends LambdaBase implements Function2 {
  public static final ProfileRepositoryFactory INSTANCE = new ProfileRepositoryFactory();

  ProfileRepositoryFactory() {
    super(2);
  }

  @Override // app.di.Function2
  public Object invoke(Object obj, Object obj2) {
    Scope4 factory = (Scope4) obj;
    ParametersProvider.ParameterList it = (ParametersProvider.ParameterList) obj2;
    Intrinsics.checkNotNullParameter(factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    // Lookups run in constructor order; the first missing binding aborts creation.
    return new ProfileRepository((PrivacySettings) factory.get(Reflection.getOrCreateKotlinClass(PrivacySettings.class), null, null), (ManualNavigationUseCase) factory.get(Reflection.getOrCreateKotlinClass(ManualNavigationUseCase.class), null, null), (NotificationChannels) factory.get(Reflection.getOrCreateKotlinClass(NotificationChannels.class), null, null), (BrowserAction) factory.get(Reflection.getOrCreateKotlinClass(BrowserAction.class), null, null));
  }
}
