/*
 * Composable body shown inside AppTheme for the lite-mode instructions screen. It renders
 * PurchaseDialogContent with a dismiss callback and a finish callback bound to the outer fragment.
 * The enabled flag is read from the collected State on each composition.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.State;

final class InstructionsContentAction extends Lambda implements Function2 {

	private LiteModeInstructionsFragment fragment;	// outer instance
	private State<Boolean> enabled;

	@Override
	public Object invoke(Object p1, Object p2) {
		Composer composer = (Composer) p1;
		int changed = ((Number) p2).intValue();
		// Compose skip check: with changed = 2, 2 & 0xB = 2, so if the composer is skipping, the
		// whole group is skipped rather than rebuilt.
		if ((changed & 0xB) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			PurchaseDialogContent.Show(
				(Function0) new LiteModeDismissAction(this.fragment),
				(Function0) new FinishAction(this.fragment),
				this.enabled.getValue().booleanValue(),
				composer, 0, 0);
		}
		return Unit.INSTANCE;
	}

	InstructionsContentAction(
		LiteModeInstructionsFragment fragment, State<Boolean> enabled) {
		super(2);
		this.fragment = fragment;
		this.enabled = enabled;
	}
}
