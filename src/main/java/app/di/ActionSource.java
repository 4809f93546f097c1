package app.di;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Publishes the privacy protection statistics (VPN traffic, blocked sites and trackers) that
 * PrivacySettings keeps, as results in {@code result}.
 */
public final class ActionSource extends UseCase<Unit, StatisticsStatus> {
    private final PrivacySettings privacy;

    public ActionSource(PrivacySettings privacy) {
        Intrinsics.checkNotNullParameter(privacy, "privacy");
        this.privacy = privacy;
    }

    @Override
    public final void execute(Unit parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        this.result.addSource(this.privacy.getStatistics(), statistics -> {
            if (statistics != null) {
                this.result.setValue(new Result.Success<>(statistics));
            }
        });
    }
}
