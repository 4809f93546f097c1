/*
 * Adapts a no-argument block into a function object that runs it on each call.
 */
package app.di

internal class ConnectCallbackWrapper(private val block: () -> Unit) : () -> Unit {
    override fun invoke() {
        block()
    }
}
