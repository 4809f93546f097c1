package app.di;

/**
 * Default logout dismiss action; does nothing.
 */
final class NoOpAction10 extends LambdaBase implements Function0<Unit> {
    public static final NoOpAction10 INSTANCE = new NoOpAction10();

    NoOpAction10() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
