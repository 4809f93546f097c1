package app.di;

final class DefaultUnitSupplier extends LambdaBase implements Function0 {
    public static final DefaultUnitSupplier INSTANCE = new DefaultUnitSupplier();

    DefaultUnitSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
