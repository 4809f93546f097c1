/*
 * Adapts a flow of entry lists into a flow of success results: each collection collects the
 * upstream with a KeyListMapper that wraps the downstream collector.
 */
package app.di

import com.telteno.ucf.key.interfaces.KeyEntryPrimitive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class KeyListFlow constructor(
    private val flow: Flow<List<KeyEntryPrimitive>>
) : Flow<Result.Success<List<AutofillEntry>>> {
    override suspend fun collect(collector: FlowCollector<Result.Success<List<AutofillEntry>>>) {
        flow.collect(
            KeyListMapper(
                collector,
            )
        )
    }
}
