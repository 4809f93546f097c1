package app.di;

/**
 * Factory lambda that builds a BatteryOptimizationChecker around BackgroundRestrictionUtilities on
 * every lookup.
 */
final class ReceiverFactory extends LambdaBase implements Function2 {
    public static final ReceiverFactory INSTANCE = new ReceiverFactory();

    ReceiverFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;

        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter((ParameterList) parameters, "it");
        return new BatteryOptimizationChecker((BackgroundRestrictionUtilities) scope.get(Reflection.getOrCreateKotlinClass(BackgroundRestrictionUtilities.class), null, null));
    }
}
