/*
 * Forwards a click on the primary text button in ErrorCardContent to the wrapped primaryAction and
 * then returns Unit.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class InvokeStopCallback extends Lambda implements Function0 {
    private Function0<Unit> primaryAction;

    InvokeStopCallback(Function0<Unit> $primaryAction) {
        super(0);
        this.primaryAction = $primaryAction;
    }

    @Override
    public final Object invoke() {
        this.primaryAction.invoke();
        return Unit.INSTANCE;
    }
}
