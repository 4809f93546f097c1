package app.di;

final class FalseSupplierAlt extends LambdaBase implements Function0<Boolean> {
    public static final FalseSupplierAlt INSTANCE = new FalseSupplierAlt();

    FalseSupplierAlt() {
        super(0);
    }

    @Override // app.di.Function0
    public final Boolean invoke() {
        return Boolean.FALSE;
    }
}
