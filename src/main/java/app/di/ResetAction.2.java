package app.di;

/**
 * Resets the view model when the biometric flow asks for a reset.
 */
final class ResetAction extends LambdaBase implements Function0 {
    private RecoveryCodePasswordFragment fragment;

    @Override
    public final Object invoke() {
        RecoveryCodePasswordFragment.getViewModel(this.fragment).reset();
        return Unit.INotificationSideChannel;
    }

    ResetAction(RecoveryCodePasswordFragment recoveryCodePasswordFragment) {
        super(0);
        this.fragment = recoveryCodePasswordFragment;
    }
}
