package app.di

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/**
 * Saves the vault's recovery code as a QR image (RecoveryCodeSaver) and gives the saved file's name.
 */
class QrKeyFlow(
    private val keyManager: VaultService,
    private val qrCodeManager: RecoveryCodeSaver,
    ioDispatcher: CoroutineDispatcher
) : FlowFactory<Unit, String>(ioDispatcher) {

    override fun createFlow(parameters: Unit): Flow<Result<String>> = flow {
        val recoveryCode = keyManager.names().first()
        emit(Result.Success(qrCodeManager.save(recoveryCode)))
    }
}
