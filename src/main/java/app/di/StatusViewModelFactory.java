package app.di;

/**
 * Produces an OpenLinkHandler around StringTaskUseCase. A new instance is created for each
 * resolution.
 */
final class StatusViewModelFactory extends Lambda implements Function2 {
	public static final StatusViewModelFactory INSTANCE = new StatusViewModelFactory();

	StatusViewModelFactory() {
		super(2);
	}

	@Override
	public final Object invoke(Object receiver, Object params) {
		DependencyScope viewModel = (DependencyScope) receiver;
		ParametersProvider.ParameterList it = (ParametersProvider.ParameterList) params;
		Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
		Intrinsics.checkNotNullParameter(it, "it");
		StringTaskUseCase stringTaskUseCase=(StringTaskUseCase)(viewModel.get(Reflection.getOrCreateKotlinClass(StringTaskUseCase.class), null, null));
		return new OpenLinkHandler(stringTaskUseCase);
	}
}
