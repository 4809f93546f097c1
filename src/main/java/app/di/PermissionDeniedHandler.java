/*
 * Wraps PermissionViewModel's onPermissionDenied as a one-argument function reference. It checks
 * that the permission type is not null, then calls the method with the bound receiver.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class PermissionDeniedHandler extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object permissionType) {
        Intrinsics.checkNotNullParameter((PermissionType) permissionType, "");
        // The receiver is the object given to the constructor; a receiver that is not a
        // PermissionViewModel fails this cast.
        PermissionViewModel.onPermissionDenied((PermissionViewModel) this.receiver);
        return Unit.INSTANCE;
    }

    PermissionDeniedHandler(Object receiver) {
        super(1, receiver, PermissionViewModel.class, "onPermissionDenied", "onPermissionDenied(Lcom/telteno/ui/permission/PermissionType;)V", 0);
    }
}
