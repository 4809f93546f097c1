/*
 * Adapts a stored Function0 into a Lambda that runs it and returns Unit; ConfirmDialog remembers
 * one as the confirm button's click handler.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ConfirmCallback extends Lambda implements Function0 {
    private Function0<Unit> callback;

    @Override
    public final Object invoke() {
        callback.invoke();
        return Unit.INSTANCE;
    }

    ConfirmCallback(Function0<Unit> callback) {
        super(0);
        this.callback = callback;
    }
}
