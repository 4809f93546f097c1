/*
 * A two-argument callable that a PermissionViewModel binds to itself. invoke rejects a null
 * permission type or activity, then calls the static PermissionViewModel.onAllowPressed and
 * returns Unit. That method only advances the view model's step counter, and the bound receiver is
 * not read here.
 */
package app.di;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class AllowPressedHandler extends FunctionReferenceImpl implements Function2<PermissionType, FragmentActivity, Unit> {
    @Override
    public final Unit invoke(PermissionType permissionType, FragmentActivity fragmentActivity) {
        PermissionType p1 = permissionType;
        FragmentActivity p2 = fragmentActivity;
        Intrinsics.checkNotNullParameter(p1, "");
        Intrinsics.checkNotNullParameter(p2, "");
        PermissionViewModel.onAllowPressed();
        return Unit.INSTANCE;
    }

    AllowPressedHandler(Object obj) {
        // Arity 2, the receiver, the owner class, and the target's name and signature go to the
        // base class, which uses them to describe the reference.
        super(2, obj, PermissionViewModel.class, "onAllowPressed",
                "onAllowPressed(Lcom/telteno/ui/permission/PermissionType;Landroidx/fragment/app/FragmentActivity;)V",
                0);
    }
}
