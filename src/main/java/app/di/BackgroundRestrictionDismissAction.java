package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Close action: the view model hears about the close before the dialog is dismissed.
 */
final class BackgroundRestrictionDismissAction extends Lambda<Unit> implements Function0<Unit> {
    private BackgroundRestrictionDialog dialog;

    @Override
    public final Unit invoke() {
        BackgroundRestrictionDialog.getViewModel(this.dialog).onCancelClicked();
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }

    BackgroundRestrictionDismissAction(BackgroundRestrictionDialog backgroundRestrictionDialog) {
        super(0);
        this.dialog = backgroundRestrictionDialog;
    }
}
