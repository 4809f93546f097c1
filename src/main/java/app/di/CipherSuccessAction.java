package app.di;

/**
 * Tells the view model that the biometric step succeeded.
 */
final class CipherSuccessAction extends LambdaBase implements Function0 {
    private RecoveryCodePasswordFragment fragment;

    @Override
    public final Object invoke() {
        RecoveryCodePasswordFragment.getViewModel(this.fragment).onCipherSuccess();
        return Unit.INotificationSideChannel;
    }

    CipherSuccessAction(RecoveryCodePasswordFragment recoveryCodePasswordFragment) {
        super(0);
        this.fragment = recoveryCodePasswordFragment;
    }
}
