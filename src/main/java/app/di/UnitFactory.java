package app.di;

final class UnitFactory extends LambdaBase implements Function0 {
    public static final UnitFactory INSTANCE = new UnitFactory();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    UnitFactory() {
        super(0);
    }
}
