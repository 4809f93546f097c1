/*
 * Stores each received merged-values object and applies it at once when the controller is ready,
 * or otherwise sets valuesPending so StatusNextAction applies it later.
 */
package app.di;

import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ValuesNextAction extends Lambda implements Function1 {
    private ProtectionController controller;

    @Override
    public Object invoke(Object p) {
        CosmosMergedValues it = (CosmosMergedValues) p;
        // Stored before the ready check, so a newer value replaces an older pending one before
        // that is applied.
        ProtectionController.setValues(controller, it);
        if (controller.isReady()) {
            ProtectionController.notifyIfReady(controller);
        } else {
            ProtectionController.setValuesPending(controller, true);
        }

        return Unit.INSTANCE;
    }

    ValuesNextAction(ProtectionController controller) {
        super(1);
        this.controller = controller;
    }
}
