/*
 * Shared do-nothing callback that render uses for onClose when defaults bit 0x20 is set.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class NoOpAction2 extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpAction2 INSTANCE = new NoOpAction2();

    NoOpAction2() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
