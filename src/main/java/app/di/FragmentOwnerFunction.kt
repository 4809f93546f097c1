package app.di

import androidx.fragment.app.Fragment

/**
 * Function that always returns the fragment given at construction.
 */
class FragmentOwnerFunction (
        private val fragment: Fragment
) : Function0<Any?>, LambdaBase(0) {

    override val arity: Int
        get() = 0

    override fun invoke(): Any? {
        return fragment;
    }
}
