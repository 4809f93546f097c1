package app.di;

/**
 * Default logout action; does nothing.
 */
final class NoOpAction9 extends LambdaBase implements Function0<Unit> {
    public static final NoOpAction9 INSTANCE = new NoOpAction9();

    NoOpAction9() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
