/*
 * Focus callback that reports each focus change, records it in shared state, and on gaining focus
 * launches a scroll to the last stored offset.
 */
package app.di

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class FocusListener(
    private val onFocus: (Boolean) -> Unit,
    private val scope: CoroutineScope,
    private val focused: MutableState<Boolean>,
    private val host: ScrollState,
    private val level: MutableState<Float>
) : Function1<FocusState, Unit> {
    override fun invoke(focusState: FocusState) {
        onFocus(focusState.isFocused)
        focused.value = focusState.isFocused
        if (focusState.isFocused) {
            // The offset state is passed, not its value, so it is read only when the coroutine
            // runs.
            scope.launch(block = FocusRoundingCoroutine(host, level))
        }
    }
}
