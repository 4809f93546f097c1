/*
 * Supplies a ViewModelProvider.Factory for SnackbarViewModel through Koin's getViewModelFactory,
 * calling the owner producer lazily at request time.
 */
package app.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class EvfViewModelLazy(private val ownerProducer: () -> ViewModelStoreOwner, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?, private val scope: Scope) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Each call builds a fresh factory; qualifier, parameters and scope are forwarded as
        // given.
        return getViewModelFactory(
            ownerProducer.invoke(),
            SnackbarViewModel::class,
            qualifier,
            parameters,
            null,
            scope
        )
    }
}
