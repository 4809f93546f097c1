package app.di

internal fun MasterPasswordViewModel.biometricSetupContinuation() {
    if (canSubmitChange()) {
        // Without usable biometrics the change happens at once with no cipher step.
        if (!isBiometricAvailable() || !isBiometricEnabled()) {
            onPasswordChanged()
        } else {
            (initBiometricCipherUseCase.execute(CryptoMode.Encrypt) as? Result.Success)
                ?.value?.let {
                    cipherLiveData.value = it
                } ?: onPasswordChanged()
        }
    }
}
