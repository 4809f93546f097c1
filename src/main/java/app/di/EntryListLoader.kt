/*
 * Runs the entry load as a flow. Failures go to EntryListErrorHandler and each emitted list goes
 * to EntryListCollector; both share this loader's entry cache.
 */
package app.di

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

internal class EntryListLoader(private val entryCache: EntryCache) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        FlowNavigator.toFlow(entryCache.loadEntries(Unit))
            .catch(EntryListErrorHandler(entryCache))
            .collect(EntryListCollector(entryCache))
    }
}
