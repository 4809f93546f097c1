/*
 * Sends a user property, its origin, the overwrite flag and the task's build time to the service's
 * setUserProperty.
 */
package app.di;

import com.google.android.gms.common.internal.Preconditions;

final class SetUserPropertyTask extends ServiceTask {
    final Object value;
    final String name;
    final String origin;
    final FrontendApi frontendApi;
    final boolean overwrite;

    @Override
    final void execute() {
        // The value goes through RemoteObjects.wrap rather than as a typed argument, so its type
        // is not fixed here.
        Preconditions.checkNotNull(FrontendApi.getService(this.frontendApi)).setUserProperty(this.origin, this.name, RemoteObjects.wrap(this.value), this.overwrite, this.startTime);
    }

    SetUserPropertyTask(FrontendApi frontendApi, String origin, String name, Object object, boolean overwrite) {
        super(frontendApi, true);
        this.frontendApi = frontendApi;
        this.origin = origin;
        this.name = name;
        this.value = object;
        this.overwrite = overwrite;
    }
}
