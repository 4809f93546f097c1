package app.di;

final class UnitResultFactory extends LambdaBase implements Function0 {
    public static final UnitResultFactory INSTANCE = new UnitResultFactory();

    UnitResultFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
