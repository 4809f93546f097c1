package app.di;

final class FalseDefaultProvider extends FunctionBase implements ValueSupplier {
    public static final FalseDefaultProvider INSTANCE = new FalseDefaultProvider();

    FalseDefaultProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
