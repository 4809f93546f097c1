/*
 * Declares one getter that returns a version name string.
 */
package app.di;

public interface VersionInfoSource {
    String getVersionName();
}
