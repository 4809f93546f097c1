/*
 * Binds LocationPermissionController's denial handler into a one-argument Kotlin function, so a
 * callback receiving a PermissionType can call it.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class LocationPermissionDeniedHandler extends FunctionReferenceImpl implements Function1 {
    LocationPermissionDeniedHandler(Object obj) {
        super(1, obj, LocationPermissionController.class, "onPermissionDenied", "onPermissionDenied(Lcom/telteno/ui/permission/PermissionType;)V", 0);
    }

    @Override
    public final Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter(p1, "");
        // The PermissionType is null-checked but not passed on. Only the bound controller reaches
        // the handler.
        LocationPermissionController.onPermissionDenied((LocationPermissionController) this.receiver);
        return Unit.INSTANCE;
    }
}
