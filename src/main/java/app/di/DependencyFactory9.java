package app.di;

import android.content.Context;

import app.di.fco;
import app.di.hwj;
import app.di.hxn;
import app.di.hxp;
import app.di.hxv;
import app.di.ive;

/**
 * Shared stateless factory; a new provider is built per resolution.
 */
final class DependencyFactory9 extends hxp implements hwj {
    public static final DependencyFactory9 INSTANCE = new DependencyFactory9();

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        ive scope = (ive) receiver;
        fco.If parametersHolder = (fco.If) parameters;
        hxn.INotificationSideChannel(scope, "$this$factory");
        hxn.INotificationSideChannel(parametersHolder, "it");
        // ContextProvider wraps the Android Context bound in the scope; resolution fails if no
        // Context is registered.
        return new ContextProvider((Context) scope.INotificationSideChannel(hxv.IActivityManager(Context.class), null, null));
    }

    DependencyFactory9() {
        super(2);
    }
}
