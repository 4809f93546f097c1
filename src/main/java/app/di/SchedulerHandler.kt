package app.di

import com.telteno.ucf.key.interfaces.KeyEntryPrimitive
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * Saves an entry in the vault and gives back the stored entry (the vault list's save-entry use case).
 */
class SchedulerHandler(
    private val keyManager: VaultService,
    ioDispatcher: CoroutineDispatcher
) : FlowFactory<KeyEntryPrimitive, AutofillEntry>(ioDispatcher) {

    override fun createFlow(parameters: KeyEntryPrimitive): Flow<Result<AutofillEntry>> =
        KeyFetchFlow(keyManager.saveEntry(parameters))
}
