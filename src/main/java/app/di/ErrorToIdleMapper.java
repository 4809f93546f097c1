package app.di;

/**
 * Maps any failed state to IDLE, so an error never shows as a state.
 */
final class ErrorToIdleMapper extends LambdaBase implements Function1 {
    public static final ErrorToIdleMapper INSTANCE = new ErrorToIdleMapper();

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Exception) obj, "it");
        return ScanState.IDLE;
    }

    ErrorToIdleMapper() {
        super(1);
    }
}
