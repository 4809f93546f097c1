package app.di;

import java.io.File;
import java.util.List;

public final class FileCleaner implements ValueConsumer {


    @Override
    public final void accept(Object value) {
        AssetPackEvents.AssetPackFiles assetFiles=this.files;
             List keptNames=(List) value;

    int currentVersion = assetFiles.versionSource.getVersion();
    // Removes files that are neither kept by name nor of the current version.
    for (File file : assetFiles.listFiles()) {
        if (!keptNames.contains(file.getName())) {
            if (AssetPackEvents.AssetPackFiles.versionOf(file) != currentVersion) {
                AssetPackEvents.AssetPackFiles.delete(file);
            }
        }
    }
    }

    private FileCleaner() {
    }

    FileCleaner(AssetPackEvents.AssetPackFiles files) {
        this.files = files;
    }

    private AssetPackEvents.AssetPackFiles files;
}
