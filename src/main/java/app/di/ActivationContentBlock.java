/*
 * Draws the activation progress screen: it reads both boolean states and passes them, with three
 * action objects bound to the fragment, to ActivationProgressScreen.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.Unit;

final class ActivationContentBlock extends Lambda implements Function2 {
    private State<Boolean> cancelState;
    private State<Boolean> activeState;
    private ActivationProgressFragment fragment;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Compose passes change flags in obj2; when those bits show that nothing changed and the
        // composer allows skipping, this group is skipped.
        if (((((Number) obj2).intValue() & 11) ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Reading each State through getValue here makes this block recompose whenever the
            // cancel or active flag changes.
            ActivationProgressScreenKt.ActivationProgressScreen(this.cancelState.getValue().booleanValue(), this.activeState.getValue().booleanValue(), new CancelAllAction(this.fragment), new StopServiceAction(this.fragment), new ShowAppNameAction(this.fragment), composer, 0);
        }
        return Unit.INSTANCE;
    }

    ActivationContentBlock(State<Boolean> state, State<Boolean> state2, ActivationProgressFragment activationProgressFragment) {
        super(2);
        this.cancelState = state;
        this.activeState = state2;
        this.fragment = activationProgressFragment;
    }
}
