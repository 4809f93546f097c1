package app.di

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import javax.crypto.Cipher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * The vault settings (SecuritySettingsFragment): biometric unlock, autofill, the lock time and
 * locking now, the recovery code, changing and recovering the master password, connected devices.
 */
class SecuritySettingsViewModel(
    private val isValidMasterPasswordUseCase: KeyStringChecker,
    private val advanceToNextNavTargetUseCase: VaultNavigationUseCase,
    private val isBiometricAvailableUseCase: BiometricChecker,
    private val biometricStatusUseCase: KeyManagerAction,
    private val initBiometricCipherUseCase: CipherProvider,
    private val enableBiometricUseCase: CipherKeyResolver,
    private val lastResultUseCase: SessionWatcher,
    private val getLockTimeUseCase: VaultServiceComponent,
    private val setLockTimeUseCase: StringDecoder2,
    private val observeSyncAvailableUseCase: KeyDecryptor,
    private val resetVaultUseCase: KeyClearAction,
    private val openAutofillSettingsUseCase: AutofillSettingsAction,
    private val isAutofillEnabledUseCase: AutofillChecker,
    private val disableAutofillUseCase: AutofillController,
    private val isAutofillSupportedUseCase: AutofillSupportCheckAction,
    private val lockNowUseCase: AutofillIntegrationComponent,
    private val tracking: EventTracker
) : BaseViewModel() {

    val biometricCipher = MutableLiveData<Cipher?>(null)
    val biometricVisible = MutableLiveData(false)
    val biometricEnabled = MutableLiveData(false)
    val autofillVisible = MutableLiveData(false)
    val autofillEnabled = MutableLiveData(false)
    val displayDisableAutofillDialog = MutableLiveData(false)
    val lockTime = MutableLiveData(lockTimeOf(value(getLockTimeUseCase.executeSync(Unit)) as Int? ?: 0))
    val lockTimeDialogVisible = MutableLiveData(false)
    val connectDevicesEnabled: LiveData<Boolean>
    val qrCodeChangeReminder = MutableLiveData(false)
    val masterPasswordText = MutableLiveData("")
    val masterPasswordResult = MutableLiveData<Boolean?>(null)
    val displayMasterPasswordDialog = MutableLiveData(false)

    /** Where the master password check leads once it passes. */
    private var afterMasterPassword: Screen? = null

    /** The pending row action that waits for the master password dialog (cancelled when it is dismissed). */
    private var masterPasswordRequest: CompletableDeferred<Screen>? = null

    init {
        observeSyncAvailableUseCase.execute(Unit)
        connectDevicesEnabled = observeSyncAvailableUseCase.result.map { value(it as Result<*>?) == true }
        refreshBiometric()
        refreshAutofill()
    }

    /** The lock time of the seconds the vault keeps; the nearest longer one for others. */
    private fun lockTimeOf(seconds: Int): RefreshInterval =
        RefreshInterval.values().firstOrNull { it.seconds >= seconds } ?: RefreshInterval.Week

    private fun value(result: Result<*>?): Any? = (result as? Result.Success<*>)?.data

    private fun navigation(to: Screen): Flow<NavigationInstructions> =
        FlowNavigator.toFlow(advanceToNextNavTargetUseCase(AdvanceToNextNavTargetParams(Screen.SETTINGS, to, null))).filterNotNull()

    private fun track(action: String) {
        tracking.trackEvent("key_settings_view", action, null, null, false)
    }

    fun refreshBiometric() {
        biometricVisible.value = value(isBiometricAvailableUseCase.executeSync(Unit)) == true
        biometricEnabled.value = value(biometricStatusUseCase.executeSync(Unit)) == BiometricStatus.Enabled
    }

    fun refreshAutofill() {
        autofillVisible.value = value(isAutofillSupportedUseCase.executeSync(Unit)) == true
        autofillEnabled.value = value(isAutofillEnabledUseCase.executeSync(Unit)) == true
    }

    // ---- biometric unlock ----

    fun setBiometricEnabled(enabled: Boolean) {
        track("key_settings_biometric_action")
        if (enabled) {
            biometricCipher.value = value(initBiometricCipherUseCase.executeSync(CryptoMode.Encrypt)) as Cipher?
        } else {
            // Turning it off is not offered by the vault service; the switch shows the stored state.
            refreshBiometric()
        }
    }

    fun onBiometricAuthenticated(cipher: Cipher) {
        biometricCipher.value = null
        enableBiometricUseCase.executeSync(cipher)
        refreshBiometric()
    }

    fun onBiometricFailed() {
        biometricCipher.value = null
        refreshBiometric()
    }

    fun onBiometricCanceled() {
        biometricCipher.value = null
        refreshBiometric()
    }

    // ---- autofill ----

    fun setAutofillEnabled(enabled: Boolean, context: Context) {
        track("key_settings_autofill_action")
        if (enabled) {
            openAutofillSettingsUseCase.executeSync(context)
        } else {
            displayDisableAutofillDialog.value = true
        }
    }

    fun disableAutofill() {
        displayDisableAutofillDialog.value = false
        disableAutofillUseCase.executeSync(Unit)
        refreshAutofill()
    }

    fun dismissDisableAutofillDialog() {
        displayDisableAutofillDialog.value = false
        refreshAutofill()
    }

    // ---- locking ----

    fun showLockTimeDialog() {
        lockTimeDialogVisible.value = true
    }

    fun dismissLockTimeDialog() {
        lockTimeDialogVisible.value = false
    }

    fun setLockTime(time: RefreshInterval) {
        track("key_settings_lock_time_action")
        setLockTimeUseCase.executeSync(time.seconds)
        lockTime.value = time
        lockTimeDialogVisible.value = false
    }

    /** Locks the vault at once (it shows the unlock screen). */
    fun lockNow() {
        track("key_settings_lock_now_action")
        lockNowUseCase.executeSync(Unit)
    }

    // ---- recovery code and master password ----

    fun setQrReminder(show: Boolean) {
        qrCodeChangeReminder.value = show
    }

    fun dismissQrCodeReminder() {
        qrCodeChangeReminder.value = false
    }

    /** The recovery code is made after the master password is given again (the master password dialog). */
    fun qrCodeDirections(): Flow<NavigationInstructions> {
        qrCodeChangeReminder.value = false
        val request = CompletableDeferred<Screen>()
        masterPasswordRequest?.cancel()
        masterPasswordRequest = request
        afterMasterPassword = Screen.CREATE_RECOVERY_CODE
        displayMasterPasswordDialog.value = true
        return flow { emitAll(navigation(request.await())) }
    }

    /** The screen's "recover master password" row. */
    fun masterPasswordDirections(): Flow<NavigationInstructions> = navigation(Screen.RECOVER_MASTER_PASSWORD)

    /** The screen's "change master password" row. */
    fun recoveryDirections(): Flow<NavigationInstructions> = navigation(Screen.CHANGE_MASTER_PASSWORD)

    fun connectDevicesDirections(): Flow<NavigationInstructions> = navigation(Screen.CONNECT_DEVICES)

    fun sessionsDirections(): Flow<NavigationInstructions> = navigation(Screen.AUTOFILL_DESCRIPTION)

    fun onMasterPasswordDismissed() {
        displayMasterPasswordDialog.value = false
        masterPasswordText.value = ""
        masterPasswordResult.value = null
        masterPasswordRequest?.cancel()
        masterPasswordRequest = null
    }

    fun onMasterPasswordForgotten() {
        val request = masterPasswordRequest
        masterPasswordRequest = null
        onMasterPasswordDismissed()
        afterMasterPassword = Screen.RECOVER_MASTER_PASSWORD
        request?.complete(Screen.RECOVER_MASTER_PASSWORD)
    }

    /** A wrong master password is refused in the dialog; the right one closes it. */
    fun checkMasterPassword(password: String) {
        masterPasswordText.value = password
        val valid = value(isValidMasterPasswordUseCase.executeSync(password)) == true
        masterPasswordResult.value = valid
        if (valid) {
            displayMasterPasswordDialog.value = false
            afterMasterPassword?.let { masterPasswordRequest?.complete(it) }
            masterPasswordRequest = null
        }
    }
}
