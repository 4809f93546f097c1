package app.di;

import androidx.lifecycle.MediatorLiveData;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Publishes the selected privacy site, and each later change of it, in siteLive.
 */
public final class StoreSync {
    private final PrivacySettings privacy;
    public final MediatorLiveData<Result<PrivacySite>> siteLive;
    private boolean observing;

    public StoreSync(PrivacySettings privacy) {
        Intrinsics.checkNotNullParameter(privacy, "privacy");
        this.privacy = privacy;
        this.siteLive = new MediatorLiveData<>();
    }

    /**
     * Starts observing site changes on the first call; every call posts the current site.
     */
    public final void refresh(Unit parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        if (!this.observing) {
            this.observing = true;
            this.privacy.observeSites(new Observer<Result<PrivacySite>>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(Result<PrivacySite> result) {
                    siteLive.postValue(result);
                }

                @Override
                public void onError(Throwable e) {
                    siteLive.postValue(new Result.Failure(e instanceof Exception ? (Exception) e : new Exception(e)));
                }

                @Override
                public void onComplete() {
                }
            });
        }
        PrivacySite site = this.privacy.currentSite();
        if (site != null) {
            this.siteLive.postValue(new Result.Success<>(site));
        }
    }
}
