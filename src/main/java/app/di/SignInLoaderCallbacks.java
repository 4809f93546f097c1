/*
 * Empty class that only implements Bundleable and adds no state or behavior.
 */
package app.di;

public final class SignInLoaderCallbacks implements Bundleable {
}
