/*
 * Adapts a no-argument callback into a Kotlin function object whose invoke always runs that
 * callback and returns Unit, so it can be remembered and passed on as a click handler.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ConfirmClickHandler extends Lambda<Unit> implements Function0<Unit> {
    private Function0<Unit> onClick;

    ConfirmClickHandler(Function0<Unit> onClick) {
        super(0);
        this.onClick = onClick;
    }

    @Override
    public final Unit invoke() {
        this.onClick.invoke();
        return Unit.INSTANCE;
    }
}
