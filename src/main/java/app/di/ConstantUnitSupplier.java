package app.di;

final class ConstantUnitSupplier extends LambdaBase implements Function0 {
    public static final ConstantUnitSupplier instance = new ConstantUnitSupplier();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    ConstantUnitSupplier() {
        super(0);
    }
}
