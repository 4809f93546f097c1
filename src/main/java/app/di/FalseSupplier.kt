/*
 * A stateless shared supplier whose invoke always returns false, whatever the caller.
 */
package app.di

internal object FalseSupplier : () -> Boolean { override fun invoke() = false }
