package app.di

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass

/**
 * Function that looks up an EventTracker in the Koin instance reached through the given callbacks.
 */
class EventTrackerProviderFunction (
        private val callbacks: ComponentCallbacks,
        private val qualifier: KClass<*>?,
        private val factory: Function0<Any?>?
) : Function0<Any?>, Lambda<Any?>(0) {

    override val arity: Int
        get() = 0

    override fun invoke(): Any? {
        // A new lookup runs on every call; the qualifier and factory are passed through unchanged.
        return ContextHelper.getKoin(
                callbacks)
                .get(EventTracker::class,
                        qualifier,
                        factory)
    }

}
