package app.di;

/**
 * Default close action for the app menu.
 */
final class NoOpAction2 extends LambdaBase implements Function0<Unit> {
    public static final NoOpAction2 INSTANCE = new NoOpAction2();

    NoOpAction2() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
