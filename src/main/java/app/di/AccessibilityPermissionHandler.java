package app.di;

final class AccessibilityPermissionHandler extends FunctionRefBase implements Function2 {
    AccessibilityPermissionHandler(final Object o) {
        super(2, o, AppControlPermissionViewModel.class, "onAllowAccessibilityButtonPressed", "onAllowAccessibilityButtonPressed(Lcom/telteno/ui/permission/PermissionType;Landroidx/fragment/app/FragmentActivity;)V", 0);
    }

    public final Object invoke(final Object o, final Object o2) {
        AppControlPermissionViewModel.onAllowAccessibilityButtonPressed((AppControlPermissionViewModel)this.receiver);
        return Unit.INSTANCE;
    }
}
