package app.di;

import android.content.Context;

/**
 * Start-up helper bound to the application context: run sets up the file log (LogFileWriter) with
 * its folders and build details.
 */
public final class InitHelper {
    final Context context;
    /** The device token (Android id) the settings cipher is keyed with; set by prepare. */
    String token;

    public InitHelper(Context context) {
        this.context = context;
    }

    /** Reads the device token before run; AppInitializer resets the settings when it is not valid. */
    public void prepare() {
        token = DeviceInfo.getAndroidId(context);
    }

    public void run(String secondaryDir, String logDir, boolean storageEnabled, String deviceName,
                    String buildVariant, String appVersion, String buildInfo) {
        LogFileWriter.setup(context, secondaryDir, logDir, storageEnabled, deviceName, buildVariant, appVersion, buildInfo);
    }
}
