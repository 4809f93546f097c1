package app.di;

import android.content.Context;

import app.di.fco;
import app.di.hwj;
import app.di.hxn;
import app.di.hxp;
import app.di.hxv;
import app.di.ive;

/**
 * Shared stateless factory; a new Clock per call.
 */
final class DependencyFactory56 extends hxp implements hwj {
    public static final DependencyFactory56 INSTANCE = new DependencyFactory56();

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        ive scope = (ive) receiver;
        fco.If parametersHolder = (fco.If) parameters;
        hxn.INotificationSideChannel(scope, "$this$factory");
        hxn.INotificationSideChannel(parametersHolder, "it");
        // Clock needs both the Android Context and the CredentialStore; the Context must be bound
        // in the scope, or this resolution fails.
        return new Clock((Context) scope.INotificationSideChannel(hxv.IActivityManager(Context.class), null, null), (CredentialStore) scope.INotificationSideChannel(hxv.IActivityManager(CredentialStore.class), null, null));
    }

    DependencyFactory56() {
        super(2);
    }
}
