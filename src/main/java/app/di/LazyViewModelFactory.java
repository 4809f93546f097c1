/*
 * Deferred Koin factory lookup for LiteModeViewModel. When invoked, it asks the store-owner
 * producer for an owner. It then passes that owner, together with the stored qualifier, extras
 * producer and scope, to getViewModelFactory.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;
import org.koin.core.qualifier.Qualifier;

public final class LazyViewModelFactory extends Lambda implements Function0 {

	private Qualifier qualifier;
	private Function0 storeOwnerProducer;
	private Function0 factoryProducer;
	private Scope scope;

	@Override
	public Object invoke() {
		// The owner producer runs on each invoke, not at construction, so building this object
		// does no lookup.
		ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) storeOwnerProducer.invoke();
		Qualifier qualifier = this.qualifier;
		Function0 extrasProducer = factoryProducer;
		Scope scope = this.scope;
		// factoryProducer fills the extras-producer slot; LiteModeInstructionsFragment passes null
		// for it and for the qualifier.
		return GetViewModelFactoryKt.getViewModelFactory(
			storeOwner,
			Reflection.getOrCreateKotlinClass(LiteModeViewModel.class),
			qualifier,
			extrasProducer,
			null,
			scope);
	}

	public LazyViewModelFactory(
		Function0 storeOwnerProducer, Qualifier qualifier, Function0 factoryProducer, Scope scope) {
		super(0);
		this.storeOwnerProducer = storeOwnerProducer;
		this.qualifier = qualifier;
		this.factoryProducer = factoryProducer;
		this.scope = scope;
	}
}
