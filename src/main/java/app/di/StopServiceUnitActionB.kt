/*
 * No-argument action whose body is empty, so invoking changes nothing.
 */
package app.di

object StopServiceUnitActionB: () -> Unit {
    override fun invoke() {
    }
}
