/*
 * Wraps a no-argument callback as a zero-arity Kotlin lambda whose invoke runs that callback and
 * returns Unit.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DismissCallback extends Lambda implements Function0 {
    private Function0<Unit> onDismiss;

    @Override
    public final Object invoke() {
        this.onDismiss.invoke();
        return Unit.INSTANCE;
    }

    DismissCallback(Function0<Unit> function0) {
        super(0);
        this.onDismiss = function0;
    }
}
