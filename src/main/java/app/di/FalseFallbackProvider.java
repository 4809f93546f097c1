package app.di;

final class FalseFallbackProvider extends FunctionBase implements ValueSupplier {
    public static final FalseFallbackProvider INSTANCE = new FalseFallbackProvider();

    FalseFallbackProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
