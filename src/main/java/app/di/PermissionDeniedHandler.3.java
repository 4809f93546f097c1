/*
 * A one-argument callable bound to a PermissionViewModel. invoke rejects a null permission type,
 * then passes the bound receiver to PermissionViewModel.onPermissionDenied, which runs the
 * set-denied use case for POST_NOTIFICATIONS.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class PermissionDeniedHandler extends FunctionReferenceImpl implements Function1<PermissionType, Unit> {
    @Override
    public final Unit invoke(PermissionType permissionType) {
        Intrinsics.checkNotNullParameter(permissionType, "");
        // The cast relies on the constructor being given a PermissionViewModel;
        // buildPermissionItems always passes this.
        PermissionViewModel.onPermissionDenied((PermissionViewModel) this.receiver);
        return Unit.INSTANCE;
    }

    PermissionDeniedHandler(Object obj) {
        super(1, obj, PermissionViewModel.class, "onPermissionDenied",
                "onPermissionDenied(Lcom/telteno/ui/permission/PermissionType;)V", 0);
    }
}
