/*
 * Shared do-nothing callback that render uses for onLogout when defaults bit 0x1000 is set.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class NoOpAction9 extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpAction9 INSTANCE = new NoOpAction9();

    NoOpAction9() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
