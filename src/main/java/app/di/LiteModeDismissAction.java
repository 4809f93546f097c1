package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Dismiss callback: records the dismissal in the view model before closing the fragment.
 */
final class LiteModeDismissAction extends Lambda implements Function0 {

	private LiteModeInstructionsFragment fragment;

	@Override
	public Object invoke() {
		LiteModeViewModel liteModeViewModel =
			LiteModeInstructionsFragment.getViewModel(this.fragment);
		// Runs before dismiss so the view model sees the event while the fragment is still
		// attached.
		liteModeViewModel.dismissInstructions();
		fragment.dismiss();
		return Unit.INSTANCE;
	}

	LiteModeDismissAction(LiteModeInstructionsFragment fragment) {
		super(0);
		this.fragment = fragment;
	}
}
