/*
 * Returns how many pixels the content can still scroll toward its end; DrawFadingEdge reads it
 * inside derivedStateOf.
 */
package app.di;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ScrollFractionCalc extends Lambda implements Function0 {
	private ScrollState scrollState;

	ScrollFractionCalc(ScrollState scrollState) {
		super(0);
		this.scrollState = scrollState;
	}

	@Override
	public final Object invoke() {
		// For example, a max of 600 with a value of 450 gives 150, and at the end of the scroll it
		// gives 0.
		return this.scrollState.getMaxValue() - this.scrollState.getValue();
	}
}
