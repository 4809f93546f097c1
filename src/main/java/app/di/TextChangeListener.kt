/*
 * Value-change handler that passes each new string to the callback unchanged.
 */
package app.di

internal class TextChangeListener(
    private val onChange: (String) -> Unit
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        onChange(it)
    }
}
