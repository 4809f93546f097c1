package app.di

import com.telteno.ucf.key.interfaces.KeyEntryPrimitive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class KeyEntryFlowWrapper(
    private val sourceFlow: Flow<KeyEntryPrimitive>
) : Flow<Result.Success<out AutofillEntry>> {
    override suspend fun collect(collector: FlowCollector<Result.Success<out AutofillEntry>>) {
        val entryCollector = KeyEntryCollector<KeyEntryPrimitive>(collector)
        sourceFlow.collect(entryCollector)
    }
}
