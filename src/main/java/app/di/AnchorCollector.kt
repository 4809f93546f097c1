package app.di

import androidx.compose.runtime.MutableState

/**
 * Suspends while the flow runs; state tracks whether any added trace remains unremoved.
 */
suspend fun Reference2.collectAnchors(state: MutableState<Boolean>) {
    val list = mutableListOf<Trace.Added>()
    interactions().collect(AnchorListener(list, state))
}
