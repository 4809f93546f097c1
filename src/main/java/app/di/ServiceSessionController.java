package app.di;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Publishes whether the privacy (VPN) protection is active, as PrivacySettings reports it, as
 * results in {@code resultData}.
 */
public final class ServiceSessionController {
    public final MediatorLiveData<Result<Boolean>> resultData = new MediatorLiveData<>();
    private final PrivacySettings privacy;
    private final Observer<Boolean> observer = active -> {
        if (active != null) {
            resultData.setValue(new Result.Success<>(active));
        }
    };

    public ServiceSessionController(PrivacySettings privacy) {
        Intrinsics.checkNotNullParameter(privacy, "privacy");
        this.privacy = privacy;
    }

    public final void execute(Unit parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        resultData.addSource(privacy.getActiveLiveData(), observer);
    }
}
