/*
 * Supplies the ViewModelStore of whatever the owner supplier returns; that object must be a
 * ViewModelStoreOwner or the cast throws, and with FragmentProducer it is the fragment's own
 * store.
 */
package app.di

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(
    private val ownerProducer: () -> Any
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}
