package app.di

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Use case that fetches a key entry from the vault service.
 */
class KeyEntryUseCase(
    private val keyManager: VaultService,
    ioDispatcher: CoroutineDispatcher
) : FlowFactory<AutofillEntry, AutofillEntry>(ioDispatcher) {

    override fun createFlow(parameters: AutofillEntry): Flow<Result.Success<AutofillEntry>> {
        // Fetch the key entry for the given key
        val keyFlow = keyManager.fetchKey(parameters.key)
        // Wrap each fetched entry in a successful result
        return KeyFetchFlow(keyFlow)
    }

    class IntHolder(private val number: Int) : IntProvider {
        override fun value(): Int {
            return number
        }
    }
}
