/*
 * Wraps a flow of result codes so that each collection feeds the source through a new
 * KeyListCollector, which emits every code as a success result.
 */
package app.di

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class KeyListFlowWrapper(
    private val sourceFlow: Flow<ResultCode>
) : Flow<Result.Success<out ResultCode>> {
    override suspend fun collect(collector: FlowCollector<Result.Success<out ResultCode>>) {
        val listCollector = KeyListCollector<ResultCode>(collector)
        sourceFlow.collect(listCollector)
    }
}
