package app.di;

final class FalseProvider extends FunctionBase implements ValueSupplier {
    public static final FalseProvider INSTANCE = new FalseProvider();

    FalseProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
