/*
 * Hosts the security settings screen in a ComposeView: it reads every flag and value from
 * SecuritySettingsViewModel's LiveData and sends each user action back to that view model or to
 * FlowNavigator. When the view model publishes a biometric cipher, a lazily built BiometricHelper
 * shows the prompt and reports success, failure or cancel back to the view model. Results from
 * screens that return here arrive through the current back stack entry's savedStateHandle. They
 * are copied into codeResult or the view model and then removed. Each onResume asks the view model
 * to recheck biometric and autofill state.
 */
package app.di

import com.telteno.ms.swisscom.sa.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class SecuritySettingsFragment : BaseNavigationFragment() {

    /**
     * Supplied by Koin for this fragment; it is the only source of screen state and the handler
     * for nearly every action.
     */
    private val securitySettings: SecuritySettingsViewModel by viewModel()

    /**
     * Holds the message handed back by the code creation flow; null means no snackbar is pending,
     * and it is reset to null once the snackbar has finished.
     */
    private val codeResult = MutableLiveData<String?>(null)

    /**
     * Lazy because requireActivity throws before the fragment is attached; the first access is in
     * the cipher observer, so the helper is built when the view model first publishes a non-null
     * cipher.
     */
    private val biometricHelper by lazy {
        BiometricHelper(
            requireActivity(),
            this,
            { securitySettings.onBiometricAuthenticated(it) },
            { securitySettings.onBiometricFailed() },
            { securitySettings.onBiometricCanceled() }
        )
    }

    override fun getTitle(): CharSequence {
        // Falls back to an empty title while the fragment has no context.
        return context?.getString(R.string.pref_title_settings) ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Observed with the view lifecycle as owner, so each view has a single observer; the helper is
        // created lazily on the first non-null cipher, because it needs the activity.
        securitySettings.biometricCipher.observe(viewLifecycleOwner) { cipher ->
            if (cipher != null) {
                biometricHelper.showFirstPrompt(cipher)
            }
        }
        return ComposeView(inflater.context).apply {
            setContent {
                val dialogState = FocusRequester()
                // These defaults are shown until each LiveData emits, so switches start off, lock
                // time starts at Immediately and the password text starts empty.
                val biometricVisible by securitySettings.biometricVisible.observeAsState(false)
                val biometricEnabled by securitySettings.biometricEnabled.observeAsState(false)
                val autofillVisible by securitySettings.autofillVisible.observeAsState(false)
                val lockTime by securitySettings.lockTime.observeAsState(RefreshInterval.Immediately)
                val autofillEnabled by securitySettings.autofillEnabled.observeAsState(false)
                val displayDisableAutofillDialog by securitySettings.displayDisableAutofillDialog.observeAsState(false)
                val lockTimeDialogVisible by securitySettings.lockTimeDialogVisible.observeAsState(false)
                val connectDevicesEnabled by securitySettings.connectDevicesEnabled.observeAsState(false)
                val code by codeResult.observeAsState(null)
                val qrCodeChangeReminder by securitySettings.qrCodeChangeReminder.observeAsState(false)
                val masterPasswordText by securitySettings.masterPasswordText.observeAsState("")
                val masterPasswordResult by securitySettings.masterPasswordResult.observeAsState(null)
                val displayMasterPasswordDialog by securitySettings.displayMasterPasswordDialog.observeAsState(false)
                val scaffoldState = rememberScaffoldState()
                val context = LocalContext.current
                AppTheme {
                    Scaffold(scaffoldState = scaffoldState) {
                        val resources = LocalContext.current.resources
                        // The when is used as a value and has no else branch, so these branches
                        // must cover every RefreshInterval case.
                        val lockTimeText = when (lockTime) {
                            RefreshInterval.Immediately -> resources.getString(R.string.lock_time_immediately)
                            RefreshInterval.Minutes5, RefreshInterval.Minutes15, RefreshInterval.Minutes30 ->
                                resources.getQuantityString(R.plurals.lock_time_minutes, lockTime.amount, lockTime.amount)
                            RefreshInterval.Hours1, RefreshInterval.Hours10 ->
                                resources.getQuantityString(R.plurals.lock_time_hours, lockTime.amount, lockTime.amount)
                            // Week uses a plain format string with amount as its argument, so no
                            // plural form is chosen.
                            RefreshInterval.Week -> resources.getString(R.string.lock_time_week, lockTime.amount)
                        }
                        // Callbacks are passed by position, so their order must match
                        // SecuritySettingsScreen's parameter order; swapping two lambdas of the
                        // same type would still compile but wire the wrong actions.
                        SecuritySettings.SecuritySettingsScreen(
                            biometricVisible,
                            biometricEnabled,
                            autofillVisible,
                            lockTimeText,
                            autofillEnabled,
                            connectDevicesEnabled,
                            { FlowNavigator.navigate(this@SecuritySettingsFragment, securitySettings.qrCodeDirections()) },
                            { FlowNavigator.navigate(this@SecuritySettingsFragment, securitySettings.masterPasswordDirections()) },
                            { FlowNavigator.navigate(this@SecuritySettingsFragment, securitySettings.recoveryDirections()) },
                            { securitySettings.showLockTimeDialog() },
                            { securitySettings.lockNow() },
                            { FlowNavigator.navigate(this@SecuritySettingsFragment, securitySettings.connectDevicesDirections()) },
                            { securitySettings.setBiometricEnabled(it) },
                            { FlowNavigator.navigate(this@SecuritySettingsFragment, securitySettings.sessionsDirections()) },
                            { securitySettings.setAutofillEnabled(it, context) },
                            currentComposer, 0, 0
                        )
                    }
                    // The dialogs are drawn after the Scaffold, so they sit above it; each stays
                    // shown until the view model's flag for it turns false.
                    if (lockTimeDialogVisible) {
                        SecuritySettings.OptionDialog(
                            lockTime,
                            { securitySettings.setLockTime(it) },
                            { securitySettings.dismissLockTimeDialog() },
                            currentComposer, 0
                        )
                    }
                    // This flag is fed from the saved state result in onViewCreated through
                    // setQrReminder; confirming navigates to the same QR code flow as the screen's
                    // own entry.
                    if (qrCodeChangeReminder) {
                        SecuritySettings.ActionDialog(
                            { FlowNavigator.navigate(this@SecuritySettingsFragment, securitySettings.qrCodeDirections()) },
                            { securitySettings.dismissQrCodeReminder() },
                            currentComposer, 0
                        )
                    }
                    if (displayDisableAutofillDialog) {
                        ConfirmDialog.ConfirmDialogContent(
                            { securitySettings.disableAutofill() },
                            { securitySettings.dismissDisableAutofillDialog() },
                            currentComposer, 0
                        )
                    }
                    // Shows the code creation result as a snackbar, then clears it
                    val message = code
                    // showSnackbar suspends until the snackbar closes, and only then is codeResult
                    // cleared. Until then, any recomposition still sees the message.
                    if (message != null) {
                        lifecycleScope.launch {
                            scaffoldState.snackbarHostState.showSnackbar(message, null, SnackbarDuration.Short)
                            codeResult.value = null
                        }
                    }
                }
                // masterPasswordResult starts as null and then carries whatever the view model
                // posts after checkMasterPassword runs with the entered text.
                if (displayMasterPasswordDialog) {
                    SecuritySettings.PasswordDialog(
                        dialogState,
                        masterPasswordText,
                        masterPasswordResult,
                        { securitySettings.onMasterPasswordDismissed() },
                        { securitySettings.onMasterPasswordForgotten() },
                        { securitySettings.checkMasterPassword(it) },
                        currentComposer, 0
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Destinations that pop back here write their results into this entry's savedStateHandle;
        // if there is no current entry, nothing is observed.
        val current = findNavController().currentBackStackEntry
        current?.savedStateHandle?.apply {
            // The key is removed right after its value is copied, so a result is consumed once and
            // is no longer in the handle when the view is created again.
            getLiveData<String>("create_code_result").observe(viewLifecycleOwner) {
                codeResult.value = it
                remove<String>("create_code_result")
            }
            // The reminder flag is passed on as received, true or false, before its key is
            // removed.
            getLiveData<Boolean>("activate_qr_creation_reminder").observe(viewLifecycleOwner) {
                securitySettings.setQrReminder(it)
                remove<Boolean>("activate_qr_creation_reminder")
            }
        }
    }

    override fun onResume() {
        // The biometric and autofill state is rechecked on every resume, so the flags reflect what
        // the view model reads at that moment, not only what was known when the view was created.
        super.onResume()
        securitySettings.refreshBiometric()
        securitySettings.refreshAutofill()
    }

    override fun getScreenName() = "key_settings_view"
}
