/*
 * Writes each value it receives into the shared reference, replacing the previous one.
 */
package app.di

import kotlin.jvm.internal.Ref

class ResultCapture(private val target: Ref.ObjectRef<Any?>) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        target.element = p1
    }
}
