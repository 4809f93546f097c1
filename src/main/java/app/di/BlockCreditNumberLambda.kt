/*
 * Forwards each new text value as an edit of the CreditNumber entry field.
 */
package app.di

internal class BlockCreditNumberLambda(
    private val onFieldChanged: (EntryField, String) -> Unit,
) : (String) -> Unit {
    override fun invoke(value: String) {
        onFieldChanged(EntryField.CreditNumber, value)
    }
}
