package app.di;

final class EmptyCallback extends LambdaBase implements Function0 {
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    EmptyCallback() {
        super(0);
    }
}
