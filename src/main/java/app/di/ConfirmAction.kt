/*
 * Runs the given callback first, then sets the shared visibility flag to true.
 */
package app.di

import androidx.compose.runtime.MutableState

internal class ConfirmAction(
    private val onContinue: () -> Unit,
    private val visible: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        onContinue()
        visible.value = true
    }
}
