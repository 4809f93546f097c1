package app.di;

final class OnErrorAction extends LambdaBase implements Function1 {
    public static final OnErrorAction INSTANCE = new OnErrorAction();
    @Override
    public final Object invoke(Object exception) {
        Exception exc = (Exception) exception;
        Intrinsics.checkNotNullParameter(exc, "");
        return Unit.INSTANCE;
    }

    OnErrorAction() {
        super(1);
    }
}
