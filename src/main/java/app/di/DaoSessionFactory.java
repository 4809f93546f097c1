package app.di;

/**
 * Produces ObservePrivacyErrorUseCase, not a session object, from PrivacySettings resolved in the
 * scope.
 */
final class DaoSessionFactory extends LambdaBase implements Function2 {
  public static final DaoSessionFactory INSTANCE = new DaoSessionFactory();

  DaoSessionFactory() {
    super(2);
  }

  @Override // app.di.Function2
  public Object invoke(Object obj, Object obj2) {
    Scope4 factory = (Scope4) obj;
    ParametersProvider.ParameterList it = (ParametersProvider.ParameterList) obj2;
    Intrinsics.checkNotNullParameter(factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    // A fresh use case is created for every lookup.
    return new ObservePrivacyErrorUseCase((PrivacySettings) factory.get(Reflection.getOrCreateKotlinClass(PrivacySettings.class), null, null));
  }
}
