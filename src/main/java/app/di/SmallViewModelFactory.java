/*
 * Builds an OpenLinkViewModel from one StringTaskUseCase resolved from the Koin scope;
 * FeatureModule registers this singleton as the Factory definition for OpenLinkViewModel.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

final class SmallViewModelFactory extends Lambda implements Function2 {
	public static final SmallViewModelFactory INSTANCE = new SmallViewModelFactory();

	SmallViewModelFactory() {
		super(2);
	}

	@Override
	public final Object invoke(Object receiver, Object params) {
		Scope viewModel = (Scope) receiver;
		ParametersHolder it = (ParametersHolder) params;
		Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
		Intrinsics.checkNotNullParameter(it, "it");
		// With no qualifier, this takes the StringTaskUseCase definition that is loaded; if there
		// is none, the get throws and nothing is built.
		StringTaskUseCase stringTaskUseCase=(StringTaskUseCase)(viewModel.get(Reflection.getOrCreateKotlinClass(StringTaskUseCase.class), null, null));
		return new OpenLinkViewModel(stringTaskUseCase);
	}
}
