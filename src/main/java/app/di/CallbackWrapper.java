/*
 * Adapts a button click to a stored no-argument callback: each invoke runs the callback once and
 * returns Unit.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class CallbackWrapper extends Lambda implements Function0 {
    private Function0<Unit> callback;

    CallbackWrapper(Function0<Unit> callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        callback.invoke();
        return Unit.INSTANCE;
    }
}
