/*
 * Wraps a callback so ErrorCard can remember one handler for dismiss requests and backdrop clicks;
 * invoke runs it and returns Unit.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class InvokeCallback extends Lambda implements Function0 {
    private Function0<Unit> action;

    InvokeCallback(Function0<Unit> $action) {
        super(0);
        this.action = $action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
