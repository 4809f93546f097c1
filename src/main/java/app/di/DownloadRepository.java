package app.di;

/**
 * Built by Koin from AppSettings2 (ModuleFactory29) and handed to MainViewModel, which calls none of its members.
 */
public final class DownloadRepository {
    private final AppSettings2 appSettings;

    public DownloadRepository(AppSettings2 appSettings) {
        this.appSettings = appSettings;
    }
}
