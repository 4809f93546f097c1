package app.di

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Restarts the vault's auto-lock timer (AutoLockController's resetAutoLockTimerUseCase).
 */
class KeyStatusFlow(
    private val keyManager: VaultService,
    ioDispatcher: CoroutineDispatcher
) : FlowFactory<Boolean, Unit>(ioDispatcher) {

    // Asked at once, on the leaving screen's (main) thread: on the IO dispatcher the lock could come after the next
    // screen's cancel (JobFragment.onResume) and, at lock time 0, lock the vault between two of its screens.
    override fun createFlow(parameters: Boolean): Flow<Result<Unit>> {
        keyManager.lock(parameters)
        return flowOf(Result.Success(Unit))
    }
}
