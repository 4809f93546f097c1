package app.di;

import app.di.fco;
import app.di.hwj;
import app.di.hxn;
import app.di.hxp;
import app.di.hxv;
import app.di.ive;

/**
 * Shared stateless factory; the parameter holder is checked but never read.
 */
final class DependencyFactory52 extends hxp implements hwj {
    public static final DependencyFactory52 INSTANCE = new DependencyFactory52();

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        ive scope = (ive) receiver;
        fco.If parametersHolder = (fco.If) parameters;
        hxn.INotificationSideChannel(scope, "$this$factory");
        hxn.INotificationSideChannel(parametersHolder, "it");
        // Constructor order is ProfileStore, MediaStore2, PrefsStore, AppSettings; each cast must
        // agree with the type requested on the same argument, or resolution yields the wrong
        // object.
        return new EntitlementChecker((ProfileStore) scope.INotificationSideChannel(hxv.IActivityManager(ProfileStore.class), null, null), (MediaStore2) scope.INotificationSideChannel(hxv.IActivityManager(MediaStore2.class), null, null), (PrefsStore) scope.INotificationSideChannel(hxv.IActivityManager(PrefsStore.class), null, null), (AppSettings) scope.INotificationSideChannel(hxv.IActivityManager(AppSettings.class), null, null));
    }

    DependencyFactory52() {
        super(2);
    }
}
