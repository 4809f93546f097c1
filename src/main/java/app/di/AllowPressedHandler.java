/*
 * Wraps PermissionViewModel's onAllowPressed as a two-argument Kotlin function reference. It
 * null-checks the permission type and the activity, forwards the call and returns Unit.
 */
package app.di;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class AllowPressedHandler extends FunctionReferenceImpl implements Function2 {
    @Override
    public final Object invoke(Object permissionType, Object activity) {
        // A wrongly typed argument fails the cast with ClassCastException before any null check
        // runs.
        Intrinsics.checkNotNullParameter((PermissionType) permissionType, "");
        Intrinsics.checkNotNullParameter((FragmentActivity) activity, "");
        // The static call takes no arguments, so the checked values are not passed on.
        PermissionViewModel.onAllowPressed();
        return Unit.INSTANCE;
    }

    AllowPressedHandler(Object receiver) {
        // The arity 2 and the signature string identify the referenced method to Kotlin's
        // function-reference machinery.
        super(2, receiver, PermissionViewModel.class, "onAllowPressed", "onAllowPressed(Lcom/telteno/ui/permission/PermissionType;Landroidx/fragment/app/FragmentActivity;)V", 0);
    }
}
