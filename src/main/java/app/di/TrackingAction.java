/*
 * Returns the tracker's isEnabled result, boxed as a Boolean. The parameters are checked for
 * non-null but are not otherwise used.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

/**
 * Use case that returns the result of the event tracker.
 */
public final class TrackingAction extends TaskUseCase {

    private final EventTracker tracker;

    public TrackingAction(EventTracker tracking) {
        super();

        // Fails at construction on a null tracker, so execute never sees a null field.
        Intrinsics.checkNotNullParameter(tracking, "tracking");

        this.tracker = tracking;
    }

    @Override
    public final Object execute(Object parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");

        return this.tracker.isEnabled();
    }
}
