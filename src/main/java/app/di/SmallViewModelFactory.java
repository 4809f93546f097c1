package app.di;

/**
 * Creates an OpenLinkViewModel backed by StringTaskUseCase. A new instance is made per resolution.
 */
final class SmallViewModelFactory extends Lambda implements Function2 {
	public static final SmallViewModelFactory INSTANCE = new SmallViewModelFactory();

	SmallViewModelFactory() {
		super(2);
	}

	@Override
	public final Object invoke(Object receiver, Object params) {
		DependencyScope viewModel = (DependencyScope) receiver;
		ParametersProvider.ParameterList it = (ParametersProvider.ParameterList) params;
		Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
		Intrinsics.checkNotNullParameter(it, "it");
		StringTaskUseCase stringTaskUseCase=(StringTaskUseCase)(viewModel.get(Reflection.getOrCreateKotlinClass(StringTaskUseCase.class), null, null));
		return new OpenLinkViewModel(stringTaskUseCase);
	}
}
