/*
 * Runs an action only while a shared Boolean state is false: the first call sets the state to
 * true, then invokes the action.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.runtime.State;

final class RetryCallback extends Lambda implements Function0 {
    private Function0<Unit> onRetry;
    private MutableState<Boolean> visibleState;

    @Override
    public final Object invoke() {
        // The flag is set before onRetry runs, so a nested call made from inside onRetry finds
        // true and returns.
        if (!(Boolean) ((State) visibleState).getValue()) {
            visibleState.setValue(true);
            onRetry.invoke();
        }

        return Unit.INSTANCE;
    }

    RetryCallback(Function0<Unit> onRetry, MutableState<Boolean> visibleState) {
        super(0);
        this.onRetry = onRetry;
        this.visibleState = visibleState;
    }
}
