package app.di;

import app.di.hsw;
import app.di.hwb;
import app.di.hxp;

final class ActiveStateAction extends hxp implements hwb {
    public static final ActiveStateAction INSTANCE = new ActiveStateAction();

    @Override
    public final Object invoke() {
        return hsw.INotificationSideChannel;
    }

    ActiveStateAction() {
        super(0);
    }
}
