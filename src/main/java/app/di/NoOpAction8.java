package app.di;

/**
 * Default profile click action; does nothing.
 */
final class NoOpAction8 extends LambdaBase implements Function0<Unit> {
    public static final NoOpAction8 INSTANCE = new NoOpAction8();

    NoOpAction8() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
