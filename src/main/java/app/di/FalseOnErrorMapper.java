package app.di;

final class FalseOnErrorMapper extends LambdaBase implements Function1 {
    public static final FalseOnErrorMapper INSTANCE;

    static {
        INSTANCE = new FalseOnErrorMapper();
    }

    @Override
    public final Object invoke(Object object) {
        Intrinsics.INotificationSideChannel(object, "");
        return Boolean.FALSE;
    }

    FalseOnErrorMapper() {
        super(1);
    }
}
