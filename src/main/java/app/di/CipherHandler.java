/*
 * Adapts a one-argument callback into a view-model call: each cipher passed in is handed to
 * onCipherAuthenticated on the fragment's view model. BiometricHelperInitializer gives it to
 * BiometricHelper as the cipher callback.
 */
package app.di;

import javax.crypto.Cipher;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class CipherHandler extends Lambda implements Function1 {
    private RecoveryCodePasswordFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Cipher cipher = (Cipher) obj;
        // A null cipher fails this check before the view model is reached.
        Intrinsics.checkNotNullParameter(cipher, "cipher");
        RecoveryCodePasswordFragment.getViewModel(this.fragment).onCipherAuthenticated(cipher);
        return Unit.INSTANCE;
    }

    CipherHandler(RecoveryCodePasswordFragment recoveryCodePasswordFragment) {
        super(1);
        this.fragment = recoveryCodePasswordFragment;
    }
}
