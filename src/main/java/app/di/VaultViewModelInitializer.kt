package app.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class VaultViewModelInitializer(
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parametersProducer: ParametersDefinition?,
    private val scope: Scope,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = getViewModelFactory(
        ownerProducer(),
        VaultViewModel::class,
        qualifier,
        parametersProducer,
        null,
        scope
    )
}
