package app.di;

import app.di.hsw;
import app.di.hvy;
import app.di.hxn;
import app.di.hxp;

final class ExceptionIgnorer extends hxp implements hvy {
    public static final ExceptionIgnorer INSTANCE = new ExceptionIgnorer();

    @Override
    public final Object invoke(Object obj) {
        hxn.INotificationSideChannel((Exception) obj, "");
        return hsw.INotificationSideChannel;
    }

    ExceptionIgnorer() {
        super(1);
    }
}
