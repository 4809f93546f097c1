/*
 * Rewrites the saved trusted-Wi-Fi entries once, when the recorded API level moves from 28 or
 * below to 29 or above on a device running 29 or above. Each entry is cut down to the text before
 * its first tab, and the set is saved again only if that changed anything.
 */
package app.di;

import android.content.SharedPreferences;
import android.os.Build;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

final class TrustedWifiMigration implements VpnActivityTracker.ForegroundCallback {
    TrustedWifiMigration() {
    }

    @Override
    public final void onApiLevelChanged(final int oldLevel, final int newLevel) {
        // A stored level of 0 also passes the oldLevel test.
        if (!(((oldLevel > 28)))
                && ((newLevel >= 29))
                && (((Build.VERSION.SDK_INT >= 29)))) {
            final SharedPreferences p = AppSettings.PreferencesHolder.instance.preferences;
            final Set<String> wifis = Objects.requireNonNull(p.getStringSet("settings_trusted_wifis", Collections.emptySet()));
            if (!wifis.isEmpty()) {
                final Set<String> processedWifis = new HashSet<>();
                for (final String wifi : wifis) {
                    // An entry without a tab is kept whole. For example, "Home\tx" becomes "Home",
                    // and entries that end up with the same name merge into one.
                    final String[] elems = wifi.split("\t"); //NON-NLS
                    processedWifis.add(elems[0]);
                }
                if (!wifis.equals(processedWifis)) {
                    p.edit().putStringSet("settings_trusted_wifis", processedWifis).apply();
                }
            }
        }
    }
}
