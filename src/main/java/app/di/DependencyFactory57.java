package app.di;

import app.di.fco;
import app.di.hwj;
import app.di.hxn;
import app.di.hxp;
import app.di.hxv;
import app.di.ive;

/**
 * Shared stateless factory for ProvisioningPresenter; the parameter holder is checked but not
 * used.
 */
final class DependencyFactory57 extends hxp implements hwj {
    public static final DependencyFactory57 INSTANCE = new DependencyFactory57();

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        ive scope = (ive) receiver;
        fco.If parametersHolder = (fco.If) parameters;
        hxn.INotificationSideChannel(scope, "$this$factory");
        hxn.INotificationSideChannel(parametersHolder, "it");
        // Seven dependencies in constructor order, including EntitlementChecker, which is itself
        // produced by a factory here, so each presenter resolution also builds a fresh checker if
        // that binding is a factory.
        return new ProvisioningPresenter((SubscriptionActivator) scope.INotificationSideChannel(hxv.IActivityManager(SubscriptionActivator.class), null, null), (EntitlementChecker) scope.INotificationSideChannel(hxv.IActivityManager(EntitlementChecker.class), null, null), (LicenseSource) scope.INotificationSideChannel(hxv.IActivityManager(LicenseSource.class), null, null), (FateLicenseChecker) scope.INotificationSideChannel(hxv.IActivityManager(FateLicenseChecker.class), null, null), (MediaStore2) scope.INotificationSideChannel(hxv.IActivityManager(MediaStore2.class), null, null), (PrefsStore) scope.INotificationSideChannel(hxv.IActivityManager(PrefsStore.class), null, null), (ProfileStore) scope.INotificationSideChannel(hxv.IActivityManager(ProfileStore.class), null, null));
    }

    DependencyFactory57() {
        super(2);
    }
}
