package app.di;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Records that the user denied a permission, so the permission lists show it as denied.
 */
public final class SetPermissionDeniedUseCase extends UseCase<AndroidPermission, Unit> {
    private final FileStore permissions;

    public SetPermissionDeniedUseCase(FileStore permissions) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        this.permissions = permissions;
    }

    @Override
    public final void execute(AndroidPermission parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        this.permissions.denyPermission(parameters);
    }
}
