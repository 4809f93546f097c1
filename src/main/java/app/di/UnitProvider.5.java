package app.di;

final class UnitProvider extends LambdaBase implements Function0 {
    public static final UnitProvider INSTANCE = new UnitProvider();

    public final Object invoke() {
        return Unit.INSTANCE;
    }

    UnitProvider() {
        super(0);
    }
}
