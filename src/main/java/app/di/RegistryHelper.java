/*
 * Keeps a back-reference to the registry that creates it.
 */
package app.di;

final class RegistryHelper {

    final PendingResultRegistry registry;

    RegistryHelper(PendingResultRegistry registry) {
        this.registry = registry;
    }
}
