package app.di;

final class CancelSupplier extends LambdaBase implements Function0 {
    public static final CancelSupplier INSTANCE = new CancelSupplier();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    CancelSupplier() {
        super(0);
    }
}
