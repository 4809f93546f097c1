/*
 * Wraps a Function0<Unit> as a Kotlin lambda object; each invoke calls the wrapped callback once
 * and returns Unit.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class DismissCallback extends Lambda implements Function0 {
    private Function0<Unit> callback;

    @Override
    public final Object invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }

    DismissCallback(Function0<Unit> function0) {
        super(0);
        this.callback = function0;
    }
}
