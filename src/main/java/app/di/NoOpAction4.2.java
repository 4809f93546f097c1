package app.di;

/**
 * Default subscription action; does nothing.
 */
final class NoOpAction4 extends LambdaBase implements Function0<Unit> {
    public static final NoOpAction4 INSTANCE = new NoOpAction4();

    NoOpAction4() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
