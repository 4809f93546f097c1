/*
 * With a valid form, this publishes an encrypt-mode cipher when biometrics are available and
 * enabled. Otherwise, or when no cipher comes back, it changes the password directly.
 */
package app.di

import javax.crypto.Cipher

internal fun MasterPasswordViewModel.biometricSetupContinuation() {
    if (canSubmitChange()) {
        if (!isBiometricAvailable() || !isBiometricEnabled()) {
            onPasswordChanged()
        } else {
            (initBiometricCipherUseCase.executeSync(CryptoMode.Encrypt) as? Result.Success<*>)
                ?.data?.let {
                    cipherLiveData.value = it as Cipher
                } ?: onPasswordChanged()
        }
    }
}
