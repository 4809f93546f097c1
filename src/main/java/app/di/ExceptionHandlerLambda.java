package app.di;

final class ExceptionHandlerLambda extends LambdaBase implements Function1 {
    public static final ExceptionHandlerLambda INSTANCE = new ExceptionHandlerLambda();

    ExceptionHandlerLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object error) {
        Intrinsics.checkParameterNotNull((Exception) error, "");
        return Unit.INSTANCE;
    }
}
