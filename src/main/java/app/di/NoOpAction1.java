package app.di;

/**
 * Default close action for the top bar.
 */
final class NoOpAction1 extends LambdaBase implements Function0<Unit> {
    public static final NoOpAction1 INSTANCE = new NoOpAction1();

    NoOpAction1() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
