package app.di

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * The vault's entries with all their fields, for a fill request of the autofill service
 * (VaultAutofillService's getVaultAutofillEntriesUseCase; the autofill module registers it under
 * the names AutofillTargetComponent and VaultServiceJob).
 */
class AutofillEntriesQuery(
    private val keyManager: VaultService,
    ioDispatcher: CoroutineDispatcher
) : FlowFactory<Unit, AutofillEntry>(ioDispatcher) {
    override fun createFlow(parameters: Unit): Flow<Result<AutofillEntry>> =
        KeyEntryFlowWrapper(keyManager.keyEntryFlow())
}
