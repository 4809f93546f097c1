/*
 * Supplies the key-entry flow. The Unit input is ignored, and the vault service's entry flow is
 * returned wrapped so that each entry arrives as a successful AutofillEntry result.
 */
package app.di

import com.telteno.ucf.key.interfaces.KeyEntryPrimitive
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

// Создаёт поток записей ключей.
class SessionSchedulerHandler(
    private val keyManager: VaultService,
    ioDispatcher: CoroutineDispatcher
) : FlowFactory<Unit, AutofillEntry>(ioDispatcher) {
    override fun createFlow(
        input: Unit
    ): Flow<Result.Success<AutofillEntry>> {
        val keyEntriesFlow: Flow<KeyEntryPrimitive> = keyManager.keyEntryFlow()
        return KeyEntryFlowWrapper(keyEntriesFlow)
    }
    
}
