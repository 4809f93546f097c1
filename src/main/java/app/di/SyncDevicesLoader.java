/*
 * Primary callback of the sync-devices screen: each call takes the controller's generateSyncCode
 * result and hands it to FlowNavigator.navigate with the fragment, so navigation runs from that
 * fragment.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SyncDevicesLoader extends Lambda implements Function0 {
    private SyncDevicesFragment fragment;

    SyncDevicesLoader(SyncDevicesFragment syncDevicesFragment) {
        super(0);
        this.fragment = syncDevicesFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        loadDevices();
        return Unit.INSTANCE;
    }

    private void loadDevices() {
        SyncDevicesFragment fragment = this.fragment;
        FlowNavigator.navigate(fragment, SyncDevicesFragment.getViewModel(fragment).generateSyncCode());
    }
}
