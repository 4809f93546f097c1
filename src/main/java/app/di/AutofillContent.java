package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Draws the toggle and, only while dialogState is true, the confirmation dialog.
 */
final class AutofillContent extends Lambda implements Function2 {
    private ObservedState<Boolean> autofillEnabledState;
    private AutofillFragment fragment;
    private ObservedState<Boolean> dialogState;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Boolean enabled = autofillEnabledState.value();
            // Throws if the observed state ever holds null; the false initial values keep that
            // from happening before the first emission.
            Intrinsics.checkNotNullExpressionValue(enabled, "autofillEnabled");
            NotificationConfig.toggle(enabled, new AutofillToggleHandler(fragment), composer, 0);
            Boolean show = dialogState.value();
            Intrinsics.checkNotNullExpressionValue(show, "displayDisableAutofillDialog");
            if (show.booleanValue()) {
                ConfirmDialog.show(new EnableAutofillAction(fragment), new DisableAutofillAction(fragment), composer, 0);
            }
        }
        return Unit.INSTANCE;
    }

    AutofillContent(ObservedState<Boolean> stateHolder, AutofillFragment fragment, ObservedState<Boolean> stateHolder2) {
        super(2);
        this.autofillEnabledState = stateHolder;
        this.fragment = fragment;
        this.dialogState = stateHolder2;
    }
}
