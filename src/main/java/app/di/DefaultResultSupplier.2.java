package app.di;

final class DefaultResultSupplier extends LambdaBase implements Function0 {
    public static final DefaultResultSupplier INSTANCE = new DefaultResultSupplier();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    DefaultResultSupplier() {
        super(0);
    }
}
