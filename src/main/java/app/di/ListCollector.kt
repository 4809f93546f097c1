package app.di

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

// Keeps the interactions that are still active and reports whether any remain.
internal class ListCollector(
    private val list: MutableList<Cancellation.Added>,
    private val state: MutableState<Boolean>
) : FlowCollector<Event2> {
    override suspend fun emit(event: Event2) {
        when (event) {
            is Cancellation.Added -> list.add(event)
            is Cancellation.Removed -> list.remove(event.item)
            else -> Unit
        }
        // Set after every event; a removal with no matching added entry changes nothing in the
        // list.
        state.value = list.isNotEmpty()
    }
}
