package app.di;

/**
 * Binds SubscriptionStatusRepository to the SubscriptionStatusSource interface. Callers depend on
 * the interface, so the implementation can be replaced here alone.
 */
final class ServiceFactory extends Lambda implements Function2 {
	public static final ServiceFactory INSTANCE = new ServiceFactory();

	ServiceFactory() {
		super(2);
	}

	@Override
	public final Object invoke(Object receiver, Object params) {
		DependencyScope factory = (DependencyScope) receiver;
		ParametersProvider.ParameterList it = (ParametersProvider.ParameterList) params;
		Intrinsics.checkNotNullParameter(factory, "$this$factory");
		Intrinsics.checkNotNullParameter(it, "it");

		ObserveSubscriptionStatusUseCase observeSubscriptionStatusUseCase=(ObserveSubscriptionStatusUseCase)factory.get( Reflection.getOrCreateKotlinClass(ObserveSubscriptionStatusUseCase.class), null, null);
		UserProfileController userProfileController=(UserProfileController)factory.get( Reflection.getOrCreateKotlinClass(UserProfileController.class), null, null);
		// The cast to the interface matches the key class used at registration in
		// RepositoryModule.
		return (SubscriptionStatusSource)(new SubscriptionStatusRepository(observeSubscriptionStatusUseCase, userProfileController));
	}
}
