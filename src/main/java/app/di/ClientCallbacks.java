package app.di;

/**
 * Adds nothing to the legacy connection callbacks; it only renames them for this package.
 */
public interface ClientCallbacks extends LegacyConnection.LegacyConnectionCallbacks {
}
