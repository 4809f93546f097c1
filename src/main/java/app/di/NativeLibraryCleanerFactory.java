package app.di;

/**
 * Builds a NativeLibraryCleaner per request, wired to the PrivacySettings resolved from the
 * calling scope.
 */
final class NativeLibraryCleanerFactory extends LambdaBase implements Function2 {
  public static final NativeLibraryCleanerFactory INSTANCE = new NativeLibraryCleanerFactory();

  NativeLibraryCleanerFactory() {
    super(2);
  }

  @Override // app.di.Function2
  public Object invoke(Object obj, Object obj2) {
    Scope4 factory = (Scope4) obj;
    ParametersProvider.ParameterList it = (ParametersProvider.ParameterList) obj2;
    Intrinsics.checkNotNullParameter(factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    // Resolution fails here if PrivacySettings is not bound in the scope.
    return new NativeLibraryCleaner((PrivacySettings) factory.get(Reflection.getOrCreateKotlinClass(PrivacySettings.class), null, null));
  }
}
