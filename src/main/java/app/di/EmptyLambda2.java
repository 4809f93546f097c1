package app.di;

/**
 * Callback that does nothing.
 */
final class EmptyLambda2 extends LambdaBase implements Function0 {

    public static final EmptyLambda2 INSTANCE = new EmptyLambda2();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    EmptyLambda2() {
        super(0);
    }
}
