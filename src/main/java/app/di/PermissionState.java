package app.di;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionState {
    private final AndroidPermission permission;
    public final PermissionStatus status;

    /**
     * Both fields are non-null, so hashCode needs no null checks.
     */
    public PermissionState(final AndroidPermission permission, final PermissionStatus status) {
        Intrinsics.checkNotNullParameter((Object) permission, "permission");
        Intrinsics.checkNotNullParameter((Object) status, "status");
        this.permission = permission;
        this.status = status;
    }

    @Override
    public final boolean equals(final Object o) {
        // Both fields are enums, so == compares them exactly.
        return this == o || (o instanceof PermissionState && this.permission == ((PermissionState) o).permission && this.status == ((PermissionState) o).status);
    }

    @Override
    public final int hashCode() {
        return this.permission.hashCode() * 31 + this.status.hashCode();
    }

    @Override
    public final String toString() {
        // Printed as PermissionState, not the class name.
        return "PermissionState(permission=" + this.permission + ", status=" + this.status + ')';
    }
}
