/*
 * Lets the user set a new master password after the old one was entered on an earlier screen, and
 * draws the form with Compose. The old password comes in as the required "oldPassword" argument
 * and is copied into the view model. Typing goes to the view model, whose LiveData values feed
 * back into the form. A cipher from the view model opens a biometric prompt. When passwordChanged
 * turns true, both password screens leave the back stack and the screen below gets a flag.
 */
package app.di

import com.telteno.ms.swisscom.sa.R
import androidx.compose.ui.focus.FocusRequester
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChangePasswordFragment : JobFragment() {
    private val viewModel: MasterPasswordViewModel by viewModel()
    /**
     * Being lazy, the helper is built on the first cipherLiveData emission, when the fragment is
     * attached. Its three callbacks cover a cipher from the prompt, a failure and a cancel; the
     * last two go straight to the view model.
     */
    private val biometricHelper by lazy {
        BiometricHelper(
            requireActivity(),
            this,
            { cipher ->
                if (viewModel.isBiometricEnabled()) {
                    // This only runs when biometrics are enabled. Only a Success status sets
                    // passwordChanged to true, which the observer below reacts to. Other outcomes
                    // leave it unchanged.
                    val result = viewModel.enableBiometricUseCase.executeSync(cipher)
                    if ((result as? Result.Success<*>)?.data == ResultCode.Success) {
                        viewModel.passwordChanged.value = true
                    }
                }
            },
            { viewModel.onBiometricCreationFailure() },
            { viewModel.onBiometricCreationCanceled() },
        )
    }

    override fun getTitle() = requireContext().getString(R.string.change_master_password_title)
    override fun getScreenName() = "change_master_password_enter_new"
    override fun isDismissible() = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(inflater.context).apply {

            // The change leaves both password screens; the flag is stored on the back stack entry
            // of the screen they were opened from.
            viewModel.passwordChanged.observe(viewLifecycleOwner) { success: Boolean ->
                if (success) {
                    // Passing true also removes change_master_password_view itself. The next call
                    // then reaches the screen below it, so this order matters: writing first would
                    // set the flag on an entry that is about to be removed.
                    findNavController().popBackStack(R.id.change_master_password_view, true)
                    // Tells the previous screen to turn on the QR creation reminder
                    findNavController().currentBackStackEntry?.savedStateHandle?.set(
                        "activate_qr_creation_reminder",
                        true,
                    )
                }
            }

            // Each emitted cipher opens the first biometric prompt. What happens next is handled
            // by the callbacks on biometricHelper.
            viewModel.cipherLiveData.observe(viewLifecycleOwner) {
                biometricHelper.showFirstPrompt(it)
            }

            // This argument is required. requireArguments throws when the fragment has no
            // arguments, and !! throws when the key is missing.
            val oldPassword = requireArguments().getString("oldPassword")!!
            viewModel.oldPassword.value = oldPassword

            setContent {
                val scrollState = rememberScrollState()
                // These initial values are shown until the LiveData emits. passwordsMatch and
                // passwordStrength stay null until then.
                val passwordValue by viewModel.newPassword.observeAsState(initial = "")
                val passwordAgainValue by viewModel.confirmPassword.observeAsState(initial = "")
                val passwordValidValue by viewModel.passwordsMatch.observeAsState()
                val strengthValue by viewModel.passwordStrength.observeAsState()
                val newPasswordIsOldValue by viewModel.isSameAsOld.observeAsState(initial = false)
                val confirmEnabledValue by viewModel.canSubmit.observeAsState(initial = false)
                val focusRequester = FocusRequester()
                AppTheme {
                    // Only canSubmit decides whether confirm is enabled. Each keystroke goes
                    // through the setters into the view model, whose LiveData rebuilds these
                    // values.
                    PasswordContent(
                        password = passwordValue,
                        passwordAgain = passwordAgainValue,
                        passwordValid = passwordValidValue,
                        strength = strengthValue,
                        newPasswordIsOld = newPasswordIsOldValue,
                        confirmEnabled = confirmEnabledValue,
                        focusRequester = focusRequester,
                        scrollState = scrollState,
                        onConfirm = { viewModel.passwordChangeRequested() },
                        onPasswordChanged = viewModel::setNewPassword,
                        onPasswordAgainChanged = viewModel::setRepeatedPassword,
                    )
                }
            }
        }
}
