/*
 * Uses a three-state Boolean to choose between two service calls, both stamped with the task's
 * build time.
 */
package app.di;

import com.google.android.gms.common.internal.Preconditions;

final class SetNullableBooleanTask
extends ServiceTask {
    final FrontendApi frontendApi;
    final Boolean enabled;

    @Override
    final void execute() {
        // True or false goes to setMeasurementEnabled after unboxing; null calls resetData
        // instead.
        if (this.enabled != null) {
            Preconditions.checkNotNull(FrontendApi.getService(this.frontendApi)).setMeasurementEnabled(this.enabled, this.startTime);
        } else {
            Preconditions.checkNotNull(FrontendApi.getService(this.frontendApi)).resetData(this.startTime);
        }
    }

    SetNullableBooleanTask(FrontendApi frontendApi, Boolean enabled) {
        super(frontendApi, true);
        this.frontendApi = frontendApi;
        this.enabled = enabled;
    }
}
