package app.di;

import androidx.lifecycle.LiveData;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Publishes the tracking statistics that PrivacySettings keeps, as results in {@code result}
 * (the protection log screen's statistics).
 */
public final class ObservePrivacyStatisticsUseCase extends UseCase<Unit, StatisticsStatus> {
    private final PrivacySettings privacy;
    private LiveData<StatisticsStatus> source;

    public ObservePrivacyStatisticsUseCase(PrivacySettings privacy) {
        Intrinsics.checkNotNullParameter(privacy, "privacy");
        this.privacy = privacy;
    }

    @Override
    public final void execute(Unit parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        onCleared();
        this.source = this.privacy.getStatistics();
        result.addSource(this.source, statistics -> {
            if (statistics != null) {
                result.setValue(new Result.Success<>(statistics));
            }
        });
    }

    @Override
    public final void onCleared() {
        if (this.source != null) {
            result.removeSource(this.source);
            this.source = null;
        }
    }
}
