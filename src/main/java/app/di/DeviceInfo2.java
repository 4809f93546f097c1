/*
 * Immutable value that pairs a device type with a Status2. Equality, hash and string form are all
 * built from these two fields.
 */
package app.di;

import com.telteno.ucf.pedestal.interfaces.frea.FreaGroupData;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfo2 {
    final FreaGroupData.Device.DeviceType deviceType;
    final Status2 status;

    public DeviceInfo2(FreaGroupData.Device.DeviceType deviceType, Status2 status) {
        // Both arguments are required; a null fails before any field is assigned.
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        Intrinsics.checkNotNullParameter(status, "status");
        this.deviceType = deviceType;
        this.status = status;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceInfo2)) {
            return false;
        }
        DeviceInfo2 deviceInfo2 = (DeviceInfo2) other;
        // Both fields are compared with ==, by reference; for the Status2 enum that means the same
        // constant.
        return this.deviceType == deviceInfo2.deviceType && this.status == deviceInfo2.status;
    }

    public int hashCode() {
        // The hash is the device type's hash times 31 plus the status hash, over the same fields
        // that equals compares.
        return (this.deviceType.hashCode() * 31) + this.status.hashCode();
    }

    public String toString() {
        return "DeviceInfo(deviceType=" + this.deviceType + ", status=" + this.status + ')';
    }
}
