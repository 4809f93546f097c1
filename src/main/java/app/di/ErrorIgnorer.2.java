package app.di;

final class ErrorIgnorer extends Lambda implements Function1 {
    public static final ErrorIgnorer instance = new ErrorIgnorer();

    ErrorIgnorer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.INotificationSideChannel((Object) (Exception) obj, "");
        return Unit.INotificationSideChannel;
    }
}
