package app.di;

/**
 * Builds a ContentSync per request from the PrivacySettings resolved in the calling scope.
 */
final class ContentSyncFactory extends LambdaBase implements Function2 {
  public static final ContentSyncFactory INSTANCE = new ContentSyncFactory();

  ContentSyncFactory() {
    super(2);
  }

  @Override // app.di.Function2
  public Object invoke(Object obj, Object obj2) {
    Scope4 factory = (Scope4) obj;
    ParametersProvider.ParameterList it = (ParametersProvider.ParameterList) obj2;
    Intrinsics.checkNotNullParameter(factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    return new ContentSync((PrivacySettings) factory.get(Reflection.getOrCreateKotlinClass(PrivacySettings.class), null, null));
  }
}
