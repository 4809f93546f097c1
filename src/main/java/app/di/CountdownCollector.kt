/*
 * Forwards each value to an Int collector; a non-Number value throws ClassCastException.
 */
package app.di

import kotlinx.coroutines.flow.FlowCollector

class CountdownCollector<T>(private val collector: FlowCollector<Int>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as Number).toInt())
    }
}
