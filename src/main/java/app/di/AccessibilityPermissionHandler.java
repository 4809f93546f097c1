/*
 * Bound function reference that serves as the accessibility item's button callback: the view model
 * given to the constructor becomes the receiver, and invoke ignores both of its arguments, calls
 * onAllowAccessibilityButtonPressed on that receiver and returns Unit.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

final class AccessibilityPermissionHandler extends FunctionReferenceImpl implements Function2 {
    AccessibilityPermissionHandler(final Object o) {
        super(2, o, AppControlPermissionViewModel.class, "onAllowAccessibilityButtonPressed", "onAllowAccessibilityButtonPressed(Lcom/telteno/ui/permission/PermissionType;Landroidx/fragment/app/FragmentActivity;)V", 0);
    }

    public final Object invoke(final Object o, final Object o2) {
        AppControlPermissionViewModel.onAllowAccessibilityButtonPressed((AppControlPermissionViewModel)this.receiver);
        return Unit.INSTANCE;
    }
}
