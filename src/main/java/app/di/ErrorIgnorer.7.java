package app.di;

final class ErrorIgnorer extends LambdaBase implements Function1 {
    public static final ErrorIgnorer INSTANCE;

    static {
        INSTANCE = new ErrorIgnorer();
    }

    @Override
    public final Object invoke(Object object) {
        Intrinsics.INotificationSideChannel(object, "");
        return Unit.INotificationSideChannel;
    }

    ErrorIgnorer() {
        super(1);
    }
}
