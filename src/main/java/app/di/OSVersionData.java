package app.di;

/**
 * The device's Android version as the About screen shows it: version name, release, API level
 * and build number.
 */
public final class OSVersionData {
    public final String name;
    public final String release;
    public final int apiLevel;
    public final String buildNumber;

    public OSVersionData(String name, String release, int apiLevel, String buildNumber) {
        this.name = name;
        this.release = release;
        this.apiLevel = apiLevel;
        this.buildNumber = buildNumber;
    }
}
