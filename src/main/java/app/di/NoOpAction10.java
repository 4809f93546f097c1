/*
 * Shared do-nothing callback that render uses for onLogoutDismiss when defaults bit 0x2000 is set.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class NoOpAction10 extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpAction10 INSTANCE = new NoOpAction10();

    NoOpAction10() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
