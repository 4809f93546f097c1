package app.di;

import app.di.fco;
import app.di.hwj;
import app.di.hxn;
import app.di.hxp;
import app.di.hxv;
import app.di.ive;

/**
 * Shared stateless factory lambda; its argument count is passed to the superclass.
 */
final class DependencyFactory5 extends hxp implements hwj {
    public static final DependencyFactory5 INSTANCE = new DependencyFactory5();

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        ive scope = (ive) receiver;
        fco.If parametersHolder = (fco.If) parameters;
        hxn.INotificationSideChannel(scope, "$this$factory");
        hxn.INotificationSideChannel(parametersHolder, "it");
        // MainSource depends only on CredentialStore, resolved by type with no qualifier and no
        // parameters, so the default binding of that type is used.
        return new MainSource((CredentialStore) scope.INotificationSideChannel(hxv.IActivityManager(CredentialStore.class), null, null));
    }

    DependencyFactory5() {
        super(2);
    }
}
