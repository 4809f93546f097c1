/*
 * Connects FrontendApi to the measurement service and sends it an initialisation record built from
 * the context, ids, params and module versions. The service handle is stored on FrontendApi, and
 * every other task's getService call reads it back. This task reports its own failures instead of
 * leaving them to ServiceTask.run.
 */
package app.di;

import com.google.android.gms.common.internal.Preconditions;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;


import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.measurement.zzcl;

final class InitializeTask
extends ServiceTask {
    final String appId;
    final String appOrigin;
    final Context context;
    final Bundle params;
    final FrontendApi frontendApi;

    @Override
    public final void execute() {
        try {
            String appOrigin;
            String appId;
            String tag;
            // The ids and tag are forwarded only when checkIds accepts the pair; otherwise all
            // three are sent as null.
            if (FrontendApi.checkIds(this.frontendApi, this.appId, this.appOrigin)) {
                appOrigin = this.appOrigin;
                appId = this.appId;
                tag = FrontendApi.getTag(this.frontendApi);
            } else {
                tag = null;
                appId = null;
                appOrigin = null;
            }
            Preconditions.checkNotNull(this.context);
            FrontendApi frontendApi = this.frontendApi;
            // The connection result is stored first and then read back through getService on the
            // next line.
            FrontendApi.setService(frontendApi, frontendApi.connectToService(this.context, true));
            if (FrontendApi.getService(this.frontendApi) == null) {
                Log.w(FrontendApi.getTag(this.frontendApi), "Failed to connect to measurement client.");
                // With no service, nothing is initialised: the task only logs a warning and
                // returns.
                return;
            }
            int remoteVersion = DynamiteModule.IActivityManager(this.context, "com.google.android.gms.measurement.dynamite");
            int localVersion = DynamiteModule.cancel(this.context, "com.google.android.gms.measurement.dynamite");
            // Example: if the two versions are read as 3 and 5, the maximum is 5 and the flag is
            // false, because 5 < 3 fails.
            int maxVersion = Math.max(remoteVersion, localVersion);
            zzcl zzcl2 = new zzcl(55005L, maxVersion, localVersion < remoteVersion, tag, appId, appOrigin, this.params, AppInfo.getAppInfo(this.context));
            Preconditions.checkNotNull(FrontendApi.getService(this.frontendApi)).initialize(RemoteObjects.wrap(this.context), zzcl2, this.startTime);
        } catch (Exception exception) {
            // This catches everything from the method itself and reports it with true and false,
            // not the false-and-notify pair that ServiceTask.run uses.
            FrontendApi.handleFailure(this.frontendApi, exception, true, false);
        }
    }

    InitializeTask(FrontendApi frontendApi, String appId, String appOrigin, Context context, Bundle bundle) {
        super(frontendApi, true);
        this.frontendApi = frontendApi;
        this.appId = appId;
        this.appOrigin = appOrigin;
        this.context = context;
        this.params = bundle;
    }
}
