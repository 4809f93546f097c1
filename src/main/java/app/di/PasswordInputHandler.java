/*
 * Text-change callback that forwards each new password string to the fragment's view model through
 * onPasswordChanged. BiometricHelper is not involved, and the result is always Unit.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class PasswordInputHandler extends Lambda implements Function1 {
    private RecoveryCodePasswordFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A null input fails this check before the view model is called.
        Intrinsics.checkNotNullParameter(str, "it");
        RecoveryCodePasswordFragment.getViewModel(this.fragment).onPasswordChanged(str);
        return Unit.INSTANCE;
    }

    PasswordInputHandler(RecoveryCodePasswordFragment recoveryCodePasswordFragment) {
        super(1);
        this.fragment = recoveryCodePasswordFragment;
    }
}
