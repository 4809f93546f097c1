/*
 * Wraps a lifecycle and an observer so that disposing this Compose effect result removes that
 * observer from the lifecycle.
 */
package app.di

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

class DisposableLifecycleResult(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        lifecycle.removeObserver(observer)
    }
}
