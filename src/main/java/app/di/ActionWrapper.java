/*
 * Adapts a Unit-returning callback into a zero-arity Lambda that forwards each invoke to it and
 * returns Unit. ComposePanel remembers one as the full-screen backdrop's click handler.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ActionWrapper extends Lambda implements Function0 {
    private Function0<Unit> onClick;

    @Override
    public Object invoke() {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    ActionWrapper(
            Function0<Unit> onClick
    ) {
        super(0);

        this.onClick = onClick;

    }
}
