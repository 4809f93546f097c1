/*
 * Supplier that returns the same fragment it was constructed with.
 */
package app.di

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
