package app.di;

import androidx.lifecycle.Observer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observes whether safe search is active (provisioned and switched on) and posts each value
 * as a result.
 */
public final class LocaleStore extends UseCase<Unit, Boolean> {
    private final SessionStore2 contentBlocking;
    private final Observer<Boolean> observer;

    public LocaleStore(SessionStore2 contentBlocking) {
        Intrinsics.checkNotNullParameter(contentBlocking, "contentBlocking");
        this.contentBlocking = contentBlocking;
        this.observer = active -> {
            if (active != null) {
                result.setValue(new Result.Success<>(active));
            }
        };
    }

    @Override
    public final void execute(Unit parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        result.addSource(contentBlocking.getSafeSearchLive(), observer);
    }
}
