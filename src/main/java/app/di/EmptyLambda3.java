package app.di;

/**
 * Callback that does nothing.
 */
final class EmptyLambda3 extends LambdaBase implements Function0 {

    public static final EmptyLambda3 INSTANCE = new EmptyLambda3();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    EmptyLambda3() {
        super(0);
    }
}
