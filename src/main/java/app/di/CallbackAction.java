/*
 * Adapts a Unit callback into a zero-argument Kotlin lambda whose invoke runs it and returns Unit;
 * the callback is called without a null check.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class CallbackAction extends Lambda implements Function0 {
    private Function0<Unit> onClick;

    @Override
    public final Object invoke() {
        this.onClick.invoke();
        return Unit.INSTANCE;
    }

    CallbackAction(Function0<Unit> onClickAction) {
        super(0);
        this.onClick = onClickAction;
    }
}
