package app.di;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.runtime.State;

/**
 * Fires onDismiss at most once, sharing its flag with the other option, so only the first option
 * clicked runs.
 */
final class OnceDismissCallback extends Lambda implements Function0 {
    private Function0<Unit> onDismiss;
    private MutableState<Boolean> visibleState;

    @Override
    public final Object invoke() {
        if (!(Boolean) ((State) visibleState).getValue()) {
            visibleState.setValue(true);
            onDismiss.invoke();
        }

        return Unit.INSTANCE;
    }

    OnceDismissCallback(Function0<Unit> onDismiss, MutableState<Boolean> visibleState) {
        super(0);
        this.onDismiss = onDismiss;
        this.visibleState = visibleState;
    }
}
