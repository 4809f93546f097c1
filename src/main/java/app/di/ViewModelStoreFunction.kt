/*
 * Returns the ViewModelStore of the owner the wrapped producer yields, calling it on every
 * invocation; a result that is not a ViewModelStoreOwner fails the cast.
 */
package app.di

import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreFunction(
        private val ownerProducer: Function0<Any?>
) : Function0<ViewModelStore>, Lambda<ViewModelStore>(0) {

    override val arity: Int
        get() = 0

    override fun invoke(): ViewModelStore {
        return (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore;
    }

}
