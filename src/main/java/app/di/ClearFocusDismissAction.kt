package app.di

import androidx.compose.ui.focus.FocusManager

internal class ClearFocusDismissAction(
    private val state: FocusManager,
    private val onDismiss: () -> Unit
) : Function0<Unit> {
    /**
     * Focus is cleared first so the keyboard closes before the continue callback runs.
     */
    override fun invoke() {
        state.clearFocus(false)
        onDismiss()
    }
}
