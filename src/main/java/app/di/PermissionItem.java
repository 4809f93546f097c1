package app.di;

public final class PermissionItem {
    private final AndroidPermission permission;
    public final PermissionStatus status;

    /**
     * Both fields are non-null, so hashCode needs no null checks.
     */
    public PermissionItem(final AndroidPermission permission, final PermissionStatus status) {
        Intrinsics.checkNotNullParameter((Object) permission, "permission");
        Intrinsics.checkNotNullParameter((Object) status, "status");
        this.permission = permission;
        this.status = status;
    }

    @Override
    public final boolean equals(final Object o) {
        // Both fields are enums, so == compares them exactly.
        return this == o || (o instanceof PermissionItem && this.permission == ((PermissionItem) o).permission && this.status == ((PermissionItem) o).status);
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
