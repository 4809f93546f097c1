/*
 * Inner composable of BackgroundRestrictionDialog: it reads both observed states and passes their
 * values, with three callbacks bound to the dialog, to ServiceInterfaceFactory.cancelDialog.
 */
package app.di;

import androidx.compose.runtime.State;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

final class DialogContentLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    private BackgroundRestrictionDialog dialog;
    private State<Boolean> enabledState;
    private State<BackgroundRestrictionState> restrictionState;

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        // Skip when nothing changed and the composer allows skipping
        if (((num.intValue() & 11) ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Reading getValue here ties this block to both states, so a new LiveData value
            // re-runs it, and either value may be null before the first post. ResultDismissAction
            // stores the battery setting and dismisses; SettingsToggleAction sends the one-time
            // warning event.
            ServiceInterfaceFactory.cancelDialog(this.enabledState.getValue(), this.restrictionState.getValue(), (Function1<? super Boolean, Unit>) new ResultDismissAction(this.dialog), (Function0<Unit>) new BackgroundRestrictionDismissAction(this.dialog), (Function1<? super Boolean, Unit>) new SettingsToggleAction(this.dialog), composer, 64);
        }
        return Unit.INSTANCE;
    }

    DialogContentLambda(State<Boolean> enabledState, State<BackgroundRestrictionState> restrictionState, BackgroundRestrictionDialog backgroundRestrictionDialog) {
        super(2);
        this.enabledState = enabledState;
        this.restrictionState = restrictionState;
        this.dialog = backgroundRestrictionDialog;
    }
}
