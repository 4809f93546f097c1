package app.di

import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass

/**
 * Function that builds the PeopleViewModel for the owner produced on demand, passing qualifier,
 * factory and scope through.
 */
class ViewModelFactoryFunction(
        private val ownerProducer: Function0<Any?>,
        private val qualifier: KClass<*>?,
        private val factory: Function0<Any?>?,
        private val scope: Scope4
) : Function0<Any?>, Lambda<Any?>(0) {

    override val arity: Int
        get() = 0

    override fun invoke(): Any? {
        // The owner must be a ViewModelOwner or the cast throws.
        return ContextHelper.getViewModel(ownerProducer.invoke() as ViewModelOwner,
                PeopleViewModel::class,
                qualifier,
                factory,
                null,
                scope)
    }

}
