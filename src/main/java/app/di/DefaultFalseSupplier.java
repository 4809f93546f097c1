package app.di;

final class DefaultFalseSupplier extends LambdaBase implements Function0 {
    public static final DefaultFalseSupplier INSTANCE = new DefaultFalseSupplier();

    DefaultFalseSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
