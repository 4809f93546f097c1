/*
 * Wraps a no-argument callback so that invoking it runs the callback only when the enabled flag
 * captured at construction is true, returning Unit either way.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ConditionalClickHandler extends Lambda<Unit> implements Function0<Unit> {
    private boolean enabled;
    private Function0<Unit> onClick;

    ConditionalClickHandler(boolean enabled, Function0<Unit> onClick) {
        super(0);
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Unit invoke() {
        if (this.enabled) {
            this.onClick.invoke();
        }
        return Unit.INSTANCE;
    }
}
