package app.di;

import android.content.Context;

import java.io.File;

/**
 * The VPN SDK's cache directory, where its log files (FileProvider), API cache (ApiRequestQueue)
 * and stored server configuration (ServerConfig) are kept: the app's cache directory.
 */
public final class CacheDirectory {
    private static CacheDirectory instance;
    public final File directory;

    private CacheDirectory(File directory) {
        this.directory = directory;
    }

    public static synchronized CacheDirectory getInstance(Context context) {
        if (instance == null) {
            instance = new CacheDirectory(context.getApplicationContext().getCacheDir());
        }
        return instance;
    }

    /** Every configuration part keeps its files in the same directory. */
    public static CacheDirectory get(ConfigKey key) {
        return getInstance(VpnApplication.instance);
    }

    public File getDirectory() {
        return directory;
    }
}
