package app.di;

final class IgnoreErrorHandler extends LambdaBase implements Function1 {
    public static final IgnoreErrorHandler INSTANCE;

    static {
        INSTANCE = new IgnoreErrorHandler();
    }

    @Override
    public final Object invoke(Object object1) {
        Intrinsics.INotificationSideChannel(object1, "");
        return Unit.INotificationSideChannel;
    }

    IgnoreErrorHandler() {
        super(1);
    }
}
