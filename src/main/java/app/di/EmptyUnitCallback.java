package app.di;

final class EmptyUnitCallback extends LambdaBase implements Function0 {

    public static final EmptyUnitCallback INSTANCE = new EmptyUnitCallback();

    EmptyUnitCallback() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
