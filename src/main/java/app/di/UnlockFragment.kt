/*
 * Runs an unlock screen whose state lives in UnlockViewModel. onCreate subscribes to the view
 * model's LiveData outputs for navigation, unlock results, autofill replies and biometric prompts.
 * onCreateView renders a Compose screen that reads further LiveData values and sends user input
 * back to the view model. Whether the host activity is AuthActivity is decided once in onCreate,
 * and it picks what a successful unlock does: either return an autofill result to the caller and
 * finish, or flag the previous back-stack entry and navigate back.
 */
package app.di

import com.telteno.ms.swisscom.sa.R
import android.app.Activity
import android.app.assist.AssistStructure
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.autofill.AutofillManager
import android.view.inputmethod.InlineSuggestionsRequest
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.telteno.ucf.key.ui.autofill.AuthActivity
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class UnlockFragment : BaseNavigationFragment() {

    private val unlockViewModel: UnlockViewModel by viewModel()

    /**
     * Built lazily, so requireActivity runs only on first use in the biometricMode observer, after
     * the fragment is attached. The three callbacks report success (with its result), error and
     * dismissal to the view model.
     */
    private val biometricHelper by lazy {
        BiometricHelper(
            requireActivity() as Context,
            this,
            { unlockViewModel.onBiometricSuccess(it) },
            { unlockViewModel.onBiometricError() },
        ) {
            unlockViewModel.onBiometricDismissed()
        }
    }

    private var hasUnlocked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Computed once and passed to both setAuthActivity and setAuthMode. The observers below
        // capture it, so every branch uses the same value for the fragment's lifetime.
        val isAuthActivity = requireActivity() is AuthActivity
        unlockViewModel.setAuthActivity(
            isAuthActivity
        )

        unlockViewModel.setAuthMode(isAuthActivity)

        // Every observer uses the fragment as lifecycle owner, not the view's lifecycle, so each
        // is registered once per fragment instance and outlives view recreation.
        unlockViewModel.navigation().observe(this) { instructions ->
            FlowNavigator.handleInstructions(this@UnlockFragment, instructions)
        }

        // Only a true value acts, and a false emission is ignored.
        unlockViewModel.unlocked().observe(this) { success ->
            if (success) {
                if (isAuthActivity) {
                    unlockViewModel.onAuthUnlocked()
                } else {
                    // The host is told about the unlock only when the context implements
                    // VaultItemStore; otherwise nothing else happens here.
                    if (context is VaultItemStore) {
                        val navController = NavHostFragment.findNavController(this@UnlockFragment)
                        // This sets "from locked screen" to true on the previous entry's saved
                        // state, so the screen returned to can read it. Without a previous entry
                        // the ?. chain does nothing.
                        navController.previousBackStackEntry?.savedStateHandle?.set(
                            "from locked screen",
                            true
                        )
                        (context as VaultItemStore).navigateBack()
                    }
                }
            }
        }

        // Autofill APIs need API 26 (O), and inline suggestions need API 30 (R). A false value, a
        // non-auth host or an older device leaves the activity running.
        unlockViewModel.autofillUnlocked().observe(this) { unlockSuccess ->
            if (unlockSuccess && isAuthActivity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val intent = requireActivity().intent
                // Below R only the assist structure is used. From R the inline request is also
                // read and may be null, since it is not asserted. The structure is asserted with
                // !!, so an intent lacking it throws.
                val fillResponse = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    val structure =
                        intent.getParcelableExtra<AssistStructure>(AutofillManager.EXTRA_ASSIST_STRUCTURE)!!
                    unlockViewModel.createFillResponse(structure)
                } else {
                    val structure =
                        intent.getParcelableExtra<AssistStructure>(AutofillManager.EXTRA_ASSIST_STRUCTURE)!!
                    val inlineRequest =
                        intent.getParcelableExtra<InlineSuggestionsRequest>(AutofillManager.EXTRA_INLINE_SUGGESTIONS_REQUEST)
                    unlockViewModel.createInlineFillResponse(structure, inlineRequest)
                }
                // The fill response travels under EXTRA_AUTHENTICATION_RESULT. RESULT_OK followed
                // by finish hands it back to the caller that started this activity.
                val replyIntent = Intent().apply {
                    putExtra(AutofillManager.EXTRA_AUTHENTICATION_RESULT, fillResponse)
                }
                requireActivity().setResult(Activity.RESULT_OK, replyIntent)
                requireActivity().finish()
            }
        }

        // With no cipher, no prompt is shown. Confirm opens the first prompt, Unlock opens the
        // second, and any other mode does nothing.
        unlockViewModel.biometricMode().observe(this) { mode ->
            val cipher = unlockViewModel.cipher() ?: return@observe

            when (mode) {
                UnlockViewModel.Mode.Confirm -> biometricHelper.showFirstPrompt(cipher)
                UnlockViewModel.Mode.Unlock -> biometricHelper.showSecondPrompt(cipher)
                else -> Unit
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Until each LiveData emits, the screen uses the given initial values: null for
        // passwordValid, dialog and lockoutMinutes, an empty string for password, and false for
        // the booleans.
        return ComposeView(inflater.context).apply {
            setContent {
                val passwordValid by unlockViewModel.passwordValid().observeAsState(null)
                val unlockEnabled by unlockViewModel.unlockEnabled().observeAsState(false)
                val biometricVisible by unlockViewModel.biometricVisible().observeAsState(false)
                val biometricEnabled by unlockViewModel.biometricEnabled().observeAsState(false)
                val biometricDimmed by unlockViewModel.biometricDimmed().observeAsState(false)
                val biometricChangedDialogVisible by unlockViewModel.biometricChangedDialogVisible().observeAsState(false)
                val hideForgetPassword by unlockViewModel.hideForgetPassword().observeAsState(false)
                val dialog by unlockViewModel.dialog().observeAsState(null)
                val lockoutMinutes by unlockViewModel.lockoutMinutes().observeAsState(null)
                val password by unlockViewModel.password().observeAsState("")
                val scaffoldState = rememberScaffoldState()
                AppTheme {
                    Scaffold(scaffoldState = scaffoldState) {
                        UnlockScreen(
                            passwordValid,
                            unlockEnabled,
                            biometricVisible,
                            biometricEnabled,
                            biometricDimmed,
                            hideForgetPassword,
                            { unlockViewModel.onPasswordChanged(it) },
                            { unlockViewModel.onUnlockClicked() },
                            { unlockViewModel.setBiometricEnabled(it) },
                            {
                                FlowNavigator.navigate(
                                    this@UnlockFragment,
                                    unlockViewModel.forgetPasswordNavigation()
                                )
                            },
                            password,
                        )
                    }
                    MessageDialog(dialog) { unlockViewModel.onDialogDismissed() }
                    // This is called on every recomposition with the current lockoutMinutes. A
                    // snackbar is launched each time the value is non-zero and non-null, so the
                    // view model is notified through onLockoutMessageShown.
                    showLockoutMessage(lockoutMinutes, scaffoldState, lifecycleScope) {
                        unlockViewModel.onLockoutMessageShown()
                    }
                    if (biometricChangedDialogVisible) {
                        BiometricChangedDialog { unlockViewModel.onBiometricChangedDialogDismissed() }
                    }
                }
            }
        }
    }

    // Remaining lock time is shown in minutes below one hour, otherwise in hours
    private fun showLockoutMessage(
        minutes: Int?,
        scaffoldState: ScaffoldState,
        scope: LifecycleCoroutineScope,
        onShown: () -> Unit,
    ) {
        // For example, 45 gives the minutes plural for 45, and 150 gives 150 / 60 = 2 hours,
        // because integer division drops the remainder. Both 0 and null produce no message.
        val message = if (minutes == 0 || minutes == null) {
            null
        } else if (minutes in 1..59) {
            resources.getQuantityString(R.plurals.unlock_wait_minutes, minutes, minutes)
        } else {
            val hours = minutes / 60
            resources.getQuantityString(R.plurals.unlock_wait_hours, hours, hours)
        }
        if (message != null) {
            // onShown runs before showSnackbar, because showSnackbar suspends until the snackbar
            // is dismissed. The view model therefore hears about it as soon as display begins.
            scope.launch {
                onShown()
                scaffoldState.snackbarHostState.showSnackbar(message, null, SnackbarDuration.Short)
            }
        }
    }

    override fun isDismissible(): Boolean {
        return hasUnlocked
    }

    override fun isContentVisible(): Boolean {
        return true
    }

    override fun shouldKeepState(): Boolean {
        // popBackStack(id, false, false) pops down to fragment_filter, keeping it. Only if that
        // popped something is fragment_filter itself popped by the plain popBackStack(). The
        // method returns true in every case.
        NavHostFragment.findNavController(this@UnlockFragment).apply {
            if (popBackStack(R.id.fragment_filter, false, false))
                popBackStack()
        }
        return true
    }

    override fun getScreenName(): String {
        return "key_unlock_view"
    }

    override fun getTitle(): CharSequence {
        // Falls back to an empty title when the fragment has no context.
        return context?.getString(R.string.salamander_unlock) ?: ""
    }
}
