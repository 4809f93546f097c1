/*
 * A function object that takes no arguments and always returns null.
 */
package app.di

object NullProvider: () -> Any? {
    override fun invoke(): Any? {
        return null
    }
}
