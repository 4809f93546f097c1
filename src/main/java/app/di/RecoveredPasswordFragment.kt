/*
 * Shows a recovered password on a Compose screen with a copy button, and on each resume decides
 * whether the user stays here or is sent to the vault. The password arrives in the fragment
 * arguments and is handed to the clipboard view model, which holds it and reports copies through
 * copiedFlow. Back presses and the toolbar home button both go through finishRecovery. Entry flags
 * in the arguments and the saved-state handle are read once and removed, so only the first resume
 * after each arrival sees them.
 */
package app.di

import com.telteno.ms.swisscom.sa.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.android.ext.android.get

class RecoveredPasswordFragment: BaseNavigationFragment() {

    private val clipboardViewModel: ClipboardViewModel by viewModel()

    private var cancelable = false

    override fun getTitle() = context?.getString(R.string.your_password) ?: ""

    override fun isDismissible() = cancelable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Registered against this fragment's lifecycle, so the system back press runs
        // finishRecovery instead of a plain pop while this screen is active.
        requireActivity().onBackPressedDispatcher.addCallback(this, true) { finishRecovery() }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finishRecovery()
            return true
        }
        return false
    }

    override fun onResume() {
        // The recovery-code flag is removed after reading, so a later resume does not count as a
        // fresh arrival from the recovery-code screen.
        val fromRecoveryCode = arguments?.run {
            val recoveryCode = getBoolean(FROM_RECOVERY_CODE, false)
            remove(FROM_RECOVERY_CODE)
            recoveryCode
        } ?: false
        // Only the presence of FROM_LOCKED_SCREEN in the current entry's saved state is checked,
        // never its value, and the key is removed so the return is handled once.
        val fromLockedScreenHandle = findNavController().currentBackStackEntry?.savedStateHandle
        val fromLockedScreen = fromLockedScreenHandle?.run {
            val lockedScreen = contains(FROM_LOCKED_SCREEN)
            remove<Boolean>(FROM_LOCKED_SCREEN)
            if (lockedScreen) onReturnFromLockedScreen()
            lockedScreen
        } ?: false
        // Example: with neither flag set and the vault either unlocked or without a key,
        // hasLockedVault is false and the user is sent to the vault instead of seeing the password
        // again.
        if (!(fromRecoveryCode || fromLockedScreen || hasLockedVault())) {
            navigateToVault()
        }
        super.onResume()
    }

    private fun finishRecovery() {
        val recoveryCodeBackStack =
            findNavController().currentBackStack.value.firstOrNull { it.destination.id == R.id.fragment_recovery_code }
        // Pops back to before the recovery-code screen when it is on the stack; otherwise the host
        // activity is told to finish, so the context must implement VaultItemStore.
        if (recoveryCodeBackStack != null && !isBackStackEmpty()) {
            val navController = findNavController()
            // Inclusive pop removes the recovery-code entry as well, landing on whatever preceded
            // it.
            navController.popBackStack(R.id.fragment_recovery_code, true)
        } else {
            (context as VaultItemStore).navigateBack()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return ComposeView(inflater.context)
            .apply {
                // Runs each time the view is created, so the argument password overwrites any text
                // the view model held.
                arguments?.getString(PWDPARAM)?.let {
                    clipboardViewModel.setText(it)
                }
                setContent {
                    val scaffoldState = rememberScaffoldState()

                    // The text is read once when first composed; later changes in the view model
                    // do not update this state.
                    val password = remember { mutableStateOf(clipboardViewModel.getText()) }
                    val copied = clipboardViewModel.copiedFlow.observeAsState()
                    AppTheme {
                        Scaffold(
                            scaffoldState = scaffoldState
                        ) {
                            CopyPasswordButton(
                                cursor = password.value
                            ) {
                                clipboardViewModel.copyToClipboard()
                            }
                        }
                        // After the snackbar is dismissed the flag is reset to null, so the next
                        // recomposition does not show it again.
                        if (copied.value == true) {
                            lifecycleScope.launch {
                                scaffoldState.snackbarHostState.showSnackbar(getString(R.string.successful_copy))
                                clipboardViewModel.copiedFlow.value = null
                            }
                        }
                    }
                }
            }
    }

    override fun getScreenName() = KEY_RECOVERED_PWD

    /** The vault exists and is locked: the recovered password is what opens it. */
    private fun hasLockedVault(): Boolean = get<VaultService>().let { it.hasKey() && !it.checkState() }

    /** Back from the unlock screen with the vault open: the vault is shown. */
    private fun onReturnFromLockedScreen() {
        // checkState being true is treated as the vault being open, the opposite of
        // hasLockedVault.
        if (get<VaultService>().checkState()) {
            navigateToVault()
        }
    }

    private fun navigateToVault() {
        FlowNavigator.handleInstructions(this, get<ActionHandler>().handle(Screen.PASSWORD_VAULT, null))
    }

    private fun isBackStackEmpty(): Boolean = findNavController().previousBackStackEntry == null

    companion object RecoveryArgs {
        const val PWDPARAM = "password_param"
        const val KEY_RECOVERED_PWD = "key_recovered_master_password_view"
        private const val FROM_RECOVERY_CODE = "from recovery code"
        private const val FROM_LOCKED_SCREEN = "from locked screen"

        /**
         * Reuses the given bundle when present and sets the recovery-code flag, so the first
         * resume keeps the user on this screen.
         */
        fun createArguments(password: String, bundle: Bundle?): Bundle {
            return (bundle ?: Bundle()).apply {
                putString(PWDPARAM, password)
                putBoolean(FROM_RECOVERY_CODE, true)
            }
        }
    }
}
