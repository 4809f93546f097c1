/*
 * A function object that accepts any exception and does nothing with it.
 */
package app.di

internal object ErrorIgnorer : (Exception) -> Unit {

    override fun invoke(exception: Exception) {}

}
