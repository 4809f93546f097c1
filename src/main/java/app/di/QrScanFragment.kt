/*
 * Hosts a Compose screen for recovering a master password from a QR code, offering to pick an
 * image, to scan with the camera, or to cancel. A recovery code arrives in one of two ways:
 * through the saved-state key "qr_scan_result" on the current back stack entry, observed from
 * onViewCreated, or from a picked image passed to the view model. Either way the resulting flow,
 * with nulls filtered out, goes to FlowNavigator. The lock is disabled before the app is left for
 * the permission prompt, the gallery or the scanner, and re-enabled on return. A denied camera
 * permission is reported once as a snackbar through invalidQrCodeData.
 */
package app.di

import com.telteno.ms.swisscom.sa.R
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.PermissionChecker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class QrScanFragment : JobFragment() {

    /**
     * Stays non-null from the first onViewCreated until onDestroy, which is how a recreated view
     * is told apart from the first one.
     */
    private var scanResult: LiveData<String>? = null

    override fun isReady(): Boolean = true

    override fun getTitle(): CharSequence
        = getContext()?.getString(R.string.qr_scan_title).orEmpty()

    private val viewModel: RecoverMasterPasswordViewModel by viewModel()

    // Error message shown once as a snackbar, cleared afterwards
    private val invalidQrCodeData: MutableLiveData<String?> = MutableLiveData(null)

    override fun getScreenName(): String
        = "key_recover_master_password_view"

    /**
     * Runs for each code posted under "qr_scan_result". The key is removed after navigating, so
     * the handled code no longer sits in the entry's saved state.
     */
    private val qrScanObserver: Observer<String> =
        Observer { recoveryCode ->
            FlowNavigator.navigate(this, viewModel.recoverWithCode(recoveryCode).filterNotNull())
            val navController = findNavController()
            navController.currentBackStackEntry
                ?.savedStateHandle
                ?.remove<String>("qr_scan_result")
        }

    /**
     * The lock was disabled just before the system permission dialog opened, so it is restored
     * before the result is handled.
     */
    private val cameraPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        setLockEnabled(true)
        onCameraPermissionResult(isGranted = isGranted)
    }

    private val pickImageLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        setLockEnabled(true)
        // A cancelled pick only restores the lock and does nothing else.
        if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
        val uri = result.data?.data
        // The uri may be null, and imageSelected may return null; in that case nothing navigates.
        viewModel.imageSelected(
            uri
        )?.let { job ->
            FlowNavigator.navigate(this, job.filterNotNull())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(inflater.context).apply {
        setContent {
            ScanScreenContent(
                viewModel = viewModel
            )
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        if (scanResult != null) setLockEnabled(true) // its view made again: back from the scanner (with a code or without) or the unlock screen
        viewModel.setSavedState(
            arguments
        )

        val navController = findNavController()
        val currentEntry = navController.currentBackStackEntry
        val liveData = currentEntry?.savedStateHandle
            ?.getLiveData<String>("qr_scan_result")
        scanResult = liveData
        // The fragment itself is the owner, not the view's lifecycle, so the observer stays
        // attached until onDestroy removes it.
        liveData?.observe(this, qrScanObserver)
    }

    override fun onDestroy() {
        super.onDestroy()
        scanResult?.removeObserver(qrScanObserver)
        scanResult = null
    }

    private fun checkCameraPermission() {
        val permission = PermissionChecker.checkSelfPermission(
            requireContext(),
            Manifest.permission.CAMERA
        )
        // When permission is already granted, no dialog is shown. Both paths end in
        // onCameraPermissionResult.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            setLockEnabled(false)
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        } else {
            onCameraPermissionResult(true)
        }
    }

    private fun onCameraPermissionResult(
        isGranted: Boolean
    ) {
        if (isGranted) {
            // The lock is turned off before leaving for the scanner route from
            // navigateToRecovered.
            setLockEnabled(false)
            FlowNavigator.navigate(this, viewModel.navigateToRecovered().filterNotNull())
        } else {
            // On denial the user stays on this screen and only sees the message.
            invalidQrCodeData.value = getString(R.string.camera_permission_required)
        }
    }

    @Composable
    private fun ScanScreenContent(
        viewModel: RecoverMasterPasswordViewModel
    ) {
        // isRecovering controls whether the invalid-code dialog is visible; DismissDialogAction
        // hides the dialog by setting it to false.
        val invalidQRCodeDialogVisible by viewModel.isRecovering.observeAsState(false)
        val errorMessage by invalidQrCodeData.observeAsState(null)
        val scaffoldState = rememberScaffoldState()
        AppTheme {
            Scaffold(scaffoldState = scaffoldState) {
                ScanPermissionContent()
            }
            InvalidQrCodeDialog(invalidQRCodeDialogVisible, DismissDialogAction(viewModel))
            val message = errorMessage
            // showSnackbar suspends until the snackbar goes away, and only then is the message
            // reset to null. The next composition then sees null and does not show the snackbar
            // again.
            if (message != null) {
                lifecycleScope.launch {
                    scaffoldState.snackbarHostState.showSnackbar(message, null, SnackbarDuration.Short)
                    invalidQrCodeData.value = null
                }
            }
        }
    }

    @Composable
    private fun ScanPermissionContent() {
        // Each read of these getters builds a new lambda.
        val pickImageAction = PickImageAction
        val takePhotoAction = CameraPermissionAction
        val cancelAction = NoOpAction
        QrSelection(
            pickImageAction,
            takePhotoAction,
            cancelAction
        )
    }

    private fun DismissDialogAction(
        viewModel: RecoverMasterPasswordViewModel
    ): () -> Unit = {
        viewModel.isRecovering.value = false
    }

    /**
     * Opens the system picker for external images. The lock stays off until pickImageLauncher's
     * callback runs.
     */
    private val PickImageAction: () -> Unit
        get() = {
            val imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val intent = Intent(Intent.ACTION_PICK, imageUri)
            setLockEnabled(false)
            pickImageLauncher.launch(intent)
        }

    private val CameraPermissionAction: () -> Unit
        get() = {
            checkCameraPermission()
        }

    /**
     * Cancel has no effect on this screen.
     */
    private val NoOpAction: () -> Unit
        get() = {}
}
