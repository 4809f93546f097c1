package app.di;

/**
 * The app-control sync feature that AppStateRepository publishes; no caller reads its contents.
 */
public final class SyncFeature {
}
