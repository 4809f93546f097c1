package app.di

import com.telteno.ucf.key.interfaces.KeyException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class KeyValidationTask(
    private val keyManager: VaultService,
    ioDispatcher: CoroutineDispatcher
) : FlowFactory(ioDispatcher) {

    override fun flowOf(args: Unit): Flow<Result<Unit>> = flow {
        val status = keyManager.checkKeyStatus()
        if (status == SyncStatus.Success) {
            emit(Result.Success(Unit))
        } else {
            emit(Result.Failure(KeyException(status)))
        }
    }
}
