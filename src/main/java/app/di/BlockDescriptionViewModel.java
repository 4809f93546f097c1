/*
 * Publishes a description of the block screen through LiveData and reports views of that screen to
 * an event tracker. The constructor subscribes to the time-stats use case and starts it.
 * ResultFold sends each result to DescriptionObserver, ExceptionLogger or EmptyAction. An Event
 * that reaches DescriptionObserver stores the active flag and bedtime end here, then calls
 * updateDescription to publish a new DescriptionData. onCleared has to run to detach that
 * subscription.
 */
package app.di;

import com.telteno.ms.swisscom.sa.R;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class BlockDescriptionViewModel extends BaseViewModel {
	public final MutableLiveData<Navigator.RestrictionType> restrictionTypeLiveData;
	private boolean active;
	private final ObserveAppControlUseCase timeStatsUseCase;
	private final EventTracker eventTracker;
	public final LiveData<DescriptionData> description;
	/**
	 * Chooses both the description and the tracking event name. It starts as BED_TIME and, being
	 * public, can be reassigned from outside.
	 */
	public Navigator.RestrictionType restrictionType;
	private Observer<Result<Event>> timeStatsObserver;
	private Integer bedtimeEndTime;
	private final MutableLiveData<DescriptionData> descriptionData;
	
	/**
	 * This and the next two static methods let DescriptionObserver, which is outside this class,
	 * reach the private state and the refresh.
	 */
	public static final void refreshDescription(BlockDescriptionViewModel viewModel) {
		viewModel.updateDescription();
	}
	
	public static final void setActive(BlockDescriptionViewModel viewModel, boolean active) {
		viewModel.active = active;
	}
	
	public static final void setBedtimeEndTime(BlockDescriptionViewModel viewModel, Integer bedtimeEndTime) {
		viewModel.bedtimeEndTime = bedtimeEndTime;
	}
	
	/**
	 * Only BED_TIME yields a description. active picks the has-ended string, otherwise the
	 * ends-in-next string, paired with the last stored bedtime end. Every other type publishes
	 * null, which clears the description for observers. Example: BED_TIME, active false and end
	 * 1320 give DescriptionData(block_screen_time_ends_in_next, 1320).
	 */
	public final void updateDescription() {
		Integer stringResourceId;
		Integer bedtimeEndTime;
		switch (this.restrictionType) {
			case BED_TIME: {
				if (this.active) {
					stringResourceId = R.string.block_screen_time_has_ended;
				} else {
					stringResourceId = R.string.block_screen_time_ends_in_next;
				}
				bedtimeEndTime = this.bedtimeEndTime;
				break;
			}
			default: {
				stringResourceId = null;
				bedtimeEndTime = null;
			}
		}
		DescriptionData data;
		if (stringResourceId != null) {
			data = new DescriptionData(stringResourceId, bedtimeEndTime);
		} else {
			data = null;
		}
		// LiveData.setValue must be called on the main thread, and it notifies observers even when
		// the new value equals the old one.
		descriptionData.setValue(data);
	}
	
	/**
	 * Maps each of the three restriction types to its event name and always records okay_action
	 * with it; any other type throws NoWhenBranchMatchedException.
	 */
	public final void trackBlockView() {
		String str;
		switch (this.restrictionType) {
			case BED_TIME: {
				str = "bedtime_block_view";
				break;
			}
			case BLOCKED_APP: {
				str = "app_blocked_view";
				break;
			}
			case TIME_LIMIT: {
				str = "daily_time_limits_block_view";
				break;
			}
			default: throw new NoWhenBranchMatchedException();
		}
		this.eventTracker.trackEvent(str, "okay_action", null, null, false);
	}
	
	/**
	 * Immutable pair compared and hashed by both fields; either field may be null.
	 */
	public static final class DescriptionData {
		public final Integer stringId;
		public final Integer bedtimeEndTime;
		
		public DescriptionData(Integer stringId, Integer bedtimeEndTime) {
			this.stringId = stringId;
			this.bedtimeEndTime = bedtimeEndTime;
		}
		
		@Override
		public final boolean equals(Object o) {
			if (this == o) return true;
			if (!(o instanceof DescriptionData)) return false;
			
			final DescriptionData that = (DescriptionData) o;
			
			if (!Intrinsics.areEqual(stringId, that.stringId)) return false;
			if (!Intrinsics.areEqual(bedtimeEndTime, that.bedtimeEndTime)) return false;
			return true;
		}
		
		@Override
		public final int hashCode() {
			final int result = stringId == null ? 0 : stringId.hashCode();
			// Example: stringId 7 and a null bedtimeEndTime hash to 7 * 31 + 0 = 217.
			return result * 31 + (bedtimeEndTime != null ? bedtimeEndTime.hashCode() : 0);
		}
		
		@Override
		public final String toString() {
			return "DescriptionData(stringId=" + stringId + ", bedtimeEndTime=" + bedtimeEndTime + ')';
		}
	}
	
	public BlockDescriptionViewModel(ObserveAppControlUseCase observeAppControlTimeStatsUseCase, EventTracker tracking) {
		super();
		Intrinsics.checkNotNullParameter(observeAppControlTimeStatsUseCase, "observeAppControlTimeStatsUseCase");
		Intrinsics.checkNotNullParameter(tracking, "tracking");
		this.timeStatsUseCase = observeAppControlTimeStatsUseCase;
		this.eventTracker = tracking;
		this.restrictionTypeLiveData = new MutableLiveData<>();
		this.descriptionData = new MutableLiveData<>();
		this.description = descriptionData;
		this.restrictionType = Navigator.RestrictionType.BED_TIME;
		// Kept in a field so onCleared can remove exactly this instance.
		this.timeStatsObserver = result -> {
			Intrinsics.checkNotNullExpressionValue(result, "timeStats");
			ResultFold.fold(result, new DescriptionObserver(this), ExceptionLogger.INSTANCE, EmptyAction.INSTANCE);
		};
		// observeForever is not tied to any lifecycle, so this subscription lasts until onCleared
		// removes it, and only then does execute start the use case.
		observeAppControlTimeStatsUseCase.result.observeForever(timeStatsObserver);
		observeAppControlTimeStatsUseCase.execute(Unit.INSTANCE);
	}
	
	@Override
	public final void onCleared() {
		super.onCleared();
		// Without this removal the use case keeps this view model reachable through the lambda,
		// which captures this.
		timeStatsUseCase.result.removeObserver(timeStatsObserver);
		timeStatsUseCase.onCleared();
	}
}
