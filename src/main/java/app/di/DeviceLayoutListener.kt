/*
 * Waits for the first global layout in which the view has non-zero width and height, then
 * unregisters itself and clears the padding of the fragment's recycler view.
 */
package app.di

import android.view.View
import android.view.ViewTreeObserver

class DeviceLayoutListener (
    private val view: View,
    private val fragment: PeopleFragment
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        if (view.measuredWidth > 0 && view.measuredHeight > 0) {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            val recyclerView = fragment.recyclerViewOf()
            fragment.context
            recyclerView.setPadding(0, 0, 0, 0)
        }
    }
}
