/*
 * Second callback of the sync-devices screen: each call takes the controller's enterSyncCode
 * result and navigates to it through FlowNavigator from the fragment; it reloads no data itself.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SyncDevicesRefresher extends Lambda implements Function0 {
    private SyncDevicesFragment fragment;

    SyncDevicesRefresher(SyncDevicesFragment syncDevicesFragment) {
        super(0);
        this.fragment = syncDevicesFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        refresh();
        return Unit.INSTANCE;
    }

    private void refresh() {
        SyncDevicesFragment fragment = this.fragment;
        FlowNavigator.navigate(fragment, SyncDevicesFragment.getViewModel(fragment).enterSyncCode());
    }
}
