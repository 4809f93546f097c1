/*
 * Lets composables react to lifecycle events of the current lifecycle owner.
 * observeLifecycleEvents registers one observer per owner and removes it when the effect leaves
 * composition or the owner changes. observeScrollState builds on it to restore a scroll position
 * on each resume.
 */
package app.di

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.launch

object EventsMigration {

    @Composable
    fun observeLifecycleEvents(onEvent: (LifecycleOwner, Lifecycle.Event) -> Unit) {
        // Kept in updated state, so the observer always calls the latest onEvent without being
        // removed and added again on recomposition.
        val eventHandler = rememberUpdatedState(onEvent)

        val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)

        // Keyed on the owner: a new owner disposes the old observer through
        // DisposableLifecycleResult before one is added to the new lifecycle.
        DisposableEffect(lifecycleOwner.value) {
            val lifecycle = lifecycleOwner.value.lifecycle
            val observer = LifecycleEventObserver { owner: LifecycleOwner,
                                                    event: Lifecycle.Event ->
                eventHandler.value(owner, event)
            }
            lifecycle.addObserver(observer)
            DisposableLifecycleResult(lifecycle, observer)
        }
    }

    @Composable
    fun observeScrollState(scrollState: ScrollState, yPosition: Int) {
        val coroutineScope = rememberCoroutineScope()
        // Only ON_RESUME acts, and it uses the latest yPosition; the scroll runs in a coroutine
        // scope tied to this composition.
        observeLifecycleEvents { owner, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    coroutineScope.launch {
                        scrollState.scrollTo(yPosition)
                    }
                }
                else -> {

                }
            }
        }
    }
}
