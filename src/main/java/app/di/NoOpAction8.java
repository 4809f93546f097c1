/*
 * Shared do-nothing callback that render uses for onProfileClick when defaults bit 0x800 is set.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class NoOpAction8 extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpAction8 INSTANCE = new NoOpAction8();

    NoOpAction8() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
