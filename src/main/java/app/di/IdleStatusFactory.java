/*
 * A shared no-argument function that returns ScanState.IDLE, which publishScanStatus passes to
 * ResultFold.fold as the remaining fallback.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class IdleStatusFactory extends Lambda implements Function0 {
    public static final IdleStatusFactory INSTANCE = new IdleStatusFactory();

    @Override
    public final Object invoke() {
        return ScanState.IDLE;
    }

    IdleStatusFactory() {
        super(0);
    }
}
