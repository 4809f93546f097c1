package app.di;

import com.google.android.gms.common.wrappers.InstantApps;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * Play services' GoogleApiAvailabilityLight (error codes to resolution intents, availability checks), moved verbatim
 * out of PlayServicesChecker, where the shrinker merged it with the device-sync composables. The served
 * play-services-basement holds it; nothing in the app calls this copy.
 */
public class PlayServicesAvailability {
    public static final int GOOGLE_PLAY_SERVICES_VERSION_CODE = 12451000;
    public static final PlayServicesAvailability INSTANCE = new PlayServicesAvailability();

    public static PlayServicesAvailability getInstance() {
        return INSTANCE;
    }

    public final int getApkVersion(Context context) {
        return PlayServicesUtil.getApkVersion(context);
    }

    /**
     * Codes 1 and 2 lead to a market intent, or to a settings intent for an instant app; code 3
     * opens the app details of the services package; every other code returns null, so callers
     * must handle a null intent.
     */
    public Intent getResolutionIntent(Context context, int errorCode, String notificationType) {
        if (errorCode != 1 && errorCode != 2) {
            // Any code other than 1, 2 or 3 falls through to null here, not to the market branch
            // below.
            return errorCode != 3 ? null : IntentFactory.appIntent("com.google.android.gms");
        } else if (context != null && InstantApps.isInstantApp(context)) {
            return IntentFactory.settingsIntent();
        } else {
            // The tracking string always keeps its three dashes, so a missing part leaves an empty
            // field: with no context and no type it reads "gcore_12451000---".
            StringBuilder uriBuilder = new StringBuilder();
            uriBuilder.append("gcore_");
            uriBuilder.append(GOOGLE_PLAY_SERVICES_VERSION_CODE);
            uriBuilder.append("-");
            // A null or empty notification type adds nothing, leaving two dashes side by side.
            if (!TextUtils.isEmpty(notificationType)) {
                uriBuilder.append(notificationType);
            }

            uriBuilder.append("-");
            if (context != null) {
                uriBuilder.append(context.getPackageName());
            }

            uriBuilder.append("-");
            if (context != null) {
                try {
                    // Only the package's own version code is appended; if the lookup fails the
                    // string simply ends in a dash and the intent is still built.
                    PackageWrappers.PermissionHelper helper = PackageInfoHelper.instance.getPermissionHelper(context);
                    String packageName = context.getPackageName();
                    int pkgVersion = helper.context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
                    uriBuilder.append(pkgVersion);
                } catch (PackageManager.NameNotFoundException e) {
                    // the version code is left out when the package can't be found
                }
            }

            return IntentFactory.marketIntent("com.google.android.gms", uriBuilder.toString());
        }
    }

    /**
     * Null whenever getResolutionIntent yields null, so unsupported codes never produce a pending
     * intent.
     */
    public PendingIntent getResolutionPendingIntent(Context context, int errorCode, int requestCode) {
        Intent resolutionIntent = this.getResolutionIntent(context, errorCode, null);
        // 134217728 is combined with the factory's shared flags, so any change to those flags
        // reaches every pending intent built here.
        return resolutionIntent == null ? null : PendingIntentFactory.create(context, requestCode, resolutionIntent, 134217728 | PendingIntentFactory.flags);
    }

    public String getErrorString(int errorCode) {
        return PlayServicesUtil.getErrorString(errorCode);
    }

    public int checkGooglePlayServices(Context context) {
        return this.checkGooglePlayServices(context, GOOGLE_PLAY_SERVICES_VERSION_CODE);
    }

    /**
     * A result that PlayServicesUtil reports as a possible update in progress is replaced by 18,
     * hiding the original error from the caller.
     */
    public int checkGooglePlayServices(Context context, int minApkVersion) {
        int error = PlayServicesUtil.isGooglePlayServicesAvailable(context, minApkVersion);
        return PlayServicesUtil.isPlayServicesPossiblyUpdating(context, error) ? 18 : error;
    }

    public boolean isUserRecoverableError(int errorCode) {
        return PlayServicesUtil.isUserRecoverableError(errorCode);
    }
}
