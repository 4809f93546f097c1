/*
 * Stores each received schema in the controller. It then applies the schema at once through
 * refreshVpn when the controller is ready, or sets schemaPending so StatusNextAction applies it
 * once ready.
 */
package app.di;

import com.telteno.ucf.interfaces.cosmos.CosmosSchema;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SitesNextAction extends Lambda implements Function1 {
    private ProtectionController controller;

    @Override
    public Object invoke(Object p) {
        CosmosSchema it = (CosmosSchema) p;
        // Stored before the ready check, so a deferred apply reads this latest schema; an older
        // pending schema is replaced.
        ProtectionController.setSchema(controller, it);
        if (controller.isReady()) {
            ProtectionController.refreshVpn(controller);
        } else {
            ProtectionController.setSchemaPending(controller, true);
        }

        return Unit.INSTANCE;
    }

    SitesNextAction(ProtectionController controller) {
        super(1);
        this.controller = controller;
    }
}
