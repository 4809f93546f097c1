/*
 * Keyboard action that runs its callback only if its construction-time flag is true.
 */
package app.di

import androidx.compose.foundation.text.KeyboardActionScope

internal class VisibilityListener(
    private val visible: Boolean,
    private val onHidden: () -> Unit
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(scope: KeyboardActionScope) {
        if (visible) onHidden()
    }
}
