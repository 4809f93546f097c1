/*
 * The caller owns both the list and the state. Each emitted interaction updates both, so state
 * reads true exactly while some Focus has no matching Unfocus.
 */
package app.di

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

// Keeps the interactions that are still active and reports whether any remain.
internal class ListCollector(
    private val list: MutableList<FocusInteraction.Focus>,
    private val state: MutableState<Boolean>
) : FlowCollector<Interaction> {
    override suspend fun emit(event: Interaction) {
        when (event) {
            is FocusInteraction.Focus -> list.add(event)
            is FocusInteraction.Unfocus -> list.remove(event.focus)
            else -> Unit
        }
        // This runs after every interaction, other kinds too, so state never lags the list.
        state.value = list.isNotEmpty()
    }
}
