/*
 * Forwards each new text value as an edit of the Service entry field.
 */
package app.di

internal class BlockServiceLambda(
    private val onFieldChanged: (EntryField, String) -> Unit,
) : (String) -> Unit {
    override fun invoke(value: String) {
        onFieldChanged(EntryField.Service, value)
    }
}
