/*
 * Zero-argument click action that hands the current Boolean in a MutableState to a save callback.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

final class BooleanCallbackAction extends Lambda implements Function0 {
    private Function1<Boolean, Unit> $onSave;
    private MutableState<Boolean> $state;

    @Override
    public final Object invoke() {
        // The state is read when the action runs, so the value sent is the latest switch value,
        // not the one present at construction.
        $onSave.invoke(((Boolean) ((State) $state).getValue()).booleanValue());
        return Unit.INSTANCE;
    }

    BooleanCallbackAction(Function1<? super Boolean, Unit> $onSave, MutableState<Boolean> $state) {
        super(0);
        this.$onSave = (Function1<Boolean, Unit>) $onSave;
        this.$state = $state;
    }
}
