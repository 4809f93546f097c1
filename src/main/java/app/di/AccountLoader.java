package app.di;

import androidx.lifecycle.MediatorLiveData;

import java.util.List;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Publishes the list of available privacy sites, and each later change of it, in
 * availableSitesLive (the sites counterpart of StoreSync).
 */
public final class AccountLoader {
    private final PrivacySettings privacy;
    public final MediatorLiveData<Result<List<PrivacySite>>> availableSitesLive;
    private boolean observing;

    public AccountLoader(PrivacySettings privacy) {
        Intrinsics.checkNotNullParameter(privacy, "privacy");
        this.privacy = privacy;
        this.availableSitesLive = new MediatorLiveData<>();
    }

    /**
     * Starts observing the session's sites on the first call; every call posts the current list.
     */
    public final void refresh(Unit parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        if (!this.observing) {
            this.observing = true;
            this.privacy.observeSessionSites(new Observer<List<PrivacySite>>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(List<PrivacySite> sites) {
                    availableSitesLive.postValue(new Result.Success<>(sites));
                }

                @Override
                public void onError(Throwable e) {
                    availableSitesLive.postValue(new Result.Failure(e instanceof Exception ? (Exception) e : new Exception(e)));
                }

                @Override
                public void onComplete() {
                }
            });
        }
        this.availableSitesLive.postValue(new Result.Success<>(this.privacy.allSites()));
    }
}
