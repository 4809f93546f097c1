package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

/**
 * Builds the LiteModeViewModel for the owner on demand, using the stored qualifier, extras
 * producer and scope.
 */
public final class LazyViewModelFactory extends Lambda implements Function0 {

	private Qualifier2 qualifier;
	private Function0 storeOwnerProducer;
	private Function0 factoryProducer;
	private Scope scope;

	@Override
	public Object invoke() {
		// The owner is fetched at call time, not construction time, so it reflects the fragment's
		// attached state.
		ViewModelOwner storeOwner = (ViewModelOwner) storeOwnerProducer.invoke();
		Qualifier2 qualifier = this.qualifier;
		Function0 extrasProducer = factoryProducer;
		Scope scope = this.scope;
		return ResultDispatcher2.createViewModel(
			storeOwner,
			Reflection.getOrCreateKotlinClass(LiteModeViewModel.class),
			qualifier,
			extrasProducer,
			null,
			scope);
	}

	public LazyViewModelFactory(
		Function0 storeOwnerProducer, Qualifier2 qualifier, Function0 factoryProducer, Scope scope) {
		super(0);
		this.storeOwnerProducer = storeOwnerProducer;
		this.qualifier = qualifier;
		this.factoryProducer = factoryProducer;
		this.scope = scope;
	}
}
