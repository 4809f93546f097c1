/*
 * Kotlin lambda object that calls onDismiss and returns Unit; DialogContent caches one per
 * onDismiss as its full-height box's click action.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class DismissHandler extends Lambda implements Function0 {
    private Function0<Unit> onDismiss;

    @Override
    public final Object invoke() {
        this.onDismiss.invoke();
        return Unit.INSTANCE;
    }

    DismissHandler(Function0<Unit> function0) {
        super(0);
        this.onDismiss = function0;
    }
}
