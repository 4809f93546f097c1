/*
 * Renders the sync-devices screen by passing two callbacks to PlayServicesChecker.syncCodeScreen.
 * SyncDevicesLoader navigates to the result of generateSyncCode, and SyncDevicesRefresher
 * navigates to the result of enterSyncCode. Both are rebuilt on each composition, and the body is
 * skipped when nothing changed.
 */
package app.di;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class SyncDevicesContent extends Lambda implements Function2 {
    private SyncDevicesFragment fragment;

    SyncDevicesContent(SyncDevicesFragment syncDevicesFragment) {
        super(2);
        this.fragment = syncDevicesFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            PlayServicesChecker.syncCodeScreen((Function0) new SyncDevicesLoader(this.fragment), (Function0) new SyncDevicesRefresher(this.fragment), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
