/*
 * Shared do-nothing close action; renderTitleBar uses INSTANCE when bit 0 of its defaults is set.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class NoOpAction0 extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpAction0 INSTANCE = new NoOpAction0();

    NoOpAction0() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
