/*
 * Calls the owner producer on every invocation and returns that owner's current view-model store.
 */
package app.di

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return this.ownerProducer().viewModelStore
    }
}
