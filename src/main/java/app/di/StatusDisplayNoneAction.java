package app.di;

import app.di.hsw;
import app.di.hwb;
import app.di.hxp;

final class StatusDisplayNoneAction extends hxp implements hwb {
    public static final StatusDisplayNoneAction INSTANCE = new StatusDisplayNoneAction();

    @Override
    public final Object invoke() {
        return hsw.INotificationSideChannel;
    }

    StatusDisplayNoneAction() {
        super(0);
    }
}
