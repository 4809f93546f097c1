package app.di;

/**
 * Shared no-op producer. Every call returns Unit.
 */
final class DefaultInstanceProvider extends LambdaBase implements Function0 {
    public static final DefaultInstanceProvider INSTANCE = new DefaultInstanceProvider();

    DefaultInstanceProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
