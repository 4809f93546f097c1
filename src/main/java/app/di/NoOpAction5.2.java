/*
 * Shared do-nothing callback that render uses for onSettings when defaults bit 0x80 is set.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class NoOpAction5 extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpAction5 INSTANCE = new NoOpAction5();

    NoOpAction5() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
