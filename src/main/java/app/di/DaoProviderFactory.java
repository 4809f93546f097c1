package app.di;

/**
 * Creates RemoveNotificationUseCase on each lookup, wiring in the NotificationChannels instance
 * resolved from the calling scope.
 */
final class DaoProviderFactory extends LambdaBase implements Function2 {
  public static final DaoProviderFactory INSTANCE = new DaoProviderFactory();

  DaoProviderFactory() {
    super(2);
  }

  @Override // app.di.Function2
  public Object invoke(Object obj, Object obj2) {
    Scope4 factory = (Scope4) obj;
    ParametersProvider.ParameterList it = (ParametersProvider.ParameterList) obj2;
    Intrinsics.checkNotNullParameter(factory, "$this$factory");
    // Both arguments must be non-null even though the parameter list is never read.
    Intrinsics.checkNotNullParameter(it, "it");
    return new RemoveNotificationUseCase((NotificationChannels) factory.get(Reflection.getOrCreateKotlinClass(NotificationChannels.class), null, null));
  }
}
