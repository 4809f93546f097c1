/*
 * Runs a callback at most once per shared flag. The flag is checked, then set, and only then is
 * the callback invoked.
 */
package app.di;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.runtime.State;

/** Invokes the callback only if the shared flag is not yet set, then sets it. */
final class FlagGuardedCallback extends Lambda implements Function0 {
    private Function0<Unit> callback;
    private MutableState<Boolean> flag;

    @Override
    public final Object invoke() {
        if (!(Boolean) ((State) this.flag).getValue()) {
            // The flag is set before the callback runs, so a second call made during or after the
            // callback finds true and does nothing.
            this.flag.setValue(Boolean.TRUE);
            this.callback.invoke();
        }
        return Unit.INSTANCE;
    }

    FlagGuardedCallback(Function0<Unit> function0, MutableState<Boolean> mutableState) {
        super(0);
        this.callback = function0;
        this.flag = mutableState;
    }

}
