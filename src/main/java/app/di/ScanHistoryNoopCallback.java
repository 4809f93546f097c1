/*
 * Singleton zero-argument callback that does nothing; ServiceStateUpdater passes it as the last
 * ResultFold.fold argument for the scan-history result.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ScanHistoryNoopCallback extends Lambda<Unit> implements Function0<Unit> {
    public static final ScanHistoryNoopCallback INSTANCE = new ScanHistoryNoopCallback();

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        return Unit.INSTANCE;
    }

    ScanHistoryNoopCallback() {
        super(0);
    }
}
