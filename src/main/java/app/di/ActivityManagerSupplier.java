package app.di;

final class ActivityManagerSupplier extends LambdaBase implements Function0 {
    public static final ActivityManagerSupplier INSTANCE = new ActivityManagerSupplier();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    ActivityManagerSupplier() {
        super(0);
    }
}
