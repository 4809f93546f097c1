package app.di;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class OpenDeviceAdminPermissionParameters {
    final FragmentActivity activity;
    final int requestCode = 1;

    public OpenDeviceAdminPermissionParameters(FragmentActivity fragmentActivity) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "activity");
        this.activity = fragmentActivity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof OpenDeviceAdminPermissionParameters) && Intrinsics.areEqual(this.activity, ((OpenDeviceAdminPermissionParameters) obj).activity);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (this.activity.hashCode() * 31) + Integer.hashCode(1);
    }

    @Override
    public final String toString() {
        return "OpenDeviceAdminPermissionParameters(activity=" + this.activity + ", requestCode=" + 1 + ')';
    }
}
