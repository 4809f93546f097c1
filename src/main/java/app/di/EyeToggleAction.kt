/*
 * Click handler that negates a shared Boolean state on each call.
 */
package app.di

import androidx.compose.runtime.MutableState

internal class EyeToggleAction(private val visible: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        visible.value = !visible.value
    }
}
