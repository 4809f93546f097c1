/*
 * Checks the key status once per collection and emits exactly one Result: Success when the status
 * is ResultCode.Success, otherwise Failure carrying a KeyException built from that status.
 */
package app.di

import com.telteno.ucf.key.interfaces.KeyException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class KeyValidationTask(
    private val keyManager: VaultService,
    ioDispatcher: CoroutineDispatcher
) : FlowFactory<Unit, Unit>(ioDispatcher) {

    override fun createFlow(parameters: Unit): Flow<Result<Unit>> = flow {
        // Queried inside the flow builder, so each new collection checks the vault again.
        val status = keyManager.checkKeyStatus()
        if (status == ResultCode.Success) {
            emit(Result.Success(Unit))
        } else {
            @Suppress("UNCHECKED_CAST")
            emit(Result.Failure(KeyException(status)) as Result<Unit>)
        }
    }
}
