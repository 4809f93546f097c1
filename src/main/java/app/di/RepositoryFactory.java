/*
 * Builds a GroupStatusRepository from three dependencies resolved from the Koin scope and returns
 * it typed as GroupStatusSource; RepositoryModule registers this singleton under
 * GroupStatusSource.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

final class RepositoryFactory extends Lambda implements Function2 {
	public static final RepositoryFactory INSTANCE = new RepositoryFactory();

	RepositoryFactory() {
		super(2);
	}

	@Override
	public final Object invoke(Object receiver, Object params) {
		Scope factory = (Scope) receiver;
		ParametersHolder it = (ParametersHolder) params;
		Intrinsics.checkNotNullParameter(factory, "$this$factory");
		Intrinsics.checkNotNullParameter(it, "it");

		// Lookup order decides which missing definition fails first; nothing is built until all
		// three resolve.
		FreaGroupViewModel freaGroupViewModel=(FreaGroupViewModel)factory.get( Reflection.getOrCreateKotlinClass(FreaGroupViewModel.class), null, null);
		UserProfileController userProfileController=(UserProfileController)factory.get( Reflection.getOrCreateKotlinClass(UserProfileController.class), null, null);
		SubscriptionStatusViewModel subscriptionStatusViewModel=(SubscriptionStatusViewModel)factory.get( Reflection.getOrCreateKotlinClass(SubscriptionStatusViewModel.class), null, null);
		// Callers must ask for GroupStatusSource: the definition is keyed to that interface with
		// no secondary types, so a get for GroupStatusRepository does not reach this factory.
		return (GroupStatusSource)(new GroupStatusRepository(freaGroupViewModel, userProfileController, subscriptionStatusViewModel));
	}
}
