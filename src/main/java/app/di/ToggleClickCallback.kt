package app.di

internal class ToggleClickCallback(private val block: () -> Unit) : () -> Unit {
    /**
     * Invoking it calls the block, exactly once per invocation.
     */
    override fun invoke() {
        block()
    }
}
