/*
 * Exception callback that discards the exception it receives and returns Unit.
 */
package app.di

internal object IgnoreCryptoErrorAction : (Exception) -> Unit {
    override fun invoke(exception: Exception) = Unit
}
