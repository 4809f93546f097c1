/*
 * Compares the API level and client version code from the previous run with the current ones and
 * reports whether either changed. A last value of 0 means unknown and never counts as a change.
 * The constructor reads the current values from the device and package. When no last client
 * version was recorded, it infers version 1 for an updated install that already holds the
 * application database. isEnabled gates runIfClientUpgradePending, which hands the stored
 * protection log record to an action.
 */
package app.di;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class UpgradeInfo implements PrivacyConfig {
    private final int currentApiVersion;
    private static char[] encodedChars = new char[18];
    /**
     * Stays null until setProtectionLog is called, so actions run through
     * runIfClientUpgradePending may receive null.
     */
    private ProtectionLogRecord protectionLog;
    private final int currentClientVersion;
    private final int lastApiVersion;
    private final int lastClientVersion;
    private static long keyMask = -1143935069426023474L;

    @Override
    public final int getLastClientVersion() {
        return this.lastClientVersion;
    }

    @Override
    public final boolean isClientVersionChanged() {
        // A known last client version that differs from the current one means an upgrade
        return this.lastClientVersion != 0 && this.lastClientVersion != this.currentClientVersion;
    }

    @Override
    public final String toString() {
        return new StringBuilder("UpgradeInformation{mCurrentApiVersion=").append(this.currentApiVersion).append(", mLastApiVersion=").append(this.lastApiVersion).append(", mLastClientVersion=").append(this.lastClientVersion).append(", mCurrentClientVersion=").append(this.currentClientVersion).append('}').toString();
    }

    /**
     * True only when the package's first install time equals its last update time. False if the
     * package lookup fails.
     */
    private static boolean isNeverUpdated(final Context ctx) {
        boolean result = false;
        try {
            final PackageManager pm = ctx.getPackageManager();
            final String pkgName = ctx.getPackageName();

            final PackageInfo info = pm.getPackageInfo(pkgName, 0);

            // Check if first installed time and last updated time are the same
            if (info.firstInstallTime == info.lastUpdateTime) {
                result = true;
            }

        } catch (final PackageManager.NameNotFoundException e) {
            final float value = TypedValue.complexToFloat(0);
            decode((char) (value > 0.0F ? 1 : value == 0.0F ? 0 : -1), ViewConfiguration.getKeyRepeatTimeout() >> 16, 18 - Drawable.resolveOpacity(0, 0)).intern();
        }
        return result;
    }

    public UpgradeInfo(final Context ctx, final int lastApiVersion, final int lastClientVersion) {
        this.protectionLog = null;
        this.lastApiVersion = lastApiVersion;
        this.currentApiVersion = DeviceInfo.getSdkInt();

        // The database names are scanned only to detect an install that has already created the
        // application database.
        final String[] databases = ctx.databaseList();

        int length = databases.length;
        boolean databaseFound = false;

        for (int database = 0; database < length; ++database) {
            final String dbName = databases[database];

            // The name comparison ignores case, and the first match ends the scan.
            if (dbName.equalsIgnoreCase("") || dbName.equalsIgnoreCase("ApplicationControlSettings.db")) {
                databaseFound = true;
                break;
            }
        }

        // Without a recorded client version, an updated install with an existing database counts as version 1
        if (lastClientVersion == 0 && !isNeverUpdated(ctx) && databaseFound) {
            // Example: last 0, app updated, database present, current code 500 gives last 1, so
            // isClientVersionChanged and isEnabled both return true.
            this.lastClientVersion = 1;
        } else {
            this.lastClientVersion = lastClientVersion;
        }
        // Read from the package after the last version is settled. Both comparisons use this
        // value.
        this.currentClientVersion = AppLabels.getVersionCode(ctx);
    }

    @Override
    public final boolean isApiVersionChanged() {
        // Example: last 28 and current 30 gives true. Last 0 gives false whatever the current
        // level.
        return this.lastApiVersion != 0 && this.lastApiVersion != this.currentApiVersion;
    }

    @Override
    public final boolean isEnabled() {
        // Example: last 1 and current 500 enables. Last 1800000000 or higher never enables, even
        // if changed.
        return this.isClientVersionChanged() && this.getLastClientVersion() < 1800000000;
    }

    @Override
    public final int getCurrentApiVersion() {
        return this.currentApiVersion;
    }

    @Override
    public final int getCurrentClientVersion() {
        return this.currentClientVersion;
    }

    @Override
    public final ProtectionLogRecord getRecord() {
        return this.protectionLog;
    }

    @Override
    public final void setProtectionLog(final ProtectionLogRecord record) {
        this.protectionLog = record;
    }

    @Override
    public final void runIfClientUpgradePending(final Function1<? super ProtectionLogRecord, Unit> action) {
        if (this.isEnabled()) {
            action.invoke(this.getRecord());
        }
    }

    private static String decode(final char key, final int offset, final int length) {
        // The index is the shared static SharedCounterHolder.index, so the lock serializes calls.
        // Offset plus length must stay within the 18 chars of encodedChars.
        synchronized (SharedCounterHolder.lock) {
            final char[] chars = new char[length];
            SharedCounterHolder.index = 0;

            while (SharedCounterHolder.index < length) {
                // Each output char is the stored char XORed with index times keyMask and with key,
                // truncated to 16 bits.
                chars[SharedCounterHolder.index] = (char) (encodedChars[SharedCounterHolder.index + offset] ^ SharedCounterHolder.index * keyMask ^ key);
                ++SharedCounterHolder.index;
            }

            return new String(chars);
        }
    }

}
