package app.di;

/**
 * Default settings action; does nothing.
 */
final class NoOpAction5 extends LambdaBase implements Function0<Unit> {
    public static final NoOpAction5 INSTANCE = new NoOpAction5();

    NoOpAction5() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
