package app.di;

/**
 * Returns a fresh ApiLevelCheck with no dependencies; the scope and parameters are checked for
 * null but otherwise unused.
 */
final class EmptyStateFactory extends LambdaBase implements Function2 {
  public static final EmptyStateFactory INSTANCE = new EmptyStateFactory();

  EmptyStateFactory() {
    super(2);
  }

  @Override // app.di.Function2
  public Object invoke(Object obj, Object obj2) {
    Scope4 factory = (Scope4) obj;
    ParametersProvider.ParameterList it = (ParametersProvider.ParameterList) obj2;
    Intrinsics.checkNotNullParameter(factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    return new ApiLevelCheck();
  }
}
