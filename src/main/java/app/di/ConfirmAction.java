/*
 * Wraps a no-argument callback and a boolean state so that one call runs the callback first and
 * then sets the state to true; ErrorDialog uses it as the info text's click action.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;

final class ConfirmAction extends Lambda implements Function0 {
    private Function0<Unit> onConfirm;
    private MutableState<Boolean> state;

    ConfirmAction(Function0<Unit> function0, MutableState<Boolean> mutableState) {
        super(0);
        this.onConfirm = function0;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        onConfirm.invoke();
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
