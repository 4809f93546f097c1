package app.di;

final class FalseSupplier extends LambdaBase implements Function0<Boolean> {
    public static final FalseSupplier INSTANCE = new FalseSupplier();

    FalseSupplier() {
        super(0);
    }

    @Override // app.di.Function0
    public final Boolean invoke() {
        return Boolean.FALSE;
    }
}
