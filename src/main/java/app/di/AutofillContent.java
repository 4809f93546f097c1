package app.di;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Renders the autofill screen body: a toggle bound to one Boolean state and, while a second
 * Boolean state is true, a confirmation dialog whose two callbacks act on the fragment's view
 * model. Both states are read during composition, so a change to either recomposes this block.
 */
final class AutofillContent extends Lambda implements Function2 {
    private State<Boolean> autofillEnabledState;
    private AutofillFragment fragment;
    private State<Boolean> dialogState;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the changed flags show no new input and the composer allows skipping, the previous
        // output is kept and neither state is read.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Boolean enabled = autofillEnabledState.getValue();
            Intrinsics.checkNotNullExpressionValue(enabled, "autofillEnabled");
            // The toggle shows the value observed from askUser; changes go to
            // AutofillToggleHandler, which writes askUser and done back to the view model.
            AutofillToggleContent.toggle(enabled, new AutofillToggleHandler(fragment), composer, 0);
            Boolean show = dialogState.getValue();
            Intrinsics.checkNotNullExpressionValue(show, "displayDisableAutofillDialog");
            // The dialog appears only while dialogState, which observes the view model's done
            // flag, is true.
            if (show.booleanValue()) {
                ConfirmDialog.ConfirmDialogContent(new EnableAutofillAction(fragment), new DisableAutofillAction(fragment), composer, 0);
            }
        }
        return Unit.INSTANCE;
    }

    AutofillContent(State<Boolean> stateHolder, AutofillFragment fragment, State<Boolean> stateHolder2) {
        super(2);
        this.autofillEnabledState = stateHolder;
        this.fragment = fragment;
        this.dialogState = stateHolder2;
    }
}
