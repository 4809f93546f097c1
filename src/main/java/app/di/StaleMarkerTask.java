package app.di;

import android.util.Log;
import java.io.File;
import java.io.IOException;
import java.util.List;

/** Play Core asset-pack copy (writes staleness markers into old pack versions), moved out of ConfigSyncController, where the shrinker nested it. */
public final class StaleMarkerTask implements Runnable {
    private AssetPacks.AssetPackFiles packFiles;

    private StaleMarkerTask() {}

    public StaleMarkerTask(AssetPacks.AssetPackFiles packFiles) {
        this.packFiles = packFiles;
    }

    @Override
    public final void run() {
        AssetPacks.AssetPackFiles assetPackFiles = packFiles;
        List<File> list = assetPackFiles.packDirectories();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            File file = list.get(i);
            if (file.listFiles() != null) {
                AssetPacks.AssetPackFiles.cleanUp(file);
                long latestVersion = AssetPacks.AssetPackFiles.latestVersion(file);
                if (assetPackFiles.versionProvider.getVersionCode() != latestVersion) {
                    File marker = new File(new File(file, String.valueOf(latestVersion)), "stale.tmp");
                    try {
                        marker.createNewFile();
                    } catch (IOException e) {
                        ApiLevelCheck.DiagnosticLog logger = AssetPacks.AssetPackFiles.LOGGER;
                        Object[] args = new Object[0];
                        if (Log.isLoggable("PlayCore", 6)) {
                            ApiLevelCheck.DiagnosticLog.format(logger.message, "Could not write staleness marker.", args);
                        }
                    }
                }
                File[] children = file.listFiles();
                for (File child : children) {
                    AssetPacks.AssetPackFiles.cleanUp(child);
                }
            }
        }
    }
}
