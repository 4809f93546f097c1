package app.di;

final class UnitProvider extends LambdaBase implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public static final UnitProvider INSTANCE = new UnitProvider();

    UnitProvider() {
        super(0);
    }
}
