/*
 * Wraps an Int flow so each value reaches the collector as Result.Success, through a CountEmitter.
 */
package app.di

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CountCollector(
    private val flow: Flow<Int>
): Flow<Result.Success<Int>> {
    override suspend fun collect(collector: FlowCollector<Result.Success<Int>>) {
        flow.collect(CountEmitter(collector))
    }
}
