/*
 * Finish callback for PurchaseDialogContent: it resolves the fragment's lazily created
 * LiteModeViewModel through getViewModel and tells it that the instructions are complete.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class FinishAction extends Lambda implements Function0 {

	private LiteModeInstructionsFragment fragment;

	@Override
	public Object invoke() {
		LiteModeViewModel liteModeViewModel =
			LiteModeInstructionsFragment.getViewModel(fragment);
		liteModeViewModel.completeInstructions();
		return Unit.INSTANCE;
	}

	FinishAction(LiteModeInstructionsFragment fragment) {
		super(0);
		this.fragment = fragment;
	}
}
