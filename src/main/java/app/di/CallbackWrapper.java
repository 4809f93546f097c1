package app.di;

/**
 * Adapts a callback to the click handler type and returns Unit.
 */
final class CallbackWrapper extends hxp implements hwb {
    private hwb<hsw> callback;

    CallbackWrapper(hwb<hsw> callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        callback.invoke();
        return hsw.INotificationSideChannel;
    }
}
