/*
 * Builds an AlarmOngoingViewModel from a ContextEventLookup and an ActivityLauncher resolved from
 * the Koin scope; ListModule registers this singleton as the Factory definition for that view
 * model.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

final class ListViewModelFactory extends Lambda implements Function2 {
	public static final ListViewModelFactory INSTANCE = new ListViewModelFactory();

	ListViewModelFactory() {
		super(2);
	}

	@Override
	public final Object invoke(Object receiver, Object params) {
		Scope viewModel = (Scope) receiver;
		ParametersHolder it = (ParametersHolder) params;
		Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
		Intrinsics.checkNotNullParameter(it, "it");
		// Both lookups use no qualifier and no parameters, so the single definition each type has
		// is used; a missing one throws before construction.
		ContextEventLookup contextEventLookup=(ContextEventLookup)(viewModel.get(Reflection.getOrCreateKotlinClass(ContextEventLookup.class), null, null));
		ActivityLauncher activityLauncher=(ActivityLauncher)(viewModel.get(Reflection.getOrCreateKotlinClass(ActivityLauncher.class), null, null));
		return new AlarmOngoingViewModel(contextEventLookup, activityLauncher);
	}
}
