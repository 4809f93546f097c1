/*
 * Adapts a no-argument callback into a Kotlin Function0 that runs the callback and returns Unit
 * when invoked.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DismissAction extends Lambda implements Function0 {
    private Function0<Unit> action;
    DismissAction(Function0<Unit> action) {
        super(0);
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }

}
