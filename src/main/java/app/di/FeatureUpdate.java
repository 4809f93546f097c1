package app.di;

/**
 * A change of an app-control feature that AppStateRepository reports to its observers; no caller reads its contents.
 */
public final class FeatureUpdate {
}
