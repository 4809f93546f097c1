package app.di;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Publishes the licence expiry information that provisioning reports, as results in {@code liveData}.
 */
public final class SubscriptionDataSource {
    public final MediatorLiveData<Result<License>> liveData = new MediatorLiveData<>();
    private final Provisioning provisioning;
    private LiveData<License> source;

    public SubscriptionDataSource(Provisioning provisioning) {
        Intrinsics.checkNotNullParameter(provisioning, "provisioning");
        this.provisioning = provisioning;
    }

    public final void start(Unit parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // A new run replaces the previous source, so each licence is published once.
        if (this.source != null) {
            this.liveData.removeSource(this.source);
        }
        this.source = this.provisioning.getExpirationInfo();
        this.liveData.addSource(this.source, license -> {
            if (license != null) {
                this.liveData.setValue(new Result.Success<>(license));
            }
        });
    }
}
