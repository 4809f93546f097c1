/*
 * Routes BiometricPrompt results to the callbacks held by a BiometricHelper. An error with code 10
 * calls onBackOrExit, code 13 calls onCancel, and a success passes the unlocked cipher to
 * onAuthenticated.
 */
package app.di;

import androidx.biometric.BiometricPrompt;

import javax.crypto.Cipher;
import kotlin.jvm.internal.Intrinsics;

public final class PromptCallback extends BiometricPrompt.AuthenticationCallback {
    PromptCallback(BiometricHelper helper) {
        this.helper = helper;
    }
    private BiometricHelper helper;

    @Override
    public final void onAuthenticationError(int code, CharSequence errString) {
        Intrinsics.checkNotNullParameter(errString, "errString");
        super.onAuthenticationError(code, errString);
        if (code == 10) {
            BiometricHelper.getOnBackOrExit2(helper).invoke();
        } else if (code == 13) {
            BiometricHelper.getOnCancel2(helper).invoke();
        }
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        super.onAuthenticationSucceeded(result);
        BiometricPrompt.CryptoObject crypto = result.getCryptoObject();
        // A result with no CryptoObject, or one whose CryptoObject holds no cipher, yields null
        // here and is ignored below without calling any callback.
        Cipher cipher = crypto != null ? crypto.getCipher() : null;
        if (cipher != null) {
            BiometricHelper.getOnAuthenticated2(helper).invoke(cipher);
        }
    }

    @Override
    public final void onAuthenticationFailed() {
        // Adds nothing to the base behaviour, so a rejected attempt calls none of the helper's
        // callbacks.
        super.onAuthenticationFailed();
    }
}
