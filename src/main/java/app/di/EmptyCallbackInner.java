package app.di;

/**
 * No-op click handler that consumes clicks on the dialog surface so they do not reach the
 * background.
 */
final class EmptyCallbackInner extends hxp implements hwb {
    public static final EmptyCallbackInner INSTANCE = new EmptyCallbackInner();

    EmptyCallbackInner() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return hsw.INotificationSideChannel;
    }
}
