package app.di

import androidx.compose.runtime.MutableState

internal class ItemToggleLambda(
    private val showPrompt: MutableState<Boolean>,
) : (Boolean) -> Unit {
    /**
     * Sets the prompt state directly from the given flag.
     */
    override fun invoke(isDestructive: Boolean) {
        showPrompt.value = isDestructive
    }
}
