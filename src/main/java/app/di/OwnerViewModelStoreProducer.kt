/*
 * ViewModelStore supplier that calls the owner producer on each invoke and returns that owner's
 * store.
 */
package app.di

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProducer(private val producer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return producer.invoke().viewModelStore
    }
}
