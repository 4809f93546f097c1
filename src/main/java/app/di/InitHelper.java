package app.di;

import android.content.Context;

/**
 * Start-up helper bound to the application context: run sets up the file log (LogFileWriter) with
 * its folders and build details.
 */
public final class InitHelper {
    final Context context;

    public InitHelper(Context context) {
        this.context = context;
    }

    public void run(String secondaryDir, String logDir, boolean storageEnabled, String deviceName,
                    String buildVariant, String appVersion, String buildInfo) {
        LogFileWriter.setup(context, secondaryDir, logDir, storageEnabled, deviceName, buildVariant, appVersion, buildInfo);
    }
}
