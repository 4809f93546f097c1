package app.di

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

/**
 * The vault's get-started screen: a new user makes a vault (create master password), an existing
 * user links this device to a vault of another device (sync code), which needs the sync service.
 */
class GetStartedViewModel(
    private val advanceToNextNavTargetUseCase: VaultNavigationUseCase,
    private val observeSyncAvailableUseCase: KeyDecryptor,
    private val tracking: EventTracker
) : BaseViewModel() {

    init {
        observeSyncAvailableUseCase.execute(Unit)
    }

    /** Whether the existing-user setup (a sync code) can be used. */
    fun getSetupState(): LiveData<Boolean> =
        observeSyncAvailableUseCase.result.map { (it as? Result.Success<*>)?.data == true }

    /** A new vault: on to the master password. */
    fun getStartTarget(): Flow<NavigationInstructions> {
        tracking.trackEvent("key_get_started_view", "key_get_started_new_user_action", null, null, false)
        return navigation(Screen.CREATE_MASTER_PASSWORD)
    }

    /** A vault of another device: on to its sync code. */
    fun getTarget(): Flow<NavigationInstructions> {
        tracking.trackEvent("key_get_started_view", "key_get_started_existing_user_action", null, null, false)
        return navigation(Screen.ENTER_SYNC_CODE)
    }

    private fun navigation(to: Screen): Flow<NavigationInstructions> =
        FlowNavigator.toFlow(advanceToNextNavTargetUseCase(AdvanceToNextNavTargetParams(Screen.GET_STARTED, to, null))).filterNotNull()
}
