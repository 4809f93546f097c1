package app.di

import android.app.assist.AssistStructure
import android.service.autofill.FillResponse
import android.view.inputmethod.InlineSuggestionsRequest
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.crypto.Cipher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch

/**
 * The vault's unlock screen (UnlockFragment), in the app and in the autofill authentication
 * activity: the master password or the biometric prompt opens the vault. The Koin module registers
 * it under the names SyncViewModel and CipherViewModel (ViewModelDefinition2).
 */
class UnlockViewModel(
    private val openStorageUseCase: DigestAdapter,
    private val openWithCipherUseCase: CipherAdapter,
    private val wrapCipherUseCase: CipherKeyWrapper,
    private val isBiometricAvailableUseCase: BiometricChecker,
    private val biometricStatusUseCase: KeyManagerAction,
    private val enableBiometricUseCase: CipherKeyResolver,
    private val lastResultUseCase: SessionWatcher,
    private val initBiometricCipherUseCase: CipherProvider,
    private val vaultStatusUseCase: SessionSchedulerListener,
    private val entryCountUseCase: KeyedCountFlow,
    private val advanceToNextNavTargetUseCase: VaultNavigationUseCase,
    private val tracking: EventTracker,
    private val fullEntriesUseCase: SessionSchedulerHandler,
    private val autofillResponseFactory: AutofillResponseFactory,
    private val refreshUseCase: KeyRefreshHandler,
    private val isValidMasterPasswordUseCase: KeyManagerBinder
) : BaseViewModel() {

    /** Which biometric prompt to show: none, confirm (enrol the biometric unlock) or unlock. */
    enum class Mode { None, Confirm, Unlock }

    private val navigation = MutableLiveData<NavigationInstructions>()
    private val unlocked = MutableLiveData(false)
    private val autofillUnlocked = MutableLiveData(false)
    private val biometricMode = MutableLiveData(Mode.None)
    private val passwordValid = MutableLiveData<Boolean?>(null)
    private val unlockEnabled = MutableLiveData(false)
    private val biometricVisible = MutableLiveData(false)
    private val biometricEnabled = MutableLiveData(false)
    private val biometricDimmed = MutableLiveData(false)
    private val biometricChangedDialogVisible = MutableLiveData(false)
    private val hideForgetPassword = MutableLiveData(false)
    private val dialog = MutableLiveData<ResultCode?>(null)
    private val lockoutMinutes = MutableLiveData<Int?>(null)
    private val password = MutableLiveData("")
    private var cipher: Cipher? = null
    private var authMode = false
    private var entries: List<AutofillEntry> = emptyList()

    init {
        val available = value(isBiometricAvailableUseCase.executeSync(Unit)) == true
        val status = value(biometricStatusUseCase.executeSync(Unit))
        biometricVisible.value = available
        biometricEnabled.value = available && status == BiometricStatus.Enabled
        biometricDimmed.value = status == BiometricStatus.BiometricChanged
        biometricChangedDialogVisible.value = status == BiometricStatus.BiometricChanged
        if (biometricEnabled.value == true) {
            showPrompt(Mode.Unlock, CryptoMode.Open)
        }
    }

    fun navigation(): LiveData<NavigationInstructions> = navigation
    fun unlocked(): LiveData<Boolean> = unlocked
    fun autofillUnlocked(): LiveData<Boolean> = autofillUnlocked
    fun biometricMode(): LiveData<Mode> = biometricMode
    fun cipher(): Cipher? = cipher
    fun passwordValid(): LiveData<Boolean?> = passwordValid
    fun unlockEnabled(): LiveData<Boolean> = unlockEnabled
    fun biometricVisible(): LiveData<Boolean> = biometricVisible
    fun biometricEnabled(): LiveData<Boolean> = biometricEnabled
    fun biometricDimmed(): LiveData<Boolean> = biometricDimmed
    fun biometricChangedDialogVisible(): LiveData<Boolean> = biometricChangedDialogVisible
    fun hideForgetPassword(): LiveData<Boolean> = hideForgetPassword
    fun dialog(): LiveData<ResultCode?> = dialog
    fun lockoutMinutes(): LiveData<Int?> = lockoutMinutes
    fun password(): LiveData<String> = password

    private fun value(result: Result<*>?): Any? = (result as? Result.Success<*>)?.data

    /** In the autofill authentication activity there is no way on to the recovery screens. */
    fun setAuthActivity(authActivity: Boolean) {
        hideForgetPassword.value = authActivity
    }

    fun setAuthMode(authActivity: Boolean) {
        authMode = authActivity
    }

    fun onPasswordChanged(text: String) {
        password.value = text
        passwordValid.value = null
        unlockEnabled.value = text.isNotEmpty()
    }

    /** Opens the vault with the master password; a wrong one is refused, other failures shown. */
    fun onUnlockClicked() {
        tracking.trackEvent("key_unlock_view", "key_unlock_action", null, null, false)
        val result = value(openStorageUseCase.executeSync(password.value ?: "")) as ResultCode?
        when (result) {
            ResultCode.Success -> {
                passwordValid.value = true
                if (biometricEnabled.value == true &&
                    value(biometricStatusUseCase.executeSync(Unit)) != BiometricStatus.Enabled
                ) {
                    // The biometric unlock was switched on here: it is enrolled before going on.
                    showPrompt(Mode.Confirm, CryptoMode.Encrypt)
                    if (cipher == null) {
                        onOpened()
                    }
                } else {
                    onOpened()
                }
            }
            ResultCode.InvalidPassword -> {
                passwordValid.value = false
                unlockEnabled.value = false
            }
            else -> dialog.value = result ?: ResultCode.Generic
        }
    }

    fun setBiometricEnabled(enabled: Boolean) {
        biometricEnabled.value = enabled
    }

    /** The recovery of a forgotten master password, a screen that works while the vault is locked. */
    fun forgetPasswordNavigation(): Flow<NavigationInstructions> =
        FlowNavigator.toFlow(
            advanceToNextNavTargetUseCase(AdvanceToNextNavTargetParams(Screen.UNLOCK, Screen.RECOVER_MASTER_PASSWORD, bundleOf("lock_enabled_param" to false)))
        ).filterNotNull()

    private fun showPrompt(mode: Mode, cryptoMode: CryptoMode) {
        cipher = value(initBiometricCipherUseCase.executeSync(cryptoMode)) as Cipher?
        if (cipher != null) {
            biometricMode.value = mode
        }
    }

    /** The biometric prompt passed: the vault opens with the cipher, or the biometric unlock is enrolled. */
    fun onBiometricSuccess(authenticated: Cipher) {
        val mode = biometricMode.value
        biometricMode.value = Mode.None
        cipher = null
        if (mode == Mode.Confirm) {
            value(enableBiometricUseCase.executeSync(authenticated))
            onOpened()
        } else {
            val result = value(openWithCipherUseCase.executeSync(authenticated)) as ResultCode?
            if (result == ResultCode.Success) {
                onOpened()
            } else {
                biometricDimmed.value = true
            }
        }
    }

    fun onBiometricError() {
        val mode = biometricMode.value
        biometricMode.value = Mode.None
        cipher = null
        biometricDimmed.value = true
        if (mode == Mode.Confirm) {
            biometricEnabled.value = false
            onOpened()
        }
    }

    fun onBiometricDismissed() {
        val mode = biometricMode.value
        biometricMode.value = Mode.None
        cipher = null
        if (mode == Mode.Confirm) {
            biometricEnabled.value = false
            onOpened()
        }
    }

    private fun onOpened() {
        refreshUseCase.executeSync(Unit)
        unlocked.value = true
    }

    /** Unlocked in the autofill authentication activity: the entries are read for the fill response. */
    fun onAuthUnlocked() {
        viewModelScope.launch {
            entries = fullEntriesUseCase(Unit).toList().mapNotNull { (it as? Result.Success<AutofillEntry>)?.data }
            autofillUnlocked.value = true
        }
    }

    fun createFillResponse(structure: AssistStructure): FillResponse? =
        createInlineFillResponse(structure, null)

    fun createInlineFillResponse(structure: AssistStructure, inlineRequest: InlineSuggestionsRequest?): FillResponse? =
        autofillResponseFactory.buildResponse(entries, structure, ConnectionState3.OPEN, inlineRequest)

    fun onDialogDismissed() {
        dialog.value = null
    }

    fun onLockoutMessageShown() {
        lockoutMinutes.value = null
    }

    fun onBiometricChangedDialogDismissed() {
        biometricChangedDialogVisible.value = false
    }
}
