/*
 * Success branch of the protected-mode fold: it stores the received ComponentName into the view
 * model's serviceConnected LiveData.
 */
package app.di;

import android.content.ComponentName;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ServiceConnectedHandler extends Lambda implements Function1 {

	private ProtectedModeInstructionsViewModel viewModel;

	@Override
	public Object invoke(Object p1) {
		ComponentName componentName = (ComponentName) p1;
		// setValue requires the main thread, which holds because MediatorLiveData calls its source
		// observers there.
		viewModel.serviceConnected.setValue(componentName);
		return Unit.INSTANCE;
	}

	ServiceConnectedHandler(ProtectedModeInstructionsViewModel viewModel) {
		super(1);
		this.viewModel = viewModel;
	}
}
