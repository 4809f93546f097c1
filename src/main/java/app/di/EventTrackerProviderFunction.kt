/*
 * Zero-argument function that asks the Koin container behind the given component callbacks for an
 * EventTracker on every invocation. It forwards the optional qualifier and parameter definition as
 * they are, so instance reuse follows the Koin definition and not this class.
 */
package app.di

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass

class EventTrackerProviderFunction (
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val factory: ParametersDefinition?
) : Function0<Any?>, Lambda<Any?>(0) {

    override val arity: Int
        get() = 0

    override fun invoke(): Any? {
        return callbacks
                .getKoin()
                .get(EventTracker::class,
                        qualifier,
                        factory)
    }

}
