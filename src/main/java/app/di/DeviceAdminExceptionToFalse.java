/*
 * One-argument function that ignores its input and always returns Boolean.FALSE;
 * DeviceAdminEnabledMapper passes it second to ResultFold.fold.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DeviceAdminExceptionToFalse extends Lambda implements Function1 {
    public static final DeviceAdminExceptionToFalse INSTANCE;

    static {
        INSTANCE = new DeviceAdminExceptionToFalse();
    }

    DeviceAdminExceptionToFalse() {
        super(1);
    }

    public final Object invoke(Object o) {
        return Boolean.FALSE;
    }
}
