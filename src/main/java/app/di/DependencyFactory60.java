package app.di;

import app.di.fco;
import app.di.hwj;
import app.di.hxn;
import app.di.hxp;
import app.di.hxv;
import app.di.ive;

/**
 * Shared lambda; the PermissionRepository it returns is held as a singleton.
 */
final class DependencyFactory60 extends hxp implements hwj {
    public static final DependencyFactory60 INSTANCE = new DependencyFactory60();

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        ive scope = (ive) receiver;
        fco.If parametersHolder = (fco.If) parameters;
        // The receiver label is "$this$single" rather than "$this$factory", which marks this
        // lambda as a singleton definition, so it runs once per container.
        hxn.INotificationSideChannel(scope, "$this$single");
        hxn.INotificationSideChannel(parametersHolder, "it");
        return new PermissionRepository((AppInitState) scope.INotificationSideChannel(hxv.IActivityManager(AppInitState.class), null, null));
    }

    DependencyFactory60() {
        super(2);
    }
}
