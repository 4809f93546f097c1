/*
 * Kinds of scan, each with a fixed tracking name. Several names differ from the constant:
 * INSTALLED_PACKAGE_SCAN reports "new_app_scan" and IDLE_FULL_SYSTEM_SCAN reports "idle_scan".
 */
package app.di;

public enum ScanType2 {
    NONE("unknown"),
    ALL_FILES_SCAN("all_files_scan"),
    ALL_INSTALLED_FILES_SCAN("all_apps_scan"),
    BOOT_SCAN("boot_scan"),
    FILE_PATH_SCAN("file_path_scan"),
    FULL_SYSTEM_SCAN("full_system_scan"),
    IDLE_ALL_INSTALLED_PACKAGES_SCAN("idle_scan_packages"),
    IDLE_FULL_SYSTEM_SCAN("idle_scan"),
    INSTALLED_PACKAGE_SCAN("new_app_scan");

    private final String trackingName;

    ScanType2(String trackingName) {
        this.trackingName = trackingName;
    }

    public final String getTrackingName() {
        return this.trackingName;
    }
}
