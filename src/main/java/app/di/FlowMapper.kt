/*
 * A Flow wrapper that, on each collect, collects source through a CatchingCollector bound to the
 * given downstream collector and owner.
 */
package app.di

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowMapper(
    private val source: Flow<Boolean>,
    private val owner: EntryCache
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(CatchingCollector(collector, owner))
    }
}
