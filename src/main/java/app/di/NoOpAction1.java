/*
 * Shared do-nothing close action; renderTopBar uses INSTANCE when bit 0 of its defaults is set.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class NoOpAction1 extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpAction1 INSTANCE = new NoOpAction1();

    NoOpAction1() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
