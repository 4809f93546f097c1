/*
 * Shared do-nothing callback that render uses for onSubscription when defaults bit 0x40 is set.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class NoOpAction4 extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpAction4 INSTANCE = new NoOpAction4();

    NoOpAction4() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
