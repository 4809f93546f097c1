/*
 * Passes a fixed boolean to the service's setCollectionEnabled. A missing service causes an
 * exception, which ServiceTask.run reports.
 */
package app.di;

import com.google.android.gms.common.internal.Preconditions;

final class SetBooleanTask
extends ServiceTask {
    final FrontendApi frontendApi;
    final boolean value;

    @Override
    final void execute() {
        Preconditions.checkNotNull(FrontendApi.getService(this.frontendApi)).setCollectionEnabled(this.value);
    }

    SetBooleanTask(FrontendApi frontendApi, boolean value) {
        super(frontendApi, true);
        this.frontendApi = frontendApi;
        this.value = value;
    }
}
