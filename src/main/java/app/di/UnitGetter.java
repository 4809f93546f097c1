package app.di;

final class UnitGetter extends LambdaBase implements Function0 {
    public static final UnitGetter INSTANCE = new UnitGetter();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    UnitGetter() {
        super(0);
    }
}
