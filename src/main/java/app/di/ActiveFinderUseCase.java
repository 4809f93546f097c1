package app.di;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observes whether the finder is active and publishes each value as a Success result.
 */
public final class ActiveFinderUseCase extends UseCase<Unit, Boolean> {
    private final AccountStore accountStore;

    public ActiveFinderUseCase(AccountStore finder) {
        Intrinsics.checkNotNullParameter(finder, "finder");
        this.accountStore = finder;
    }

    @Override
    public final void execute(Unit parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        this.result.addSource(this.accountStore.observeActive(), active -> this.result.setValue(new Result.Success<>(active)));
    }

    @Override
    public final void onCleared() {
        this.result.removeSource(this.accountStore.observeActive());
    }
}
