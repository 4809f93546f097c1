/*
 * Shared do-nothing callback that render uses for onExtraAction when defaults bit 0x400 is set.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class NoOpAction7 extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpAction7 INSTANCE = new NoOpAction7();

    NoOpAction7() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
