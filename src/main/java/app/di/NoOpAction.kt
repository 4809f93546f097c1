/*
 * Shared no-argument action that does nothing when it is invoked.
 */
package app.di

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
