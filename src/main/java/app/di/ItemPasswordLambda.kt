package app.di

internal class ItemPasswordLambda(
    private val onFieldChanged: (EntryField, String) -> Unit,
) : (String) -> Unit {
    /**
     * Tags the new text as the password field before passing it on.
     */
    override fun invoke(value: String) {
        onFieldChanged(EntryField.Password, value)
    }
}
