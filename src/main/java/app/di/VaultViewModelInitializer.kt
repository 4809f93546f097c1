package app.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class VaultViewModelInitializer(
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val qualifier: DependencyQualifier?,
    private val parametersProducer: (() -> Any)?,
    private val scope: DependencyScope,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = ContextHelper.getViewModelFactory(
        ownerProducer(),
        VaultViewModel::class,
        qualifier,
        parametersProducer,
        null,
        scope
    )
}
