/*
 * Wraps the cancel callback as the full-screen background's click handler; each click runs it once
 * and returns Unit.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class InvokeCallback extends Lambda implements Function0 {
    private Function0<Unit> callback;

    InvokeCallback(Function0<Unit> callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        callback.invoke();
        return Unit.INSTANCE;
    }
}
