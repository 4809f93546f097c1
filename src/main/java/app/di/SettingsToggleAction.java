/*
 * Forwards the dialog's Boolean to trackWarning, which turns it into the UI-variant string of a
 * one-time event; later calls on the same fragment do nothing.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class SettingsToggleAction extends Lambda<Unit> implements Function1<Boolean, Unit> {
    private BackgroundRestrictionDialog dialog;

    @Override
    public final Unit invoke(Boolean value) {
        boolean booleanValue = value.booleanValue();
        BackgroundRestrictionDialog.trackWarning(this.dialog, booleanValue);
        return Unit.INSTANCE;
    }

    SettingsToggleAction(BackgroundRestrictionDialog backgroundRestrictionDialog) {
        super(1);
        this.dialog = backgroundRestrictionDialog;
    }
}
