/*
 * Callback for a Boolean choice from the background-restriction dialog: it stores the choice
 * through setIgnoreBatteryOptimizations, then dismisses. Dismissal reaches onDismiss and its
 * notification removal.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ResultDismissAction extends Lambda<Unit> implements Function1<Boolean, Unit> {
    private BackgroundRestrictionDialog dialog;

    @Override
    public final Unit invoke(Boolean value) {
        boolean booleanValue = value.booleanValue();
        BackgroundRestrictionDialog.getViewModel(this.dialog).setIgnoreBatteryOptimizations(booleanValue);
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }

    ResultDismissAction(BackgroundRestrictionDialog backgroundRestrictionDialog) {
        super(1);
        this.dialog = backgroundRestrictionDialog;
    }
}
