package app.di;

/**
 * Sends each password edit to the view model; a null string fails the check.
 */
final class PasswordInputHandler extends LambdaBase implements Function1 {
    private RecoveryCodePasswordFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.INotificationSideChannel(str, "it");
        RecoveryCodePasswordFragment.getViewModel(this.fragment).onPasswordChanged(str);
        return Unit.INotificationSideChannel;
    }

    PasswordInputHandler(RecoveryCodePasswordFragment recoveryCodePasswordFragment) {
        super(1);
        this.fragment = recoveryCodePasswordFragment;
    }
}
