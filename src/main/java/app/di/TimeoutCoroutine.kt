/*
 * Suspending timer that, after 20000 ms, marks the subscription fragment as timed out.
 */
package app.di

import kotlinx.coroutines.delay

class TimeoutCoroutine(private val subscriptionFragment: SubscriptionFragment) {
    suspend fun start() {
        delay(20000)
        // Cancelling during the delay skips all three updates; otherwise state, adapter, then flag
        // update in order.
        subscriptionFragment.loadState.value = SubscriptionFragment.IapLoadState.TIME_OUT_TRIGGERED

        subscriptionFragment.adapter.onTimeout()

        subscriptionFragment.isTimedOut.value = true
    }
}
