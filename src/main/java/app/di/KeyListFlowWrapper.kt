package app.di

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class KeyListFlowWrapper(
    private val sourceFlow: Flow<SyncStatus>
) : Flow<Result.Success<out SyncStatus>> {
    override suspend fun collect(collector: FlowCollector<Result.Success<out SyncStatus>>) {
        val listCollector = KeyListCollector<SyncStatus>(collector)
        sourceFlow.collect(listCollector)
    }
}
