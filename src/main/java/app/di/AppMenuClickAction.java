/*
 * Same adapter as AppMenuActionWrapper, used as the click handler of the logout dialog's cancel
 * button and forwarding to the dismiss action.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class AppMenuClickAction extends Lambda implements Function0 {
    private Function0<Unit> action;

    @Override
    public final Object invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }

    AppMenuClickAction(Function0<Unit> action) {
        super(0);
        this.action = action;
    }
}
