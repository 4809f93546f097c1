/*
 * Runs a callback at most once per shared flag, with the same steps as FlagGuardedCallback.
 * AuthScreen uses it for the old-user option, with the flag it also gives to the new-user guard.
 */
package app.di;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.runtime.State;

/** Invokes the callback only if the shared flag is not yet set, then sets it. */
final class FlagGuardedInvoke extends Lambda implements Function0 {
    private Function0<Unit> callback;
    private MutableState<Boolean> flag;

    FlagGuardedInvoke(Function0<Unit> function0, MutableState<Boolean> mutableState) {
        super(0);
        this.callback = function0;
        this.flag = mutableState;
    }

    @Override
    public final Object invoke() {
        if (!(Boolean) ((State) this.flag).getValue()) {
            // The flag is set before the callback runs, so any later call finds true and returns
            // Unit without invoking it.
            this.flag.setValue(Boolean.TRUE);
            this.callback.invoke();
        }
        return Unit.INSTANCE;
    }

}
