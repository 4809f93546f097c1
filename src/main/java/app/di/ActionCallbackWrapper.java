/*
 * Adapts a Function0<Unit> into a Kotlin Lambda whose invoke runs the wrapped action and returns
 * Unit.INSTANCE, so it can be remembered and passed on.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ActionCallbackWrapper extends Lambda implements Function0 {
    private Function0<Unit> action;

    ActionCallbackWrapper(Function0<Unit> function0) {
        super(0);
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
