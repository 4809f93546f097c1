/*
 * Republishes the purchase-status results from observeVPNPurchasedUseCase.liveData through
 * vpnPurchased. Each Result is posted unchanged, so it can arrive from any thread. As a
 * MediatorLiveData, vpnPurchased pulls from its source only while it has an active observer.
 */
package app.di;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class VpnPurchasedViewModel extends ViewModel {
    final ChannelListSource observeVPNPurchasedUseCase;
    final MediatorLiveData<Result<Boolean>> vpnPurchased;

    public VpnPurchasedViewModel(ChannelListSource observeVPNPurchasedUseCase) {
        super();
        Intrinsics.checkNotNullParameter(observeVPNPurchasedUseCase, "observeVPNPurchasedUseCase");
        this.observeVPNPurchasedUseCase = observeVPNPurchasedUseCase;
        this.vpnPurchased = new MediatorLiveData<>();
        this.vpnPurchased.addSource((LiveData) this.observeVPNPurchasedUseCase.liveData,
                (Observer<Result<Boolean>>) result -> this.vpnPurchased.postValue(result));
    }
}
