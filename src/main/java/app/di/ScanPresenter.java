package app.di;

/**
 * The singleton AppModule registers under this name (ScanPresenterFactory). The first commit holds no file
 * for it and no class asks Koin for it or calls a member of it: its only other trace is PeopleFragment's
 * form, which names the device-licence counts type as ScanPresenter.LicenseInfo.
 * Written constructor-only, as the definition needs.
 */
public final class ScanPresenter {

    /**
     * The licences of the group's security subscription that the people screen shows: the first commit's
     * LicenseInfo data class (quota = all licences, available = those left) under the name PeopleFragment reads.
     */
    public static final class LicenseInfo extends app.di.LicenseInfo {

        public LicenseInfo(int remaining, int total) {
            super(total, remaining);
        }

        public final int getRemaining() {
            return this.available;
        }

        public final int getTotal() {
            return this.quota;
        }
    }
}
