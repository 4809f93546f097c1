/*
 * Supplier that resolves an ImageCancelPurchaseViewModel from Koin through the given owner on
 * every invoke, passing along qualifier and parameters.
 */
package app.di

import android.content.ComponentCallbacks
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SnackbarViewModelLazy(private val owner: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?): () -> ImageCancelPurchaseViewModel {
    override fun invoke(): ImageCancelPurchaseViewModel {
        // A plain Koin get, not a ViewModelStore lookup, so reuse depends on the definition.
        return owner.get<ImageCancelPurchaseViewModel>(qualifier, parameters)
    }
}
