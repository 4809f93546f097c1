package app.di;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Store that ServiceModuleC builds from the privacy settings and the content-blocking session
 * store: the safe browsing screen's combined block count (its observeCombinedBlockCountUseCase),
 * the sites the VPN's browsing protection blocked plus the unsafe sites the safe browser blocked.
 */
public final class PrivacyStatusStore {
    private final PrivacySettings privacySettings;
    private final SessionStore2 sessionStore;
    public final MediatorLiveData<Result<Long>> resultLiveData = new MediatorLiveData<>();
    private LiveData<StatisticsStatus> statistics;
    private LiveData<Long> unsafeSites;

    public PrivacyStatusStore(PrivacySettings privacySettings, SessionStore2 sessionStore) {
        Intrinsics.checkNotNullParameter(privacySettings, "privacySettings");
        Intrinsics.checkNotNullParameter(sessionStore, "sessionStore");
        this.privacySettings = privacySettings;
        this.sessionStore = sessionStore;
    }

    /** Starts following both counts; the result holds their sum. */
    public final void execute(Unit input) {
        if (statistics != null) {
            return;
        }
        statistics = privacySettings.getStatistics();
        unsafeSites = sessionStore.getUnsafeSitesLiveData();
        Observer<Object> update = value -> {
            StatisticsStatus status = statistics.getValue();
            Long blocked = unsafeSites.getValue();
            long count = (status == null ? 0L : status.browsingProtectionCount) + (blocked == null ? 0L : blocked);
            resultLiveData.setValue(new Result.Success<>(count));
        };
        resultLiveData.addSource(statistics, update);
        resultLiveData.addSource(unsafeSites, update);
    }

    public final void dispose() {
        if (statistics != null) {
            resultLiveData.removeSource(statistics);
            resultLiveData.removeSource(unsafeSites);
            statistics = null;
            unsafeSites = null;
        }
    }
}
