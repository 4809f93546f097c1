/*
 * Zero-argument check handed to ScanHistoryDetailsScreen. While the view model's removal-running
 * value is Boolean.TRUE, it returns false and does nothing; otherwise, including when the value is
 * null, it calls onBack and returns true.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class ScanStateCheck extends Lambda<Boolean> implements Function0<Boolean> {
    private ScanHistoryDetailsFragment fragment;

    @Override
    public final Boolean invoke() {
        Object value = ScanHistoryDetailsFragment.access$getViewModel(fragment).getRemovalRunning().getValue();

        boolean shouldStop = !Intrinsics.areEqual(value, Boolean.TRUE);

        if (shouldStop) {
            ScanHistoryDetailsFragment.access$getViewModel(fragment).onBack();
        }

        return shouldStop;
    }

    ScanStateCheck(ScanHistoryDetailsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
