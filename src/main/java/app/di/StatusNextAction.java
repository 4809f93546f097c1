/*
 * Handles each subscription status: ready becomes true only when the status is both initialized
 * and enabled, and false otherwise. On a ready status it applies any values, then any schema, that
 * arrived while not ready. A status that is not ready leaves the stored data and pending flags as
 * they are.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class StatusNextAction extends Lambda implements Function1 {
    private ProtectionController controller;

    @Override
    public Object invoke(Object p) {
        SubscriptionStatus it = (SubscriptionStatus) p;
        if (it.initialized && it.enabled) {
            controller.setReady(true);

            if (ProtectionController.isValuesPending(controller)) {
                ProtectionController.notifyIfReady(controller);
                // Cleared after applying, so a repeated ready status with no new data applies
                // nothing again.
                ProtectionController.setValuesPending(controller, false);
            }

            if (ProtectionController.isSchemaPending(controller)) {
                ProtectionController.refreshVpn(controller);
                ProtectionController.setSchemaPending(controller, false);
            }
        } else {
            controller.setReady(false);
        }

        return Unit.INSTANCE;
    }

    StatusNextAction(ProtectionController controller) {
        super(1);
        this.controller = controller;
    }
}
