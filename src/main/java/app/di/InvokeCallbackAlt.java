/*
 * Forwards a click on the secondary text button in ErrorCardContent to the wrapped
 * secondaryAction, then returns Unit.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class InvokeCallbackAlt extends Lambda implements Function0 {
    private Function0<Unit> secondaryAction;

    InvokeCallbackAlt(Function0<Unit> $secondaryAction) {
        super(0);
        this.secondaryAction = $secondaryAction;
    }

    @Override
    public final Object invoke() {
        this.secondaryAction.invoke();
        return Unit.INSTANCE;
    }
}
