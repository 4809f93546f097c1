package app.di

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.crypto.Cipher
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Before a recovery code is made, the master password is given again (or the biometric prompt
 * passed): the create-recovery-code-password screen (RecoveryCodePasswordFragment).
 */
class RecoveryCodePasswordViewModel(
    private val isBiometricAvailableUseCase: BiometricChecker,
    private val biometricStatusUseCase: KeyManagerAction,
    private val initBiometricCipherUseCase: CipherProvider,
    private val isValidMasterPasswordUseCase: KeyStringChecker,
    private val checkCipherUseCase: CipherCheck,
    private val advanceToNextNavTargetUseCase: VaultNavigationUseCase,
    private val tracking: EventTracker
) : BaseViewModel() {

    private val navigation = MutableLiveData<NavigationInstructions>()
    private val cipher = MutableLiveData<Cipher?>(null)
    private val password = MutableLiveData("")
    private val passwordInvalid = MutableLiveData<Boolean?>(null)
    private val confirmEnabled = MutableLiveData(false)

    init {
        reset()
    }

    fun getNavigation(): LiveData<NavigationInstructions> = navigation
    fun getCipher(): LiveData<Cipher?> = cipher
    fun getPassword(): LiveData<String> = password
    fun getPasswordInvalid(): LiveData<Boolean?> = passwordInvalid
    fun getConfirmEnabled(): LiveData<Boolean> = confirmEnabled

    private fun value(result: Result<*>?): Any? = (result as? Result.Success<*>)?.data

    /** Offers the biometric prompt again when the vault opens with biometrics. */
    fun reset() {
        val biometric = value(isBiometricAvailableUseCase.executeSync(Unit)) == true &&
            value(biometricStatusUseCase.executeSync(Unit)) == BiometricStatus.Enabled
        cipher.value = if (biometric) value(initBiometricCipherUseCase.executeSync(CryptoMode.Open)) as Cipher? else null
    }

    fun onPasswordChanged(text: String) {
        password.value = text
        passwordInvalid.value = null
        confirmEnabled.value = text.isNotEmpty()
    }

    /** The master password given: on to the recovery code, or refused. */
    fun submit() {
        val valid = value(isValidMasterPasswordUseCase.executeSync(password.value ?: "")) == true
        tracking.trackEvent("key_create_recovery_code_password_view", "key_recovery_code_password_confirm_action", null, null, false)
        if (valid) {
            toRecoveryCode()
        } else {
            passwordInvalid.value = true
            confirmEnabled.value = false
        }
    }

    fun onCipherAuthenticated(authenticated: Cipher) {
        cipher.value = null
        if (value(checkCipherUseCase.executeSync(authenticated)) == true) {
            toRecoveryCode()
        }
    }

    fun onCipherSuccess() {
        cipher.value = null
    }

    private fun toRecoveryCode() {
        viewModelScope.launch {
            FlowNavigator.toFlow(
                advanceToNextNavTargetUseCase(AdvanceToNextNavTargetParams(Screen.CREATE_RECOVERY_CODE_PASSWORD, Screen.CREATE_RECOVERY_CODE, null))
            ).filterNotNull().first().let { navigation.value = it }
        }
    }
}
