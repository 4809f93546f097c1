package app.di;

/**
 * Builds a ContentCache on each call from the scope's PrivacySettings; call parameters go unused.
 */
final class ContentCacheFactory extends LambdaBase implements Function2 {
  public static final ContentCacheFactory INSTANCE = new ContentCacheFactory();

  ContentCacheFactory() {
    super(2);
  }

  @Override // app.di.Function2
  public Object invoke(Object obj, Object obj2) {
    Scope4 factory = (Scope4) obj;
    ParametersProvider.ParameterList it = (ParametersProvider.ParameterList) obj2;
    Intrinsics.checkNotNullParameter(factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    return new ContentCache((PrivacySettings) factory.get(Reflection.getOrCreateKotlinClass(PrivacySettings.class), null, null));
  }
}
