package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Resets the view model when the biometric flow asks for a reset.
 */
final class RecoveryCodeResetAction extends Lambda implements Function0 {
    private RecoveryCodePasswordFragment fragment;

    @Override
    public final Object invoke() {
        RecoveryCodePasswordFragment.getViewModel(this.fragment).reset();
        return Unit.INSTANCE;
    }

    RecoveryCodeResetAction(RecoveryCodePasswordFragment recoveryCodePasswordFragment) {
        super(0);
        this.fragment = recoveryCodePasswordFragment;
    }
}
