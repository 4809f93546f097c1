package app.di

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Restarts the vault's auto-lock timer (AutoLockController's resetAutoLockTimerUseCase).
 */
class KeyStatusFlow(
    private val keyManager: VaultService,
    ioDispatcher: CoroutineDispatcher
) : FlowFactory<Boolean, Unit>(ioDispatcher) {

    override fun createFlow(parameters: Boolean): Flow<Result<Unit>> = flow {
        keyManager.lock(parameters)
        emit(Result.Success(Unit))
    }
}
