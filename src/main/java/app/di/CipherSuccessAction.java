/*
 * No-argument callback that calls onCipherSuccess on the fragment's view model and returns Unit.
 * BiometricHelperInitializer gives it to BiometricHelper as the success callback.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class CipherSuccessAction extends Lambda implements Function0 {
    private RecoveryCodePasswordFragment fragment;

    @Override
    public final Object invoke() {
        RecoveryCodePasswordFragment.getViewModel(this.fragment).onCipherSuccess();
        return Unit.INSTANCE;
    }

    CipherSuccessAction(RecoveryCodePasswordFragment recoveryCodePasswordFragment) {
        super(0);
        this.fragment = recoveryCodePasswordFragment;
    }
}
