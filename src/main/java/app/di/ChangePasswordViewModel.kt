/*
 * Checks the entered old password and publishes the outcome. Only on a true result does it ask the
 * navigation use case for the step from the change-password screen to the new-password screen,
 * passing the old password in a bundle.
 */
package app.di

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

class ChangePasswordViewModel(
    private val isValidMasterPasswordUseCase: KeyStringChecker,
    private val advanceToNextNavTargetUseCase: VaultNavigationUseCase,
    private val passiveSynchronizationUseCase: KeyValidationTask
) : BaseViewModel() {

    val saveResult = MediatorLiveData<Boolean?>()
    val oldPassword = MutableLiveData("")

    val navigation = MediatorLiveData<NavigationInstructions>()

    fun savePassword() = viewModelScope.launch {
        // oldPassword starts as an empty string, so the assertion holds unless something sets it
        // to null.
        val result = isValidMasterPasswordUseCase.executeSync(oldPassword.value!!)
        // A result that is not Result.Success yields null here.
        val isSaveSuccessful = (result as? Result.Success<*>)?.data as Boolean?
        saveResult.value = isSaveSuccessful
        // Null and false are both published to saveResult and stop here.
        if (isSaveSuccessful != true) return@launch

        val bundle = Bundle().apply {
            putString("oldPassword", oldPassword.value)
        }
        val params = AdvanceToNextNavTargetParams(
            Screen.CHANGE_MASTER_PASSWORD,
            Screen.ENTER_NEW_MASTER_PASSWORD,
            bundle
        )
        // Only the first emission of the flow is used.
        val flow = advanceToNextNavTargetUseCase(params).first()
        ResultFold.fold<NavigationInstructions?, Unit>(
            flow,
            {
                // Only the first branch updates navigation; the other two do nothing.
                navigation.value = it
            },
            { },
            { }
        )
    }

    fun validatePassword() = viewModelScope.launch {
        // Errors of the synchronization are swallowed and its results ignored.
        passiveSynchronizationUseCase.invoke(Unit).catch { }.collect { }
    }
}
