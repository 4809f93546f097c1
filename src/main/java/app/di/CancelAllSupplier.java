package app.di;

final class CancelAllSupplier extends LambdaBase implements Function0 {
    public static final CancelAllSupplier INSTANCE = new CancelAllSupplier();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    CancelAllSupplier() {
        super(0);
    }
}
