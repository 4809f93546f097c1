/*
 * A no-argument function object that does nothing and returns Unit when invoked.
 */
package app.di

internal object UnitSupplier : () -> Unit {

    override fun invoke() {

    }

}
