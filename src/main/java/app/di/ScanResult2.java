package app.di;

import com.telteno.ucf.interfaces.antivirus.InfectedFile;
import java.util.List;

/**
 * Progress and findings of the running scan jobs, as published to the UI and the notification.
 */
public final class ScanResult2 {
    public final ScanType2 type;
    public final ScanState state;
    /** The file or app being scanned, may be null. */
    public final String targetName;
    public final int totalCount;
    public final int scannedFilesCount;
    public final int scannedAppsCount;
    /** Files and apps scanned so far. */
    public final int scannedCount;
    public final long startTime;
    public final List<InfectedFile> infectedFiles;
    /** From 0 to 1. */
    public final float progress;
    public final boolean isUpdate;
    /** Set when the manual job is a full system scan. */
    public final boolean isFullSystemScan;

    public ScanResult2(ScanType2 type, ScanState state, String targetName, int totalCount, int scannedFilesCount, int scannedAppsCount, long startTime, List<InfectedFile> infectedFiles, float progress, boolean isUpdate, boolean isFullSystemScan) {
        this.type = type;
        this.state = state;
        this.targetName = targetName;
        this.totalCount = totalCount;
        this.scannedFilesCount = scannedFilesCount;
        this.scannedAppsCount = scannedAppsCount;
        this.scannedCount = scannedFilesCount + scannedAppsCount;
        this.startTime = startTime;
        this.infectedFiles = infectedFiles;
        this.progress = progress;
        this.isUpdate = isUpdate;
        this.isFullSystemScan = isFullSystemScan;
    }

    /** Infected files that are harmful, not merely potentially unwanted. */
    public final int harmfulItemCount() {
        int count = 0;
        for (InfectedFile file : this.infectedFiles) {
            if (!file.isPua()) {
                count++;
            }
        }
        return count;
    }

    public final int puaItemCount() {
        return this.infectedFiles.size() - harmfulItemCount();
    }

    public final boolean hasHarmfulItems() {
        return harmfulItemCount() > 0;
    }

    public final boolean hasPuaItems() {
        return puaItemCount() > 0;
    }
}
