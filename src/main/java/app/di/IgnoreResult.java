package app.di;

final class IgnoreResult extends LambdaBase implements Function1 {
    public static final IgnoreResult INSTANCE = new IgnoreResult();

    IgnoreResult() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
