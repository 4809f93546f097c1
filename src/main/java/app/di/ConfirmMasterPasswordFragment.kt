package app.di

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The confirm-master-password screen (confirm_master_password_view, after the create screen): PasswordPrompt
 * over ConfirmMasterPasswordViewModel; the password to confirm comes in "password_param", the vault is made
 * with it and opened. No fragment for it stood in the tree.
 */
class ConfirmMasterPasswordFragment : BaseNavigationFragment() {
    private val viewModel: ConfirmMasterPasswordViewModel by viewModel()

    override fun getTitle(): CharSequence = context?.getString(2131952625) ?: ""

    override fun getScreenName() = "key_confirm_master_password_view"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(inflater.context).apply {
            viewModel.confirmText = arguments?.getString("password_param") ?: ""
            viewModel.navigation.observe(viewLifecycleOwner) {
                if (it != null) { // (acted on once: cleared, a view made again is not sent on again)
                    FlowNavigator.handleInstructions(this@ConfirmMasterPasswordFragment, it)
                    viewModel.navigation.value = null
                }
            }
            setContent {
                val password by viewModel.password.observeAsState("")
                val passwordMatch by viewModel.passwordMatch.observeAsState(null)
                val confirmEnabled by viewModel.confirmEnabled.observeAsState(false)
                val error by viewModel.error.observeAsState(null)
                AppTheme {
                    PasswordPrompt(
                        password ?: "",
                        passwordMatch,
                        confirmEnabled == true,
                        { viewModel.onPasswordChanged(it) },
                        {},
                        { viewModel.onConfirm() },
                        { viewModel.onInfo() },
                        error,
                        { viewModel.onBack() },
                        { viewModel.onReset() }
                    )
                }
            }
        }
}
