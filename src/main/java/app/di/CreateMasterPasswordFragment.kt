package app.di

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import kotlinx.coroutines.flow.filterNotNull
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The create-master-password screen (create_master_password_view, where the vault's get-started
 * screen sends a new user): PasswordField's screen over MasterPasswordViewModel2, on to the
 * confirmation once the password is strong enough. No fragment for it stood in the tree.
 */
class CreateMasterPasswordFragment : BaseNavigationFragment() {
    private val viewModel: MasterPasswordViewModel2 by viewModel()

    override fun getTitle(): CharSequence = context?.getString(2131952625) ?: ""

    override fun getScreenName() = "key_create_master_password_view"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(inflater.context).apply {
            setContent {
                val password by viewModel.passwordText.observeAsState("")
                val strength by viewModel.strength.observeAsState(PasswordStrength.None)
                val continueEnabled by viewModel.strengthOk.observeAsState(false)
                AppTheme {
                    PasswordField.PasswordField(
                        password ?: "",
                        strength ?: PasswordStrength.None,
                        continueEnabled == true,
                        { viewModel.updatePassword(it) },
                        { viewModel.setStrengthVisible(it) },
                        {
                            viewModel.nextNavigation()?.let {
                                FlowNavigator.navigate(this@CreateMasterPasswordFragment, it.filterNotNull())
                            }
                        },
                        { viewModel.onInfoClicked() }
                    )
                }
            }
        }
}
