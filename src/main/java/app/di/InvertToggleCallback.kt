/*
 * Calls onToggle with the opposite of the isInverted value fixed at construction.
 */
package app.di

internal class InvertToggleCallback(
    private val onToggle: (Boolean) -> Unit,
    private val isInverted: Boolean,
) : () -> Unit {
    override fun invoke() {
        onToggle(!isInverted)
    }
}
