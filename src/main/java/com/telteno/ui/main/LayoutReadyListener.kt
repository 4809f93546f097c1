/*
 * Triggers one toolbar refresh in the activity as soon as the toolbar first reports a nonzero
 * measured width and height.
 */
package com.telteno.ui.main

import android.view.View
import android.view.ViewTreeObserver

class LayoutReadyListener(private val toolbar: View, private val mainNavigationActivity: MainNavigationActivity) :
    ViewTreeObserver.OnGlobalLayoutListener {

    // Refreshes the toolbar once the view has been measured
    override fun onGlobalLayout() {
        if (toolbar.measuredWidth > 0 && toolbar.measuredHeight > 0) {
            // Unregistering first makes the refresh run once, not again on every later layout
            // pass.
            toolbar.viewTreeObserver.removeOnGlobalLayoutListener(this)
            MainNavigationActivity.refreshToolbar(mainNavigationActivity)
        }
    }
}
