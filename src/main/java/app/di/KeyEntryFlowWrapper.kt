/*
 * Turns a flow of key entries into a flow of success-wrapped AutofillEntry values. Each collect
 * call starts its own collection of the source through a new KeyEntryCollector.
 */
package app.di

import com.telteno.ucf.key.interfaces.KeyEntryPrimitive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class KeyEntryFlowWrapper(
    private val sourceFlow: Flow<KeyEntryPrimitive>
) : Flow<Result.Success<AutofillEntry>> {
    override suspend fun collect(collector: FlowCollector<Result.Success<AutofillEntry>>) {
        val entryCollector = KeyEntryCollector<KeyEntryPrimitive>(collector)
        sourceFlow.collect(entryCollector)
    }
}
