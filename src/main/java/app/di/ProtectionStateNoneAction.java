package app.di;

import app.di.hsw;
import app.di.hwb;
import app.di.hxp;

final class ProtectionStateNoneAction extends hxp implements hwb {
    public static final ProtectionStateNoneAction INSTANCE = new ProtectionStateNoneAction();

    @Override
    public final Object invoke() {
        return hsw.INotificationSideChannel;
    }

    ProtectionStateNoneAction() {
        super(0);
    }
}
