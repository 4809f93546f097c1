/*
 * Screen for creating a recovery code, rendered with Compose. Its view model is resolved lazily
 * from the Koin scope and kept in the fragment's own view-model store. When the saving signal asks
 * for it, the fragment checks storage permission before telling the view model to proceed. It
 * calls setLockEnabled(false) while the system prompt is open and setLockEnabled(true) once the
 * prompt answers. A result event becomes a message stored in the previous back-stack entry before
 * navigating back. The event is then cleared so it is handled once.
 */
package app.di

import com.telteno.ms.swisscom.sa.R
import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import kotlin.properties.Delegates
import org.koin.android.ext.android.getKoinScope

class RecoveryCodeFragment : JobFragment() {
    /**
     * Created on first access, with this fragment as the store owner and the factory given the
     * fragment's Koin scope.
     */
    internal val viewModel: RecoveryCodeViewModel by FragmentProvider(this).let { ownerProducer ->
        val factoryProducer = RecoveryCodeViewModelFactory(ownerProducer, null, null, getKoinScope())
        createViewModelLazy(RecoveryCodeViewModel::class, ViewModelStoreProvider(ownerProducer), factoryProducer = factoryProducer)
    }
    /**
     * Delegates.notNull throws if the value is read before onCreateView assigns it.
     */
    private var isInitialDialog: Boolean by Delegates.notNull()
    /**
     * Registered as a field initialiser because the Activity Result API requires registration
     * before the fragment is created. The lock is re-enabled whatever the answer.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        setLockEnabled(true)
        if (isGranted) viewModel.onPermissionGranted()
        else viewModel.onPermissionDenied()
    }
    private var pendingAction: Boolean = false


    override fun getScreenName(): String = "key_create_recovery_code_view"

    /**
     * Falls back to an empty title when the fragment has no context.
     */
    override fun getTitle(): CharSequence = context?.getString(R.string.recovery_code_button)
            ?: ""

    override fun isDismissible(): Boolean = pendingAction

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = ComposeView(inflater.context)
        isInitialDialog = arguments?.getBoolean("show_close_button_param") == true
        // Only a true value triggers the permission path; null or false is ignored.
        viewModel.saving.observe(viewLifecycleOwner) { isAskRequired ->
            if (isAskRequired == true) {
                // Above Android 9 (API 28) the write permission is not requested and saving
                // proceeds at once. On API 28 and below the permission is requested only when it
                // is not yet granted.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) viewModel.onPermissionGranted()
                else when (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    PackageManager.PERMISSION_GRANTED -> viewModel.onPermissionGranted()
                    else -> {
                        // Disables the lock before the prompt; the launcher callback enables it
                        // again.
                        setLockEnabled(false)
                        permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }
                }
            }
        }
        viewModel.recoveryCodeResult.observe(viewLifecycleOwner) { event ->
            if (event != null) {
                // Saved builds a message that includes event.message; PermissionDenied uses a
                // fixed message.
                val result = when (event.kind) {
                    RecoveryCodeResult.Kind.Saved -> getString(R.string.recovery_code_increase_item_quantity_saved_toast_message, event.message)
                    RecoveryCodeResult.Kind.PermissionDenied -> getString(R.string.recovery_code_permission_denied_toast_message)
                }
                // Stores the message for the previous screen under "create_code_result". With no
                // previous entry nothing is stored, but navigation back still happens.
                findNavController().previousBackStackEntry?.savedStateHandle?.set("create_code_result", result)
                (rootView.context as VaultItemStore).navigateBack()
                // LiveData redelivers its latest value to new observers, so clearing the event
                // stops it from being handled again, for example after the view is recreated.
                viewModel.recoveryCodeResult.value = null
            }

        }
        // The close icon is set only when the close-button argument is true.
        if (arguments?.getBoolean("show_close_button_param") == true) setBackground(AppCompatResources.getDrawable(requireContext(), R.drawable.ic_close))
        rootView.setContent {
            // Recomposes the status area whenever the connection-error LiveData changes.
            val uiState = viewModel.connectionError.observeAsState()
            // remember keeps one derived state across recompositions. Arguments are not snapshot
            // state, so nothing triggers a recalculation of the flag.
            val showCloseButton = remember { derivedStateOf(CloseButtonFlag(this)) }
            AppTheme {
                CreateRecoveryCodeScreen(showCloseButton.value, CreateRecoveryCodeAction(this))
                RecoveryCodeStatus(uiState.value, RecoveryRetryAction(this))
            }
        }
        return rootView
    }

}
