/*
 * Mapping used by TrackingStatisticsViewModel to turn a Result into its TrackingStatisticsStatus:
 * a Result.Success yields its data, and any other result, or null, yields null.
 */
package app.di;

import com.telteno.ucf.interfaces.privacy.TrackingStatisticsStatus;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TrackingStatisticsMapper extends Lambda implements Function1 {
  public static final TrackingStatisticsMapper INSTANCE = new TrackingStatisticsMapper();
  
  @Override
  public final Object invoke(Object param1Object) {
    Result result = (Result)param1Object;
    return (result instanceof Result.Success) ? (TrackingStatisticsStatus)((Result.Success)result).data : null;
  }
  
  TrackingStatisticsMapper() {
    super(1);
  }
}
