/*
 * Forwards each new text value as an edit of the CardPin entry field.
 */
package app.di

internal class BlockCardPinLambda(
    private val onFieldChanged: (EntryField, String) -> Unit,
) : (String) -> Unit {
    override fun invoke(value: String) {
        onFieldChanged(EntryField.CardPin, value)
    }
}
