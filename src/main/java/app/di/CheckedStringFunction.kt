/*
 * Casts its argument to String, and throws on null or on any non-String value.
 */
package app.di

object CheckedStringFunction: (Any?) -> String {
    override fun invoke(p1: Any?): String {
        return p1 as String
    }
}
