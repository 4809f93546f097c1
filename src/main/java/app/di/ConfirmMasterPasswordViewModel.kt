/*
 * Drives a master-password confirmation screen. Each keystroke is compared with confirmText to set
 * passwordMatch and confirmEnabled, and the typed value is kept for confirmation. onConfirm logs a
 * tracking event, then feeds the LiveData from openStorageUseCase for that value into navigation.
 * A Success code launches a coroutine that asks the navigation use case for the next target and
 * posts it to navigation; any other code is mapped into error. confirmText must be set before
 * typing starts, because matching reads it.
 */
package app.di

import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import androidx.lifecycle.MediatorLiveData

class ConfirmMasterPasswordViewModel(
    private val advanceToNextNavTargetUseCase: VaultNavigationUseCase,
    private val openStorageUseCase: DigestAdapter,
    private val tracking: EventTracker
) : BaseViewModel() {

    /**
     * Holds the value the typed password is checked against on every onPasswordChanged call.
     */
    var confirmText = ""
    val password = MutableLiveData("")
    val passwordMatch = MutableLiveData<Boolean?>(null)
    val confirmEnabled = MutableLiveData(false)
    val navigation = MediatorLiveData<NavigationInstructions>()
    val error = MutableLiveData<ConnectionError?>(null)

    private var passwordText = ""

    enum class PasswordMatch { Incomplete, Not, Fully }

    companion object {

        // Compares the typed password with the one that has to be confirmed.
        private fun matchState(password: String, confirm: String): PasswordMatch {
            // password is the typed text and confirm is confirmText. For example, with "abc" to
            // confirm, typing "ab" gives Incomplete, "abc" gives Fully and "ax" gives Not.
            if (!confirm.startsWith(password)) return PasswordMatch.Not
            return when {
                confirm.length < password.length -> PasswordMatch.Not
                confirm.length == password.length -> PasswordMatch.Fully
                else -> PasswordMatch.Incomplete
            }
        }

        private class OpenResultHandler(
            private val viewModel: ConfirmMasterPasswordViewModel
        ) : (ResultCode) -> Unit {

            /**
             * Delegating invoke lets an instance be passed wherever a (ResultCode) -> Unit
             * function is expected.
             */
            override fun invoke(result: ResultCode) = onResult(result)

            private fun onResult(result: ResultCode) {
                if (result == ResultCode.Success) {
                    viewModel.viewModelScope.launch {
                        val advanceUseCase = viewModel.advanceToNextNavTargetUseCase
                        val currentScreen = Screen.CONFIRM_MASTER_PASSWORD
                        val params = bundleOf("VAULT_FRAGMENT_INITIAL_OPEN" to true)
                        val flow = advanceUseCase(
                            AdvanceToNextNavTargetParams(currentScreen, null, params)
                        )
                        // first() takes only the first emission and then stops collecting.
                        val resultFlow = flow.first()
                        // Only the value branch posts navigation; the other two branches do
                        // nothing.
                        ResultFold.fold<NavigationInstructions?, Unit>(
                            resultFlow,
                            { navInsText ->
                                viewModel.navigation.value = navInsText
                            },
                            {},
                            {}
                        )
                    }
                } else {
                    // Every non-Success code goes through the mapper into error.
                    viewModel.error.value = ConnectionError.ErrorMapper.map(result)
                }
            }
        }

        private fun handleResult(viewModel: ConfirmMasterPasswordViewModel, result: Result<ResultCode>) {
            ResultFold.fold<ResultCode, Unit>(
                result,
                OpenResultHandler(viewModel),
                {},
                {}
            )
        }
    }

    fun onPasswordChanged(password: String) {
        when (matchState(password, confirmText)) {
            // A prefix of confirmText resets passwordMatch to null, so no verdict is shown yet.
            PasswordMatch.Incomplete -> {
                confirmEnabled.value = false
                passwordMatch.value = null
            }
            PasswordMatch.Not -> {
                confirmEnabled.value = false
                passwordMatch.value = false
            }
            PasswordMatch.Fully -> {
                confirmEnabled.value = true
                passwordMatch.value = true
            }
        }
        // This is stored after matching so that onConfirm sends the latest typed value.
        passwordText = password
        this.password.value = password
    }

    fun onConfirm() {
        tracking.trackEvent(
            "key_confirm_master_password_view",
            "key_master_password_confirm_action",
            null,
            null,
            false
        )

        // Each call adds another source. Its observer runs only while navigation itself has an
        // active observer.
        navigation.addSource(openStorageUseCase.executeAsLiveData(passwordText) as androidx.lifecycle.LiveData<Result<ResultCode>>) { result ->
            handleResult(this, result)
        }
    }

    fun onInfo() {
        tracking.trackEvent(
            "key_confirm_master_password_view",
            "key_confirm_master_password_info_action",
            null,
            null,
            false
        )
    }

    fun onBack() {
        // Clears any shown error, then repeats the confirm flow with the same stored passwordText.
        error.value = null
        onConfirm()
    }

    fun onReset() {
        // Clears only the error and leaves the typed input and match state unchanged.
        error.value = null
    }
}
