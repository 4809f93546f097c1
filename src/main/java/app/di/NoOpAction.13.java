package app.di;

/**
 * Default onDismiss when the caller omits it; does nothing.
 */
final class NoOpAction extends LambdaBase implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    NoOpAction() {
        super(0);
    }
}
