/*
 * Supplier that returns the fragment it was built with, used as the view model's store owner.
 */
package app.di

import androidx.fragment.app.Fragment

class FragmentProducer(
    private val fragment: Fragment
)  : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
