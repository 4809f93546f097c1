package app.di

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telteno.ms.swisscom.sa.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The enter-sync-code screen (enter_sync_code_view, where "Enter a sync code" on the sync screen and
 * "I have a vault" on get started lead): the code shown on the other device, handed to
 * SyncCodeViewModel; a refused code shows the code's own error.
 */
class EnterSyncCodeFragment : BaseNavigationFragment() {
    private val viewModel: SyncCodeViewModel by viewModel()

    override fun getTitle(): CharSequence = context?.getString(R.string.sync_devices_input_title) ?: ""

    override fun getScreenName() = "key_enter_sync_code_view"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(inflater.context).apply {
            viewModel.navigation.observe(viewLifecycleOwner) { FlowNavigator.handleInstructions(this@EnterSyncCodeFragment, it) }
            setContent {
                val code by viewModel.code.observeAsState("")
                val error by viewModel.errorState.observeAsState()
                AppTheme {
                    Column(Modifier.padding(16.dp)) {
                        OutlinedTextField(code ?: "", { viewModel.code.value = it }, label = { Text(stringResource(R.string.sync_code_input_label)) })
                        TextButton({ viewModel.enterSyncCode() }, enabled = !code.isNullOrBlank()) {
                            Text(stringResource(R.string.continue_action))
                        }
                    }
                    error?.let {
                        ConnectionErrorDialog(it, { viewModel.errorState.value = null; viewModel.enterSyncCode() }, { viewModel.errorState.value = null })
                    }
                }
            }
        }
}
