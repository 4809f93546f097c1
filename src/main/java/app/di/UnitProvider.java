package app.di;

final class UnitProvider extends LambdaBase implements Function0 {
    public static final UnitProvider INSTANCE = new UnitProvider();

    UnitProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
