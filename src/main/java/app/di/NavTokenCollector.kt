/*
 * Adapts a Boolean flow into nullable navigation results, giving each value, along with the parent
 * NavTokenFlow, to a NavTokenEmitter.
 */
package app.di

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NavTokenCollector(private val flow: Flow<Boolean>,
     private val parent: NavTokenFlow
): Flow<Result.Success<NavigationInstructions?>> {
    override suspend fun collect(collector: FlowCollector<Result.Success<NavigationInstructions?>>) {
        flow.collect(NavTokenEmitter(collector, parent))
    }
}
