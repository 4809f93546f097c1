/*
 * Zero-argument function that always returns Boolean.FALSE; DeviceAdminEnabledMapper passes its
 * shared INSTANCE last to ResultFold.fold.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DeviceAdminFalseSupplier extends Lambda implements Function0 {
    public static final DeviceAdminFalseSupplier INSTANCE;

    static {
        INSTANCE = new DeviceAdminFalseSupplier();
    }

    DeviceAdminFalseSupplier() {
        super(0);
    }

    public final Object invoke() {
        return Boolean.FALSE;
    }
}
