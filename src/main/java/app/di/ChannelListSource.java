package app.di;

import androidx.lifecycle.MediatorLiveData;

/**
 * The VPN-purchased use case that VpnPurchasedViewModel follows (its observeVPNPurchasedUseCase). CombinedBundleFactory
 * would build it from LiveDataPresenter, ThrottleLimiter, TaskFactory and FreaGroupSource, but ThrottleLimiter stands in
 * no file and what the use case computes can't be read from the files; only the result the view model observes is
 * written, and nothing posts to it.
 */
public final class ChannelListSource {
    final MediatorLiveData<Result<Boolean>> liveData = new MediatorLiveData<>();
}
