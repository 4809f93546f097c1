/*
 * Suspend callback that takes navigation instructions, posts them to the cache's navigation event
 * and answers true. invoke builds a fresh instance through create, stores the value on it and runs
 * its body at once.
 */
package app.di

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class EventCancelCoroutineB(
    private val entryCache: EntryCache,
    continuation: Continuation<EventCancelCoroutineB>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    private var navigation: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        if (result is Result.Failure)
            throw result.exception
        // The cast fails unless create was given non-null NavigationInstructions.
        val navigation = this.navigation as NavigationInstructions
        entryCache.navigationEvent().post(navigation)
        return true
    }

    /**
     * Shares this instance's entryCache with the copy and binds it to the caller's completion.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> {
        val coroutine =
            EventCancelCoroutineB(entryCache, completion as Continuation<EventCancelCoroutineB>?)
        coroutine.navigation = value
        return coroutine as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (this.create(
            p1 as NavigationInstructions?,
            p2 as Continuation<*>?
        ) as EventCancelCoroutineB).invokeSuspend(Unit)
    }
}
