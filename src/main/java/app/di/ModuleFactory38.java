package app.di;

import app.di.fco;
import app.di.hwj;
import app.di.hxn;
import app.di.hxp;
import app.di.hxv;
import app.di.ive;

/**
 * Builds CosmosSetupController around CosmosClient, the same type that is also registered as a
 * Logger listener.
 */
final class ModuleFactory38 extends hxp implements hwj {
    public static final ModuleFactory38 INSTANCE = new ModuleFactory38();

    ModuleFactory38() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        ive $this$factory = (ive) receiver;
        fco.If it = (fco.If) parameters;
        hxn.INotificationSideChannel($this$factory, "$this$factory");
        hxn.INotificationSideChannel(it, "it");
        Object obj = $this$factory.INotificationSideChannel(hxv.IActivityManager(CosmosClient.class), null, null);
        // The controller receives whatever CosmosClient instance the scope resolves.
        return new CosmosSetupController((CosmosClient) obj);
    }
}
