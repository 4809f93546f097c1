/*
 * Stores each Boolean it receives in showPrompt, so anything reading that state recomposes.
 */
package app.di

import androidx.compose.runtime.MutableState

internal class BlockFlagLambda(
    private val showPrompt: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(isDestructive: Boolean) {
        showPrompt.value = isDestructive
    }
}
