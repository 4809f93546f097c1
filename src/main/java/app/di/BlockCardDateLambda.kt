/*
 * Forwards each new text value as an edit of the CardDate entry field.
 */
package app.di

internal class BlockCardDateLambda(
    private val onFieldChanged: (EntryField, String) -> Unit,
) : (String) -> Unit {
    override fun invoke(value: String) {
        onFieldChanged(EntryField.CardDate, value)
    }
}
