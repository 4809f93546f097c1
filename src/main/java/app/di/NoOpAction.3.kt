/*
 * Zero-argument callback that does nothing when invoked and returns Unit.
 */
package app.di

internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
