/*
 * A suspending function object that emits a single false to the collector it is given.
 */
package app.di

import kotlinx.coroutines.flow.FlowCollector

internal class EmitFalseCollector : suspend (FlowCollector<Boolean>) -> Unit {
    override suspend fun invoke(c: FlowCollector<Boolean>) { c.emit(false) }
}
