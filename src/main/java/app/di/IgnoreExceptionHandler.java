package app.di;

/**
 * Error branch for the enabled-state result: checks the exception is non-null, then drops it.
 */
final class IgnoreExceptionHandler extends Lambda implements Function1 {
    public static final IgnoreExceptionHandler INSTANCE = new IgnoreExceptionHandler();

    IgnoreExceptionHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.INotificationSideChannel((Exception) obj, "it");
        return Unit.INSTANCE;
    }
}
