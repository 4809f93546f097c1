package app.di;

import androidx.lifecycle.MutableLiveData;

import com.telteno.ucf.interfaces.privacy.TrackingStatisticsStatus;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads the stored tracking statistics from PrivacySettings and posts them, as a Result, to the
 * caller's live data.
 */
public final class ForegroundTimer {
    private final PrivacySettings privacy;

    public ForegroundTimer(PrivacySettings privacy) {
        Intrinsics.checkNotNullParameter(privacy, "privacy");
        this.privacy = privacy;
    }

    public final void invoke(Unit parameters, MutableLiveData<Result<TrackingStatisticsStatus>> result) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        Intrinsics.checkNotNullParameter(result, "result");
        result.postValue(new Result.Success<>(this.privacy.trackingStatus()));
    }
}
