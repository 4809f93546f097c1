/*
 * Drives master-password recovery from either a selected image or a typed recovery code. Each path
 * wraps its task's Result flow in a cold adapter that sends every item back through recoverOrNull.
 * On failure, recoverOrNull logs the error and sets isRecovering to true. On success, it requests
 * navigation to the recovered-password screen with the code and the saved state.
 */
package app.di

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class RecoverMasterPasswordViewModel @Inject constructor(
    private val recoverMasterPasswordFromFileUseCase: QrCodeTask,
    private val recoverMasterPasswordUseCase: CancelKeyTask,
    private val advanceToNextNavTargetUseCase: VaultNavigationUseCase
) : BaseViewModel() {

    /**
     * recoverOrNull reads this during collection, so a later setSavedState call still affects
     * image and code flows whose results are not yet resolved.
     */
    private var savedState: Bundle? = null
    val isRecovering = MutableLiveData(false)

    fun setSavedState(savedState: Bundle?) {
        this.savedState = savedState
    }

    /**
     * A null uri returns no flow and sets isRecovering to true, so callers must handle a null
     * return.
     */
    fun imageSelected(uri: Uri?): Flow<NavigationInstructions?>? {
        return if (uri != null) {
            ImageSelectedFlow(recoverMasterPasswordFromFileUseCase(uri), this)
        } else {
            isRecovering.value = true
            null
        }
    }

    fun recoverWithCode(recoveryCode: String): Flow<NavigationInstructions?> {
        return RecoveryCodeFlow(recoverMasterPasswordUseCase(recoveryCode), this)
    }

    fun navigateToRecovered(): Flow<NavigationInstructions?> {
        return FlowNavigator.toFlow(advanceToNextNavTargetUseCase(
            AdvanceToNextNavTargetParams(Screen.RECOVER_MASTER_PASSWORD, Screen.QR_CODE_SCANNER, savedState)
        ))
    }

    private suspend fun recoverOrNull(result: Result<String>): NavigationInstructions? {
        // A success yields the code; an error is logged and flags the screen; any other state yields no code
        val code = ResultFold.fold<String, Any?>(result,
            CheckedStringFunction,
            { e: Exception ->
                LogFileWriter.log(TAG, "advanceToRecoveredTarget() exception:$e", true)
                isRecovering.value = true
                null
            },
            NullProvider
        ) as String?
        if (code != null) {
            // Only the first instruction of the navigation flow is used, and an empty flow makes
            // first() throw NoSuchElementException.
            return FlowNavigator.toFlow(advanceToNextNavTargetUseCase(
                AdvanceToNextNavTargetParams(
                    Screen.RECOVER_MASTER_PASSWORD,
                    Screen.RECOVERED_MASTER_PASSWORD,
                    RecoveredPasswordFragment.createArguments(code, savedState)
                )
            )).first()
        }
        return null
    }

    companion object {
        private val TAG = RecoverMasterPasswordViewModel::class.java.simpleName

        /**
         * The collector adapters call this because they are separate classes and cannot reach the
         * private recoverOrNull.
         */
        suspend fun recoverFromResult(viewModel: RecoverMasterPasswordViewModel, result: Result<String>): NavigationInstructions? {
            return viewModel.recoverOrNull(result)
        }
    }
}
