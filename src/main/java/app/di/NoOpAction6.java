/*
 * Shared do-nothing callback that render uses for onAboutHelp when defaults bit 0x100 is set.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class NoOpAction6 extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpAction6 INSTANCE = new NoOpAction6();

    NoOpAction6() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
