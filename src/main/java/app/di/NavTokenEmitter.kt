/*
 * Maps each Boolean to a result: false with the lock enabled gives the UNLOCK screen's
 * instructions, any other case gives null.
 */
package app.di

import kotlinx.coroutines.flow.FlowCollector

class NavTokenEmitter<T>(private val collector: FlowCollector<Result.Success<NavigationInstructions?>>,
     private val parent: NavTokenFlow): FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The && short-circuits, so isLockEnabled runs only for false values.
        collector.emit(Result.Success((value as Boolean).takeIf { !it && parent.keyManager.isLockEnabled() }?.let {
            parent.navMapper.handle(Screen.UNLOCK, null)
        }))
    }
}
