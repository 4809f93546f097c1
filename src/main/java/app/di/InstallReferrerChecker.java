/*
 * Decides whether an installed package meets a minimum version, as a precondition for an
 * install-referrer feature. The package name comes from decodeString. The version comes from the
 * package lookup on the app context. Missing lookups and any exception are logged through the app
 * component's error logger and yield false. Only a version code of at least 80837300 yields true.
 */
package app.di;

import android.text.TextUtils;
import android.view.ViewConfiguration;

public final class InstallReferrerChecker {
    private static char keyChar = 18382;
    private static long keyLong = 0;
    private static int sequence = 1;
    private static int sequenceNext = 0;
    private static int keyIndex = 0;
    final AppComponent appComponent;

    final boolean checkPlayStoreVersion() {
        int i = sequenceNext + 17;
        sequence = i % 128;
        int i2 = i % 2;
        boolean z = false;
        try {
            BuildConfigChecker2.PermissionHelper find = PackageLookup.find(this.appComponent.getContext());
            // No package lookup is available for the context, so the check cannot run and reports
            // false after logging.
            if ((find == null ? 1 : 0) == 1) {
                appComponent.getLogger().error().log("Failed to get PackageManager for Install Referrer Play Store compatibility check");
                return false;
            }
            // The char comparison only encodes the threshold test: a version code of 80837300 or
            // more picks '2' and passes, while anything lower picks '_' and returns false.
            if ((find.getPackageInfo(decodeString(-TextUtils.getCapsMode("", 0, 0) - 787816761, new char[]{}, new char[]{}, ((char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 58479)), new char[]{}).intern(), 128).versionCode >= 80837300 ? '2' : '_') == '_') {
                return z;
            }
        } catch (Exception e) {
            // Any failure while reading the package info, such as the package being absent, is
            // logged with its cause and treated as not compatible.
            this.appComponent.getLogger().error().logWithArg("Failed to retrieve Play Store version for Install Referrer", e);
            return false;
        }
        int i3 = sequence + 59;
        sequenceNext = i3 % 128;
        int i4 = i3 % 2;
        int i5 = sequence + 57;
        sequenceNext = i5 % 128;
        int i6 = i5 % 2;
        return true;
    }

    /**
     * Each output char is the input char XORed with a running value and the static key fields. The
     * running value is stepped from two cloned four-slot key arrays, after the seed is mixed into
     * a[0] and the offset added to b[2].
     */
    private static String decodeString(int offset, char[] keyA, char[] keyB, char seed, char[] data) {
        String s;
        // The loop index and last value live in shared static fields of CipherState3, so the lock
        // keeps concurrent decodes from corrupting each other's state.
        synchronized (CipherState3.lock) {
            char[] a = keyA.clone();
            char[] b = keyB.clone();
            a[0] = (char) (seed ^ a[0]);
            b[2] = (char) (b[2] + ((char) offset));
            int length = data.length;
            char[] out = new char[length];
            CipherState3.index = 0;
            while (CipherState3.index < length) {
                int nextIndex = (CipherState3.index + 2) % 4;
                int prevIndex = (CipherState3.index + 3) % 4;
                CipherState3.lastChar = (char) ((a[CipherState3.index % 4] * 32718 + b[nextIndex]) % 65535);
                b[prevIndex] = (char) ((a[prevIndex] * 32718 + b[nextIndex]) / 65535);
                a[prevIndex] = CipherState3.lastChar;
                int position = CipherState3.index;
                char ch = data[CipherState3.index];
                out[position] = (char) (a[prevIndex] ^ ch ^ keyLong ^ keyIndex ^ keyChar);
                CipherState3.index++;
            }
            s = new String(out);
        }
        return s;
    }


    InstallReferrerChecker(MeasurementHelper helper) {
        AppComponent appComponent = helper.getAppComponent();
        this.appComponent = appComponent;
    }
}
