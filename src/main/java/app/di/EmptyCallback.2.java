package app.di;

/**
 * No-op callback used for the default onAction.
 */
final class EmptyCallback extends hxp implements hwb {
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    EmptyCallback() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return hsw.INotificationSideChannel;
    }
}
