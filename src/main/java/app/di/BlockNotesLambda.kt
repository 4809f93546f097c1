/*
 * Forwards each new text value as an edit of the Notes field.
 */
package app.di

internal class BlockNotesLambda(
    private val onFieldChanged: (EntryField, String) -> Unit,
) : (String) -> Unit {
    override fun invoke(value: String) {
        onFieldChanged(EntryField.Notes, value)
    }
}
