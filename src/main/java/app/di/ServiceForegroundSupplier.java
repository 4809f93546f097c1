package app.di;

final class ServiceForegroundSupplier extends LambdaBase implements Function0 {
    public static final ServiceForegroundSupplier INSTANCE = new ServiceForegroundSupplier();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    ServiceForegroundSupplier() {
        super(0);
    }
}
