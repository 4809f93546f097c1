/*
 * Zero-argument function that always returns the fragment it was built with, usable as an
 * ownerProducer.
 */
package app.di

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentOwnerFunction (
        private val fragment: Fragment
) : Function0<Any?>, Lambda<Any?>(0) {

    override val arity: Int
        get() = 0

    override fun invoke(): Any? {
        return fragment;
    }
}
