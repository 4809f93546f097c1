package app.di;

/**
 * Creates a UrlLoadController that depends only on StringTaskUseCase, which is resolved from the
 * scope on each call.
 */
final class FeatureStateFactory extends Lambda implements Function2 {
	public static final FeatureStateFactory INSTANCE = new FeatureStateFactory();

	FeatureStateFactory() {
		super(2);
	}

	@Override
	public final Object invoke(Object receiver, Object params) {
		DependencyScope viewModel = (DependencyScope) receiver;
		ParametersProvider.ParameterList it = (ParametersProvider.ParameterList) params;
		Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
		Intrinsics.checkNotNullParameter(it, "it");
		StringTaskUseCase stringTaskUseCase=(StringTaskUseCase)(viewModel.get(Reflection.getOrCreateKotlinClass(StringTaskUseCase.class), null, null));
		return new UrlLoadController(stringTaskUseCase);
	}
}
