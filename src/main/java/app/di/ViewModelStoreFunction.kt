package app.di

import kotlin.jvm.internal.Lambda

/**
 * Yields the ViewModelStore of an owner produced on each call.
 */
class ViewModelStoreFunction(
        private val ownerProducer: Function0<Any?>
) : Function0<ViewModelStore>, Lambda<ViewModelStore>(0) {

    override val arity: Int
        get() = 0

    override fun invoke(): ViewModelStore {
        return (ownerProducer.invoke() as ViewModelOwner).getViewModelStore();
    }

}
