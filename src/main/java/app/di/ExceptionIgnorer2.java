package app.di;

import app.di.hsw;
import app.di.hvy;
import app.di.hxn;
import app.di.hxp;

final class ExceptionIgnorer2 extends hxp implements hvy {
    public static final ExceptionIgnorer2 INSTANCE = new ExceptionIgnorer2();

    @Override
    public final Object invoke(Object obj) {
        hxn.INotificationSideChannel((Exception) obj, "");
        return hsw.INotificationSideChannel;
    }

    ExceptionIgnorer2() {
        super(1);
    }
}
