/*
 * Forwards each new text value as an edit of the CardCvv entry field.
 */
package app.di

internal class BlockCardCvvLambda(
    private val onFieldChanged: (EntryField, String) -> Unit,
) : (String) -> Unit {
    override fun invoke(value: String) {
        onFieldChanged(EntryField.CardCvv, value)
    }
}
