package app.di;

/**
 * Builds a new FeedbackStopAction each time it is asked, using the FeedbackSender resolved from
 * the same scope.
 */
final class FeedbackStopActionFactory extends LambdaBase implements Function2 {
    public static final FeedbackStopActionFactory INSTANCE = new FeedbackStopActionFactory();

    FeedbackStopActionFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope4 scope4 = (Scope4) obj;
        ParametersProvider.ParameterList parameterList = (ParametersProvider.ParameterList) obj2;
        Intrinsics.checkNotNullParameter(scope4, "$this$factory");
        Intrinsics.checkNotNullParameter(parameterList, "it");
        // Fails if no FeedbackSender is bound in the resolving scope.
        return new FeedbackStopAction((FeedbackSender) scope4.resolve(Reflection.getOrCreateKotlinClass(FeedbackSender.class), null, null));
    }
}
