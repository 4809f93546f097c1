package app.di;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The finder permission dialog's "skip device admin" (LocationPermissionController): keeps in the
 * finder's store that the device admin permission was skipped (AccountStore.setSnoozed, the
 * DEVICE_ADMIN_SKIPPED flag). Built by QueueRepositoryFactory (ServiceModule).
 */
public final class QueueRepository extends TaskUseCase<Unit, Unit> {
    private final AccountStore finder;

    public QueueRepository(AccountStore finder) {
        Intrinsics.checkNotNullParameter(finder, "finder");
        this.finder = finder;
    }

    @Override
    protected final Unit execute(Unit parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        this.finder.setSnoozed(true);
        return Unit.INSTANCE;
    }
}
