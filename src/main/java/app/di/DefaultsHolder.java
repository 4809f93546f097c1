package app.di;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The finder permission dialog's "skip location access" (LocationPermissionController): keeps in the
 * finder's store that the location access permission was skipped (AccountStore.reset(), the
 * LOCATION_ACCESS_PERMISSION_SKIPPED flag). Built by DefaultsHolderFactory (ServiceModule).
 */
public final class DefaultsHolder extends TaskUseCase<Unit, Unit> {
    private final AccountStore finder;

    public DefaultsHolder(AccountStore finder) {
        Intrinsics.checkNotNullParameter(finder, "finder");
        this.finder = finder;
    }

    @Override
    protected final Unit execute(Unit parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        this.finder.reset();
        return Unit.INSTANCE;
    }
}
