/*
 * Maps a Result to a Boolean through ResultFold.fold, with BooleanNegation and two function
 * objects that always give false; the view model uses it to derive isDeviceAdminMissing.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DeviceAdminEnabledMapper extends Lambda implements Function1 {
    public static final DeviceAdminEnabledMapper INSTANCE;

    static {
        INSTANCE = new DeviceAdminEnabledMapper();
    }

    DeviceAdminEnabledMapper() {
        super(1);
    }

    public final Object invoke(Object o) {
        return (Boolean) ResultFold.fold((Result)o, BooleanNegation.INSTANCE, DeviceAdminExceptionToFalse.INSTANCE, DeviceAdminFalseSupplier.INSTANCE);
    }
}
