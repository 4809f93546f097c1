package app.di;

final class IgnoreExceptionAction extends LambdaBase implements Function1 {
    public static final IgnoreExceptionAction INSTANCE = new IgnoreExceptionAction();

    @Override
    public final Object invoke(Object p1) {
        Exception exception = (Exception)p1;
        Intrinsics.checkNotNullParameter(exception, "exception");
        return Unit.INSTANCE;
    }

    IgnoreExceptionAction() {
        super(1);
    }
}
