/*
 * Shared do-nothing callback that render uses for onLogoutConfirm when defaults bit 0x4000 is set.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class NoOpAction11 extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpAction11 INSTANCE = new NoOpAction11();

    NoOpAction11() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
