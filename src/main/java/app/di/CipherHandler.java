package app.di;

import javax.crypto.Cipher;

/**
 * Passes the authenticated cipher to the view model; the cipher must not be null.
 */
final class CipherHandler extends LambdaBase implements Function1 {
    private RecoveryCodePasswordFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Cipher cipher = (Cipher) obj;
        Intrinsics.INotificationSideChannel(cipher, "cipher");
        RecoveryCodePasswordFragment.getViewModel(this.fragment).onCipherAuthenticated(cipher);
        return Unit.INotificationSideChannel;
    }

    CipherHandler(RecoveryCodePasswordFragment recoveryCodePasswordFragment) {
        super(1);
        this.fragment = recoveryCodePasswordFragment;
    }
}
