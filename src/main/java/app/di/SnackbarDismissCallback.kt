/*
 * Snackbar callback that cancels the subscription fragment's timeout job when the bar closes
 * because its display time ran out.
 */
package app.di

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

class SnackbarDismissCallback(private val subscriptionFragment: SubscriptionFragment): BaseTransientBottomBar.BaseCallback<Snackbar>() {
    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
        // Only a timeout dismissal cancels the job; swipes, action clicks or manual dismissals
        // leave it running.
        if (event == Snackbar.Callback.DISMISS_EVENT_TIMEOUT) {
            subscriptionFragment.timeoutJob.cancel()
        }
        super.onDismissed(transientBottomBar, event)
    }
}
