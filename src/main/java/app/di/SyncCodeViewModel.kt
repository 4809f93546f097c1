package app.di

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The enter-sync-code screen's view model as VaultServiceModule builds it: the vault storage for a
 * linked device, the sync-code entry and the sync code flow. An entered code goes to the vault
 * (enterSyncCodeUseCase), which hands it to the sync service; once taken, on to the sync password.
 */
class SyncCodeViewModel(
    private val advanceToNextNavTargetUseCase: VaultNavigationUseCase,
    private val createInitialStorageUseCase: CreateInitialStorageUseCase,
    private val enterSyncCodeUseCase: KeyEntryFlowProvider,
    private val tracking: EventTracker,
    private val getSyncCodeUseCase: CipherFlowUseCase
) : BaseViewModel() {

    val code = MutableLiveData("")
    val errorState = MutableLiveData<ConnectionError?>(null)
    val navigation = MediatorLiveData<NavigationInstructions>()

    fun enterSyncCode() = viewModelScope.launch {
        val result = enterSyncCodeUseCase(code.value ?: "").first()
        val resultCode = (result as? Result.Success<*>)?.data as? ResultCode ?: ResultCode.Generic
        if (resultCode != ResultCode.Success) {
            errorState.value = ConnectionError.ErrorMapper.map(resultCode)
            return@launch
        }
        val next = advanceToNextNavTargetUseCase(
            AdvanceToNextNavTargetParams(Screen.ENTER_SYNC_CODE, Screen.ENTER_SYNC_PASSWORD, null)
        ).first()
        ResultFold.fold<NavigationInstructions?, Unit>(next, { navigation.value = it }, { }, { })
    }
}
