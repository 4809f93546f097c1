/*
 * Builds an OpenLinkHandler from one StringTaskUseCase resolved from the Koin scope;
 * RepositoryModule registers this singleton as the Factory definition for OpenLinkHandler.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

final class StatusViewModelFactory extends Lambda implements Function2 {
	public static final StatusViewModelFactory INSTANCE = new StatusViewModelFactory();

	StatusViewModelFactory() {
		super(2);
	}

	@Override
	public final Object invoke(Object receiver, Object params) {
		Scope viewModel = (Scope) receiver;
		ParametersHolder it = (ParametersHolder) params;
		Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
		Intrinsics.checkNotNullParameter(it, "it");
		StringTaskUseCase stringTaskUseCase=(StringTaskUseCase)(viewModel.get(Reflection.getOrCreateKotlinClass(StringTaskUseCase.class), null, null));
		// The same StringTaskUseCase type also feeds OpenLinkViewModel and UrlLoadController in
		// this package; each of those factories resolves it separately.
		return new OpenLinkHandler(stringTaskUseCase);
	}
}
