package app.di;

/**
 * Builds a SitesAction per request from the PrivacySettings resolved in the calling scope.
 */
final class SitesActionFactory extends LambdaBase implements Function2 {
  public static final SitesActionFactory INSTANCE = new SitesActionFactory();

  SitesActionFactory() {
    super(2);
  }

  @Override // app.di.Function2
  public Object invoke(Object obj, Object obj2) {
    Scope4 factory = (Scope4) obj;
    ParametersProvider.ParameterList it = (ParametersProvider.ParameterList) obj2;
    Intrinsics.checkNotNullParameter(factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    return new SitesAction((PrivacySettings) factory.get(Reflection.getOrCreateKotlinClass(PrivacySettings.class), null, null));
  }
}
