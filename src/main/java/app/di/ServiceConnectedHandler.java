package app.di;

import android.content.ComponentName;

/**
 * Success branch: pushes the connected component into serviceConnected.
 */
final class ServiceConnectedHandler extends LambdaBase implements Function1 {

	private ProtectedModeInstructionsViewModel viewModel;

	@Override
	public Object invoke(Object p1) {
		ComponentName componentName = (ComponentName) p1;
		// setValue must run on the main thread.
		viewModel.serviceConnected.setValue(componentName);
		return Unit.INSTANCE;
	}

	ServiceConnectedHandler(ProtectedModeInstructionsViewModel viewModel) {
		super(1);
		this.viewModel = viewModel;
	}
}
