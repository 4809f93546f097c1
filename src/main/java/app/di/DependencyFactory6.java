package app.di;

import app.di.fco;
import app.di.hwj;
import app.di.hxn;
import app.di.hxp;
import app.di.hxv;
import app.di.ive;

/**
 * Shared stateless factory; a fresh repository is built per resolution.
 */
final class DependencyFactory6 extends hxp implements hwj {
    public static final DependencyFactory6 INSTANCE = new DependencyFactory6();

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        ive scope = (ive) receiver;
        fco.If parametersHolder = (fco.If) parameters;
        hxn.INotificationSideChannel(scope, "$this$factory");
        hxn.INotificationSideChannel(parametersHolder, "it");
        // AccountRepository depends only on Navigator, looked up by type with no qualifier or
        // parameters.
        return new AccountRepository((Navigator) scope.INotificationSideChannel(hxv.IActivityManager(Navigator.class), null, null));
    }

    DependencyFactory6() {
        super(2);
    }
}
