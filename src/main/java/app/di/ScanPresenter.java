package app.di;

/**
 * The singleton AppModule registers under this name (ScanPresenterFactory). The first commit holds no file
 * for it and no class asks Koin for it or calls a member of it: its only other trace is PeopleFragment's
 * first form, which named the device-licence counts type as ScanPresenter.LicenseInfo (now PeopleViewModel's).
 * Written constructor-only, as the definition needs.
 */
public final class ScanPresenter {
}
