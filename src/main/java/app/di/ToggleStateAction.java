/*
 * One-argument change handler that negates the Boolean held in a shared MutableState, which
 * recomposes whatever reads it.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

// Flips the stored switch state; the passed value is not used.
final class ToggleStateAction extends Lambda implements Function1 {
    private MutableState<Boolean> $state;

    @Override
    public final Object invoke(Object checked) {
        MutableState<Boolean> state = $state;
        // Two calls in a row restore the original value; the write goes through the state so
        // readers see the change.
        state.setValue(!(Boolean) ((State) state).getValue());
        return Unit.INSTANCE;
    }

    ToggleStateAction(MutableState<Boolean> $state) {
        super(1);
        this.$state = $state;
    }
}
