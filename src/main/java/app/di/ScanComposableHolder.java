package app.di;

/**
 * Holds one composable lambda, built once at class load and shared by all callers.
 */
public final class ScanComposableHolder {
    public static final ScanComposableHolder INSTANCE = new ScanComposableHolder();
    private static hwp<kh, uk, Integer, hsw> content;

    static {
        final ScanButtonContent block = ScanButtonContent.INSTANCE;
        hxn.INotificationSideChannel(block, "block");
        // The fixed key identifies this lambda group; changing it alters recomposition identity.
        final yv lambda = new yv(-590695369, false);
        lambda.INotificationSideChannel(block);
        content = (hwp) (yw) lambda;
    }

    public static hwp<kh, uk, Integer, hsw> getContent() {
        return content;
    }
}
