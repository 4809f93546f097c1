/*
 * Exception callback that ignores its argument and returns Unit, so no error propagates.
 */
package app.di

internal object IgnoreExceptionAction : (Exception) -> Unit {
    override fun invoke(exception: Exception) = Unit
}
