/*
 * Forwards each new text value as an edit of the Url field.
 */
package app.di

internal class BlockUrlLambda(
    private val onFieldChanged: (EntryField, String) -> Unit,
) : (String) -> Unit {
    override fun invoke(value: String) {
        onFieldChanged(EntryField.Url, value)
    }
}
