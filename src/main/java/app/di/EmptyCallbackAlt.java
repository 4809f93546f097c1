package app.di;

/**
 * No-op callback used for the default onCancel.
 */
final class EmptyCallbackAlt extends hxp implements hwb {
    public static final EmptyCallbackAlt INSTANCE = new EmptyCallbackAlt();

    EmptyCallbackAlt() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return hsw.INotificationSideChannel;
    }
}
