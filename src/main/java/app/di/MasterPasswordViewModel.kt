/*
 * Holds a master-password change form as LiveData fields that the UI writes and observes. Typing a
 * new password starts a coroutine that updates strength, same-as-old, match and the submit flag.
 * Typing the confirmation recomputes match and submit at once. Submitting runs the change use case
 * on the old and new passwords. On success it tracks an event and either publishes an encrypt-mode
 * cipher or sets passwordChanged. The biometric failure and cancel callbacks also set
 * passwordChanged.
 */
package app.di

import androidx.lifecycle.MutableLiveData
import javax.crypto.Cipher

import kotlinx.coroutines.flow.first
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class MasterPasswordViewModel(
    internal val getPasswordStrengthUseCase: KeyAliasUseCase,
    private val changeMasterPasswordUseCase: KeyCipherAction,
    private val isBiometricAvailableUseCase: BiometricChecker,
    private val biometricStatusUseCase: KeyManagerAction,
    internal val initBiometricCipherUseCase: CipherProvider,
    internal val enableBiometricUseCase: CipherKeyResolver,
    private val tracking: EventTracker,
) : BaseViewModel() {
    val cipherLiveData: MutableLiveData<Cipher> = MutableLiveData()
    val oldPassword: MutableLiveData<String> = MutableLiveData("")
    val newPassword: MutableLiveData<String> = MutableLiveData("")
    val confirmPassword: MutableLiveData<String> = MutableLiveData("")
    val isSameAsOld: MutableLiveData<Boolean> = MutableLiveData(false)
    val passwordsMatch: MutableLiveData<Boolean?> = MutableLiveData()
    val passwordStrength: MutableLiveData<Strength?> = MutableLiveData()
    val canSubmit: MutableLiveData<Boolean> = MutableLiveData(false)
    val passwordChanged: MutableLiveData<Boolean> = MutableLiveData()

    fun onPasswordChanged() {
        // The flag is set and the event tracked only when the use case returns Success data equal
        // to ResultCode.Success. Any other result leaves the state untouched.
        if (changeMasterPassword()) {
            passwordChanged.value = true
            tracking.trackEvent(
                "key_change_mp_qr_dialog_view",
                "key_mp_changed_action",
                null,
                null,
                false
            )
        }
    }

    fun updatePasswordMatch() {
        // Stays null while the new password is empty
        passwordsMatch.value = newPassword.value?.takeIf { it.isNotEmpty() }?.let {
            confirmPassword.value == it
        }
    }

    private fun changeMasterPassword(): Boolean =
        (changeMasterPasswordUseCase.executeSync(PasswordPair(oldPassword.value!!, newPassword.value!!))
                as? Result.Success<*>)?.data == ResultCode.Success

    fun canSubmitChange(): Boolean =
        newPassword.value?.isNotEmpty() == true &&
                passwordsMatch.value == true &&
                isSameAsOld.value == false &&
                passwordStrength.value ?: Strength.Weak != Strength.Weak

    fun isBiometricAvailable(): Boolean =
        (isBiometricAvailableUseCase.executeSync(Unit) as? Result.Success<*>)?.data == true

    fun isBiometricEnabled(): Boolean =
        (biometricStatusUseCase.executeSync(Unit) as? Result.Success<*>)?.data == BiometricStatus.Enabled

    /** The new master password typed: strength, same-as-old, match and the confirm button follow it. */
    fun setNewPassword(text: String) {
        newPassword.value = text
        // The derived fields change only inside the coroutine, after the strength lookup has
        // produced its first value.
        viewModelScope.launch { passwordChangeContinuation(text) }
    }

    /** The new master password typed again. */
    fun setRepeatedPassword(text: String) {
        confirmPassword.value = text
        updatePasswordMatch()
        canSubmit.value = canSubmitChange()
    }

    /**
     * With the biometric unlock on, the new password is kept under a new biometric key: the cipher
     * for it is asked for once the password is changed.
     */
    fun passwordChangeRequested() {
        val biometric = isBiometricEnabled()
        if (!changeMasterPassword()) {
            return
        }
        tracking.trackEvent("key_change_mp_qr_dialog_view", "key_mp_changed_action", null, null, false)
        // A cipher is requested only when biometrics are enabled and available. A null or
        // non-Success result falls through to passwordChanged.
        val cipher = if (biometric && isBiometricAvailable())
            (initBiometricCipherUseCase.executeSync(CryptoMode.Encrypt) as? Result.Success<*>)?.data as Cipher? else null
        if (cipher != null) {
            cipherLiveData.value = cipher
        } else {
            passwordChanged.value = true
        }
    }

    /** The biometric key could not be made: the password is changed all the same. */
    fun onBiometricCreationFailure() {
        passwordChanged.value = true
    }

    fun onBiometricCreationCanceled() {
        passwordChanged.value = true
    }
}
