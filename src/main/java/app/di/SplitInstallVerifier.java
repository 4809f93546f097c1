package app.di;

import android.content.Context;
import android.content.Intent;

import java.util.Iterator;
import java.util.List;

/**
 * Checks that every requested split APK exists in the app's lib directory. If all are present,
 * it reports ready once split storage is available. Otherwise it hands the intents to install.
 */
public final class SplitInstallVerifier implements Runnable {
    private DeviceAdminEnabledUseCase.Request request;
    private List intents;
    private SessionCallback callback;

    private SplitInstallVerifier() {}

    SplitInstallVerifier(DeviceAdminEnabledUseCase.Request request, List intents, SessionCallback callback) {
        this.request = request;
        this.intents = intents;
        this.callback = callback;
    }

    /**
     * The callback receives exactly one outcome, except when install returns null, in which
     * case no callback is made.
     */
    @Override
    public final void run() {
        boolean allSplitsPresent;
        try {
            PackageSignatureChecker checker = this.request.checker;
            allSplitsPresent = true;
            Iterator it = intents.iterator();
            while (it.hasNext()) {
                Intent intent = (Intent) it.next();
                String splitId = intent.getStringExtra("split_id");
                // The file name is the intent's "split_id" plus ".apk". A missing extra
                // becomes "null.apk" through String.valueOf.
                if (!SetPermissionDeniedUseCase.LibDirectory.resolve(checker.appControl.getLibDir(), String.valueOf(splitId).concat(".apk")).exists()) {
                    allSplitsPresent = false;
                    break;
                }
            }
        } catch (Exception e) {
            // Any failure while checking the files is reported as -11.
            this.callback.onError(-11);
            return;
        }
        if (!allSplitsPresent) {
            DeviceAdminEnabledUseCase.Request installRequest = this.request;
            List list = intents;
            SessionCallback cb = this.callback;
            // Install returns 0 on success and any other number as an error code. A null
            // return skips every callback.
            Number error = installRequest.install(list);
            if (error != null) {
                if (error.intValue() == 0) {
                    cb.onInstalling();
                    return;
                }
                cb.onError(error.intValue());
            }
            return;
        }
        DeviceAdminEnabledUseCase.Request availabilityRequest = this.request;
        SessionCallback cb = this.callback;
        boolean available;
        try {
            Context context = availabilityRequest.context;
            Context applicationContext = context.getApplicationContext();
            // The application context is preferred, with a fallback to the given context when
            // it is null.
            available = DefaultsHolder.SplitStoreHolder.ensureAvailable(applicationContext != null ? applicationContext : context, true);
        } catch (Exception e) {
            // Both an exception and an unavailable store are reported as -12.
            cb.onError(-12);
            return;
        }
        if (available) {
            cb.onVerified();
            return;
        }
        cb.onError(-12);
    }
}
