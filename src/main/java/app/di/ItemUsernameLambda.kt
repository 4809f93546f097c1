package app.di

internal class ItemUsernameLambda(
    private val onFieldChanged: (EntryField, String) -> Unit,
) : (String) -> Unit {
    /**
     * Tags the new text as the username field before passing it on.
     */
    override fun invoke(value: String) {
        onFieldChanged(EntryField.Username, value)
    }
}
