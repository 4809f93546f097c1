package app.di

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class RecoverMasterPasswordViewModel @Inject constructor(
    private val recoverMasterPasswordFromFileUseCase: QrCodeTask,
    private val recoverMasterPasswordUseCase: CancelKeyTask,
    private val advanceToNextNavTargetUseCase: AdvanceToNextNavTargetUseCase
) : BaseViewModel() {

    private var savedState: Bundle? = null
    val isRecovering = MutableLiveData(false)

    fun setSavedState(savedState: Bundle?) {
        this.savedState = savedState
    }

    fun imageSelected(uri: Uri?): Flow<NavigationRequest?>? {
        return if (uri != null) {
            ImageSelectedFlow(recoverMasterPasswordFromFileUseCase(uri), this)
        } else {
            isRecovering.value = true
            null
        }
    }

    fun recoverWithCode(recoveryCode: String): Flow<NavigationRequest?> {
        return RecoveryCodeFlow(recoverMasterPasswordUseCase(recoveryCode), this)
    }

    fun navigateToRecovered(): Flow<NavigationRequest> {
        return advanceToNextNavTargetUseCase(
            SyncRequest(SyncCodeType.RECOVER_MASTER_PASSWORD, SyncCodeType.QR_CODE_SCANNER, savedState)
        ).asNavigationFlow()
    }

    private suspend fun recoverOrNull(result: Result<String>): NavigationRequest? {
        // A success yields the code; an error is logged and flags the screen; any other state yields no code
        val code = result.fold(
            CheckedStringFunction,
            { e: Exception ->
                LogFileWriter.log(TAG, "advanceToRecoveredTarget() exception:$e", true)
                isRecovering.value = true
                null
            },
            NullProvider
        ) as String?
        if (code != null) {
            return advanceToNextNavTargetUseCase(
                SyncRequest(
                    SyncCodeType.RECOVER_MASTER_PASSWORD,
                    SyncCodeType.RECOVERED_MASTER_PASSWORD,
                    RecoveredPasswordFragment.RecoveryArgs(code, savedState)
                )
            ).asNavigationFlow().suspendFirst()
        }
        return null
    }

    companion object {
        suspend fun recoverFromResult(viewModel: RecoverMasterPasswordViewModel, result: Result<String>): NavigationRequest? {
            return viewModel.recoverOrNull(result)
        }
    }
}
