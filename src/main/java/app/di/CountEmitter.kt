/*
 * Forwards each received value to the wrapped collector, cast to Int inside Result.Success.
 */
package app.di

import kotlinx.coroutines.flow.FlowCollector

class CountEmitter<T>(
    private val collector: FlowCollector<Result.Success<Int>>
): FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(Result.Success((value as Int)))
    }
}
