package app.di;

/**
 * Default about and help action; does nothing.
 */
final class NoOpAction6 extends LambdaBase implements Function0<Unit> {
    public static final NoOpAction6 INSTANCE = new NoOpAction6();

    NoOpAction6() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
