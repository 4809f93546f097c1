package app.di;

/**
 * Held by Koin as a singleton built from AppInitState (DependencyFactory60) and handed to MainViewModel, which calls
 * none of its members.
 */
public final class PermissionRepository {
    private final AppInitState appInitState;

    public PermissionRepository(AppInitState appInitState) {
        this.appInitState = appInitState;
    }
}
