package app.di;

/**
 * Runs the view model's submit when the confirm action fires.
 */
final class SubmitAction extends LambdaBase implements Function0 {
    private RecoveryCodePasswordFragment fragment;

    @Override
    public final Object invoke() {
        RecoveryCodePasswordFragment.getViewModel(this.fragment).submit();
        return Unit.INotificationSideChannel;
    }

    SubmitAction(RecoveryCodePasswordFragment recoveryCodePasswordFragment) {
        super(0);
        this.fragment = recoveryCodePasswordFragment;
    }
}
