package app.di;

import app.di.hsw;
import app.di.hwb;
import app.di.hxp;

final class StatusDisplayAction extends hxp implements hwb {
    public static final StatusDisplayAction INSTANCE = new StatusDisplayAction();

    @Override
    public final Object invoke() {
        return hsw.INotificationSideChannel;
    }

    StatusDisplayAction() {
        super(0);
    }
}
