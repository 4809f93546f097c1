package app.di;

/**
 * Builds a ContentPrefs per request from the PrivacySettings resolved in the calling scope.
 */
final class ContentPrefsFactory extends LambdaBase implements Function2 {
  public static final ContentPrefsFactory INSTANCE = new ContentPrefsFactory();

  ContentPrefsFactory() {
    super(2);
  }

  @Override // app.di.Function2
  public Object invoke(Object obj, Object obj2) {
    Scope4 factory = (Scope4) obj;
    ParametersProvider.ParameterList it = (ParametersProvider.ParameterList) obj2;
    Intrinsics.checkNotNullParameter(factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    return new ContentPrefs((PrivacySettings) factory.get(Reflection.getOrCreateKotlinClass(PrivacySettings.class), null, null));
  }
}
