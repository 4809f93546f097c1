/*
 * Builds a SubscriptionStatusViewModel2 from an ObserveSubscriptionStatusUseCase and a
 * UserProfileController resolved from the Koin scope, and returns it as SubscriptionStatusSource;
 * RepositoryModule registers this singleton under that interface.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

final class ServiceFactory extends Lambda implements Function2 {
	public static final ServiceFactory INSTANCE = new ServiceFactory();

	ServiceFactory() {
		super(2);
	}

	@Override
	public final Object invoke(Object receiver, Object params) {
		Scope factory = (Scope) receiver;
		ParametersHolder it = (ParametersHolder) params;
		Intrinsics.checkNotNullParameter(factory, "$this$factory");
		Intrinsics.checkNotNullParameter(it, "it");

		ObserveSubscriptionStatusUseCase observeSubscriptionStatusUseCase=(ObserveSubscriptionStatusUseCase)factory.get( Reflection.getOrCreateKotlinClass(ObserveSubscriptionStatusUseCase.class), null, null);
		UserProfileController userProfileController=(UserProfileController)factory.get( Reflection.getOrCreateKotlinClass(UserProfileController.class), null, null);
		// The result is a different class from the SubscriptionStatusViewModel that other
		// factories in this package request, so this definition answers only
		// SubscriptionStatusSource lookups.
		return (SubscriptionStatusSource)(new SubscriptionStatusViewModel2(observeSubscriptionStatusUseCase, userProfileController));
	}
}
