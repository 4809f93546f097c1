package app.di;

import androidx.lifecycle.Observer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The family rules screen's observeAppControlAppStatsUseCase: posts each count of always-allowed,
 * default-allowed and time-limited apps that app control publishes. Built by LogBridgeFactory.
 */
public final class ObserveAppControlAppStatsUseCase extends UseCase<Unit, AppControlAppStats> {
    private final AppStateRepository appControl;
    private final Observer<AppControlAppStats> observer;

    public ObserveAppControlAppStatsUseCase(AppStateRepository appControl) {
        Intrinsics.checkNotNullParameter(appControl, "appControl");
        this.appControl = appControl;
        this.observer = stats -> {
            if (stats != null) {
                result.setValue(new Result.Success<>(stats));
            }
        };
    }

    @Override
    public final void execute(Unit parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        result.addSource(appControl.getStateLiveData(), observer);
    }
}
