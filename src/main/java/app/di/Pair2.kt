/*
 * Animates a value of type T by working on the converter's vector form, and exposes the running
 * flag and the current value as MutableState. animateTo builds an animation from the current
 * state, the target and the velocity, and runAnimation then steps it frame by frame, clamping each
 * frame. snapTo jumps straight to a clamped target instead. Both run their work through attachCall
 * on the single mutationQueue, and finish resets velocity, frame time and the running flag after
 * each run, whether it completes or is cancelled.
 */
package app.di

import kotlin.coroutines.cancellation.CancellationException
import androidx.compose.runtime.MutableState

class Pair2<T, V : AnimationVector>(
    typeVariableT: T,
    private val typeConverter: TwoWayConverter<T, V>,
    private val defaultValue: T?
) {

    constructor(
        typeVariableT: T,
        typeConverter: TwoWayConverter<T, V>
    ) : this(typeVariableT, typeConverter, null)

    public val state = AnimationState(typeConverter, typeVariableT)
    public val isRunning: MutableState<Boolean> = ContextHelper.createState(false, null)
    public val value: MutableState<T> =
        ContextHelper.createState(typeVariableT, null)

    private val mutationQueue = MutationQueue()

    private val defaultSpring =
        TweenSpec(typeVariableT = defaultValue)

    /**
     * These are infinite in every dimension, and the current bounds start equal to them.
     */
    private val lowerBound: V
    private val upperBound: V
    private var currentLowerBound: V
    private var currentUpperBound: V

    init {
        lowerBound = createVector(typeVariableT, Float.NEGATIVE_INFINITY)
        upperBound = createVector(typeVariableT, Float.POSITIVE_INFINITY)
        currentLowerBound = lowerBound
        currentUpperBound = upperBound

    }

    /**
     * Uses typeVariableT only for its dimension count; for example, two dimensions filled with
     * NEGATIVE_INFINITY give (-inf, -inf).
     */
    private fun createVector(typeVariableT: T, value: Float): V {
        val converted = typeConverter.convertToVector(typeVariableT)
        repeat(converted.dimensions()) { index ->
            converted[index] = value
        }
        return converted
    }

    /**
     * By default, initialVelocity is the state's current velocity converted back to T, so the new
     * animation starts with the velocity already in the state.
     */
    public suspend fun animateTo(
        targetValue: T,
        animationSpec: AnimationSpec<T> = defaultSpring,
        initialVelocity: T = typeConverter.convertFromVector(state.velocityVector),
        block: ((Pair2<T, V>) -> Unit)? = null
    ): AnimationResult<T, V> {
        return runAnimation(
            ContextHelper.createAnimation(
                animationSpec,
                typeConverter,
                state.value,
                targetValue,
                initialVelocity
            ),
            initialVelocity,
            block
        )
    }

    private suspend fun runAnimation(
        animation: Meter<T, V>,
        initialVelocity: T,
        block: ((Pair2<T, V>) -> Unit)?
    ): AnimationResult<T, V> {
        // Read before entering the queue, so the start time is whatever lastFrameTime held when
        // runAnimation was called.
        val startTime = state.lastFrameTime
        return attachCall {
            try {
                // Seeds the velocity and the value before the first frame; the frame callback
                // keeps endState set to any clamped value.
                state.velocityVector = typeConverter.convertToVector(initialVelocity)
                value.value = animation.initialValue
                isRunning.value = true
                val endState = ContextHelper.snapshot(state)
                var cancelled = false
                animate(
                    endState,
                    animation,
                    startTime
                ) {
                    updateFrom(this@Pair2.state)
                    // Stop the animation as soon as a frame falls outside the bounds.
                    val clamped = clamp(this.value)
                    if (clamped != this.value) {
                        this@Pair2.state.set(clamped)
                        endState.set(clamped)
                        block?.invoke(this@Pair2)
                        this.isRunning.value = false
                        this.cancel()
                        cancelled = true
                    } else {
                        block?.invoke(this@Pair2)
                    }
                }
                // The result is BoundReached only when a frame was clamped; for example, with
                // bounds [0,10] a frame at 12 sets 10 and stops early.
                val endReason = if (cancelled) UploadStatus.BoundReached else UploadStatus.Finished
                finish()
                AnimationResult(endState, endReason)
            } catch (e: CancellationException) {
                // Resets state on cancellation too, then rethrows so the cancellation still
                // reaches the caller.
                finish()
                throw e
            }
        }
    }

    public suspend fun snapTo(targetValue: T) {
        // finish runs first, so a snap clears velocity and isRunning before it sets both state and
        // value.
        attachCall(request = {
            finish()
            val clamped = clamp(targetValue)
            state.set(clamped)
            value.value = clamped
        })
    }

    private suspend inline fun <R> attachCall(
        priority: ScrollPolicy = ScrollPolicy.Default,
        crossinline request: suspend () -> R
    ): R {
        return mutationQueue.mutate(priority) { request() }
    }

    private fun clamp(value: T): T {
        // While the current bounds still equal the infinite ones, values are returned without any
        // conversion.
        if (currentLowerBound == lowerBound && currentUpperBound == upperBound) {
            return value
        }

        val clampingVector = typeConverter.convertToVector(value)
        var anyOutOfBound = false
        repeat(clampingVector.dimensions()) { i ->
            val curValue = clampingVector[i]
            // Only out-of-range components are coerced; for example, bounds (0,0)..(10,10) turn
            // (12,5) into (10,5).
            if (curValue < currentLowerBound[i] || curValue > currentUpperBound[i]) {
                clampingVector[i] =
                    curValue.coerceIn(currentLowerBound[i], currentUpperBound[i])
                anyOutOfBound = true
            }
        }
        // Returns the original instance when no component was out of range.
        return if (anyOutOfBound) typeConverter.convertFromVector(clampingVector) else value
    }

    private fun finish() {
        state.velocityVector.reset()
        // The next runAnimation passes this value to animate as its startTime.
        state.lastFrameTime = Long.MIN_VALUE
        isRunning.value = false
    }
}
