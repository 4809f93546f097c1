package app.di;

/**
 * The app-control state that AppStateRepository publishes; no caller reads its contents.
 */
public final class AppState {
}
