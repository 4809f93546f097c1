package app.di;

import app.di.hsw;
import app.di.hwb;
import app.di.hxp;

final class ActiveStateNoneAction extends hxp implements hwb {
    public static final ActiveStateNoneAction INSTANCE = new ActiveStateNoneAction();

    @Override
    public final Object invoke() {
        return hsw.INotificationSideChannel;
    }

    ActiveStateNoneAction() {
        super(0);
    }
}
