/*
 * Advances a shared float total on each frame by whatever animatable.consumeDelta returns for the
 * gap between the new value and that total.
 */
package app.di

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class AnimateValueUpdater(
    private val result: Ref.FloatRef,
    private val animatable: Animatable
) : Lambda<Unit>(2), Function2<Float, Float, Unit> {
    override operator fun invoke(newValue: Float, delta: Float) {
        val value: Float = newValue
        // The delta argument is ignored; the step is recomputed from the running total, so if
        // element is 0.3 and newValue is 0.5, 0.2 is offered and only the returned amount is
        // added.
        with(result) { element += animatable.consumeDelta(value - element) }
    }
}
