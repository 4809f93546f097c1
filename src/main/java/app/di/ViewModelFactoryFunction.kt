/*
 * Builds, on each invocation, a Koin view-model factory for PeopleViewModel bound to whatever
 * owner the producer returns, forwarding the qualifier, parameter definition and scope. The
 * producer is called at invoke time, not at construction, and a result that is not a
 * ViewModelStoreOwner makes the cast throw.
 */
package app.di

import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass

class ViewModelFactoryFunction(
        private val ownerProducer: Function0<Any?>,
        private val qualifier: Qualifier?,
        private val factory: ParametersDefinition?,
        private val scope: Scope
) : Function0<Any?>, Lambda<Any?>(0) {

    override val arity: Int
        get() = 0

    override fun invoke(): Any? {
        // The owner must be a ViewModelStoreOwner or the cast throws.
        return getViewModelFactory(ownerProducer.invoke() as ViewModelStoreOwner,
                PeopleViewModel::class,
                qualifier,
                factory,
                null,
                scope)
    }

}
