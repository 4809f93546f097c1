package app.di;

/**
 * Runs the dismiss callback when the dialog background is clicked.
 */
final class InvokeCallback extends hxp implements hwb {
    private hwb<hsw> callback;

    InvokeCallback(hwb<hsw> callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        callback.invoke();
        return hsw.INotificationSideChannel;
    }
}
