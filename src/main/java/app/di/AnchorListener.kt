/*
 * Records each added trace in a caller-supplied list and drops it when a matching removal arrives.
 * Every event then copies the list's non-emptiness into state.
 */
package app.di

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class AnchorListener(
    private val list: MutableList<Trace.Added>,
    private val state: MutableState<Boolean>
) : FlowCollector<Event2> {
    override suspend fun emit(event: Event2) {
        when (event) {
            is Trace.Added -> list.add(event)
            is Trace.Removed -> list.remove(event.item)
            else -> Unit
        }

        // This runs after every event, ignored kinds included, so state always matches the list.
        state.value = list.isNotEmpty()
    }
}
