package app.di;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observes whether the finder may use the location (the finder's enabled state) and publishes
 * each value as a Success result.
 */
public final class LocationEnabledUseCase extends UseCase<Unit, Boolean> {
    private final AccountStore finder;

    public LocationEnabledUseCase(AccountStore finder) {
        Intrinsics.checkNotNullParameter(finder, "finder");
        this.finder = finder;
    }

    @Override
    public final void execute(Unit parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        this.result.addSource(this.finder.enabled(), enabled -> this.result.setValue(new Result.Success<>(enabled)));
    }

    @Override
    public final void onCleared() {
        this.result.removeSource(this.finder.enabled());
    }
}
