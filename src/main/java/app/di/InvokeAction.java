/*
 * Wraps a Unit-returning action so it can be remembered in composition and called later. Each
 * invoke runs the wrapped action once and returns Unit.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class InvokeAction extends Lambda implements Function0 {
    private Function0<Unit> action;

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }

    InvokeAction(Function0<Unit> function0) {
        super(0);
        this.action = function0;
    }
}
