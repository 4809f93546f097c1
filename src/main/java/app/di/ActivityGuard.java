package app.di;

/**
 * A collaborator MainBundle is handed from Koin (MainBundleProvider); the code calls no member of it.
 */
public interface ActivityGuard {
}
