/*
 * Binds LocationPermissionController's skip-device-admin handler into a one-argument Kotlin
 * function fed with a PermissionType.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class SkipDeviceAdminHandler extends FunctionReferenceImpl implements Function1 {
    SkipDeviceAdminHandler(Object obj) {
        super(1, obj, LocationPermissionController.class, "onSkipDeviceAdminButtonPressed", "onSkipDeviceAdminButtonPressed(Lcom/telteno/ui/permission/PermissionType;)V", 0);
    }

    @Override
    public final Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter(p1, "");
        // The argument is only checked for null. The handler receives just the bound controller,
        // cast here, which throws for any other type.
        LocationPermissionController.onSkipDeviceAdminButtonPressed((LocationPermissionController) this.receiver);
        return Unit.INSTANCE;
    }
}
