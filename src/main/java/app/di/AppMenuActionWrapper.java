/*
 * Zero-argument adapter that runs the wrapped action and returns Unit; the logout dialog's confirm
 * button keeps a remembered instance as its click handler.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class AppMenuActionWrapper extends Lambda implements Function0 {
    private Function0<Unit> action;

    @Override
    public final Object invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }

    AppMenuActionWrapper(Function0<Unit> action) {
        super(0);
        this.action = action;
    }
}
