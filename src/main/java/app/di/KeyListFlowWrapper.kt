package app.di

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class KeyListFlowWrapper(
    private val sourceFlow: Flow<SyncStatus>
) : Flow<GenerationResult.Success<out SyncStatus>> {
    override suspend fun collect(collector: FlowCollector<GenerationResult.Success<out SyncStatus>>) {
        val listCollector = KeyListCollector<SyncStatus>(collector)
        sourceFlow.collect(listCollector)
    }
}
