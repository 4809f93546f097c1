package app.di;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Whether the device runs API level 30 or higher, where the storage permission the scan needs is
 * the system's all-files access rather than a runtime permission (as PermissionManager reads it).
 * Asked by the storage permission screen's view model (PlayerViewModel), as ApiLevelCheck is by the
 * notification permission's.
 */
public final class OsVersionChecker extends TaskUseCase<Unit, Boolean> {
    @Override
    protected final Boolean execute(Unit parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        return ComponentHelper.getSdkInt() >= 30;
    }
}
