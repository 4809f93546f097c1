package app.di

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.single

/**
 * Saves the vault's recovery code as a QR image (RecoveryCodeSaver) and gives the saved file's name.
 */
class QrKeyFlow(
    private val keyManager: VaultService,
    private val qrCodeManager: RecoveryCodeSaver,
    ioDispatcher: CoroutineDispatcher
) : FlowFactory<Unit, String>(ioDispatcher) {

    override fun createFlow(parameters: Unit): Flow<Result<String>> = flow {
        // The code's image is saved as the vault hands the code on, so the vault records it as made only once saved.
        emit(Result.Success(keyManager.names().map { recoveryCode -> qrCodeManager.save(recoveryCode) }.single()))
    }
}
