/*
 * Fetches tracking statistics as soon as it is constructed and exposes them in two forms: the raw
 * Result in trackingResult and the unwrapped status in trackingStatus.
 */
package app.di;

import androidx.lifecycle.LiveData;

import com.telteno.ucf.interfaces.privacy.TrackingStatisticsStatus;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.lifecycle.Transformations;

public final class TrackingStatisticsViewModel extends BaseViewModel {
  final ForegroundTimer getTrackingDataUseCase;
  
  final MutableLiveData<Result<TrackingStatisticsStatus>> trackingResult;
  
  /**
   * Derived with Transformations.map, so the mapper runs only while trackingStatus has an active
   * observer, and it holds null for any result that is not a success.
   */
  final LiveData<TrackingStatisticsStatus> trackingStatus;
  
  public TrackingStatisticsViewModel(ForegroundTimer getTrackingDataUseCase) {
    Intrinsics.checkNotNullParameter(getTrackingDataUseCase, "getTrackingDataUseCase");
    this.getTrackingDataUseCase = getTrackingDataUseCase;
    MutableLiveData<Result<TrackingStatisticsStatus>> mutableLiveData = new MutableLiveData<>();
    this.trackingResult = mutableLiveData;
    this.trackingStatus = Transformations.map((LiveData)mutableLiveData, (Function1)TrackingStatisticsMapper.INSTANCE);
    // The use case is started last, after the mapping is in place, and is handed the LiveData to
    // deliver results into.
    this.getTrackingDataUseCase.invoke(Unit.INSTANCE, mutableLiveData);
  }
}
