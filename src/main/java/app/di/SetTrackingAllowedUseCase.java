package app.di;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Use case for setting whether tracking is allowed, based on the boolean value passed in its
 * parameters.
 */
public final class SetTrackingAllowedUseCase extends TaskUseCase {

    private final EventTracker eventTracker;

    /**
     * Executes this use case with the given parameters.
     *
     * @param parameters The parameters for the use case
     * @return The result of the use case
     */
    @Override
    public final Object execute(Object parameters) {
        SetTrackingAllowedUseCaseParams setTrackingAllow = (SetTrackingAllowedUseCaseParams) parameters;
        Intrinsics.checkNotNullParameter(setTrackingAllow, "parameters");
        eventTracker.setTrackingAllowed(setTrackingAllow.allowTracking);

        return Unit.INSTANCE;
    }

    public SetTrackingAllowedUseCase(EventTracker eventTracker) {
        Intrinsics.checkNotNullParameter(eventTracker, "tracking");
        this.eventTracker = eventTracker;
    }
}
