/*
 * Takes an Event for a BlockDescriptionViewModel, copies its active flag and the end of its limit
 * into the view model, then asks the view model to rebuild the description. That order matters
 * because refreshDescription reads both values just set.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DescriptionObserver extends Lambda implements Function1 {
	private BlockDescriptionViewModel viewModel;
	
	DescriptionObserver(BlockDescriptionViewModel viewModel) {
		super(1);
		this.viewModel = viewModel;
	}
	
	@Override
	public final Object invoke(Object obj) {
		Event event = (Event) obj;
		Intrinsics.checkNotNullParameter(event, "it");
		BlockDescriptionViewModel.setActive(this.viewModel, event.active);
		TimeLimit bedtime = event.limit;
		// A missing limit stores null, which a BED_TIME description then carries as its end time.
		BlockDescriptionViewModel.setBedtimeEndTime(this.viewModel, bedtime != null ? Integer.valueOf(bedtime.end) : null);
		BlockDescriptionViewModel.refreshDescription(this.viewModel);
		return Unit.INSTANCE;
	}
}
