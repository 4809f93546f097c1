/*
 * Supplier that resolves a FilelinkPurchaseViewModel through Koin from the given owner whenever
 * invoked, forwarding the qualifier and parameters.
 */
package app.di

import android.content.ComponentCallbacks
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class DqsViewModelLazy(private val owner: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?): () -> FilelinkPurchaseViewModel {
    override fun invoke(): FilelinkPurchaseViewModel {
        // Resolves again on each call with no caching here, so instance reuse follows the Koin
        // definition.
        return owner.get<FilelinkPurchaseViewModel>(qualifier, parameters)
    }
}
