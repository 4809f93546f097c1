package app.di

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Follows the vault's status: each status the vault service reports is given as a result.
 */
class SessionSchedulerListener(
    private val keyManager: VaultService,
    ioDispatcher: CoroutineDispatcher
) : FlowFactory<Unit, ResultCode>(ioDispatcher) {

    override fun createFlow(parameters: Unit): Flow<Result<ResultCode>> = flow {
        keyManager.observeStatus().collect { emit(Result.Success(it)) }
    }
}
