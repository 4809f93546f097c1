/*
 * Flips a captured Compose MutableState<Boolean> each time it is invoked, so true becomes false
 * and false becomes true, then returns Unit.INSTANCE.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.runtime.State;

final class PasswordCheckedState extends Lambda implements Function0 {
    private MutableState<Boolean> state$0;

    @Override
    public final Object invoke() {
        // The current value is unboxed for the negation, so a state holding null throws a
        // NullPointerException here.
        MutableState<Boolean> state$0;
        (state$0 = this.state$0).setValue(!(Boolean)((State<Boolean>)state$0).getValue());
        return Unit.INSTANCE;
    }

    PasswordCheckedState(final MutableState<Boolean> state$0) {
        super(0);
        this.state$0 = state$0;
    }
}
