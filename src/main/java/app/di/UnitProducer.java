package app.di;

final class UnitProducer extends FunctionReference2 implements Function0 {
    public static final UnitProducer INSTANCE = new UnitProducer();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    UnitProducer() {
        super(0);
    }
}
