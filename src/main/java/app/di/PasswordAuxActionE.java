/*
 * Wraps a Function0<Unit> as a zero-argument Kotlin Lambda; invoke runs the wrapped action once
 * and returns Unit.INSTANCE, whatever the action produced.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class PasswordAuxActionE extends Lambda implements Function0 {
    private Function0<Unit> action$0;

    @Override
    public final Object invoke() {
        this.action$0.invoke();
        return Unit.INSTANCE;
    }

    PasswordAuxActionE(final Function0<Unit> function0) {
        super(0);
        this.action$0 = function0;
    }
}
