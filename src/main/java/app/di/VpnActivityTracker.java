/*
 * Tracks started activities to detect when the app reaches the foreground. onActivityStarted and
 * onActivityStopped keep a count that ignores VpnConsentActivity. The first rise above zero sets
 * foregroundStarted and calls service.onForegroundChanged; a drop to zero clears the flag. The
 * static counter and index fields are rewritten by every callback and pick the branches in
 * onActivityCreated and onActivityStopped. decode builds log tags from char arrays under
 * CipherState.lock.
 */
package app.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Process;
import android.view.View;
import android.view.ViewConfiguration;

import com.telteno.vpn.core.openvpn.VpnConsentActivity;

/**
 * Counts started activities and tells the service when the app first comes to the foreground.
 */
public final class VpnActivityTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Set by the first onActivityCreated; later calls return before reaching the assignment.
     */
    private static boolean created;
    /**
     * Volatile so other threads see the latest foreground state without locking.
     */
    public static volatile boolean foregroundStarted;

    private final ForegroundService service;
    public static int counter = 1;
    public static int index = 0;

    /**
     * Number of started, not yet stopped, activities other than VpnConsentActivity.
     */
    private int startedCount;

    public interface ForegroundService extends ServiceBase.ServiceBaseCallback {
    }

    public interface ForegroundCallback {
        void onApiLevelChanged(int oldLevel, int newLevel);
    }

    VpnActivityTracker(ForegroundService service) {
        this.service = service;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        int i = counter + 57;
        index = i % 128;
        if (i % 2 == 0) {
            activity.getLocalClassName();
            decode(199 - Process.getGidForName(""), (ViewConfiguration.getTouchSlop() >> 8) + 12, Color.rgb(0, 0, 0) + 16777228, false, new String(new char[12])).intern();
            if (created) {
                return;
            }
        } else {
            activity.getLocalClassName();
            decode(16520 << Process.getGidForName(""), 11 >> (ViewConfiguration.getTouchSlop() / 28), 16777228 << Color.rgb(1, 0, 0), true, "").intern();
            if (created) {
                return;
            }
        }
        created = true;
        index = (counter + 73) % 128;
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        counter = (index + 61) % 128;
        // The consent activity is skipped here and in onActivityStopped, so starts and stops stay
        // paired.
        if (activity instanceof VpnConsentActivity) {
            return;
        }
        startedCount++;
        if (startedCount > 0) {
            index = (counter + 121) % 128;
            // Only the false-to-true edge notifies the service; a second activity starting while
            // one is running raises the count to 2 but triggers nothing.
            if (!foregroundStarted) {
                counter = (index + 97) % 128;
                foregroundStarted = true;
                AppLogger.d(decode(200 - Color.green(0), View.resolveSizeAndState(0, 0, 0) + 12, (ViewConfiguration.getJumpTapTimeout() >> 16) + 12, false, new String(new char[12])).intern(), "");
                service.onForegroundChanged();
            }
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        int i = counter + 93;
        index = i % 128;
        if (i % 2 != 0) {
            throw new NullPointerException();
        }
        if (activity instanceof VpnConsentActivity) {
            return;
        }
        // The count is decremented before the check, and clamped back to 0 below, so an unmatched
        // stop cannot leave it negative.
        --startedCount;
        if (startedCount <= 0) {
            // Cleared here so the next start above zero notifies the service again.
            foregroundStarted = false;
            startedCount = 0;
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            AppLogger.d(decode((globalActionKeyTimeout < 0 ? -1 : globalActionKeyTimeout == 0 ? 0 : 1) + 199, 12 - (ViewConfiguration.getTapTimeout() >> 16), 12 - (ViewConfiguration.getJumpTapTimeout() >> 16), false, new String(new char[12])).intern(), "");
        }
        int i2 = index + 109;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            throw new NullPointerException();
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        counter = (index + 13) % 128;
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        index = (counter + 103) % 128;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        index = (counter + 57) % 128;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        index = (counter + 55) % 128;
    }

    /**
     * Returns the manifest versionName, or null when the package cannot be found.
     */
    static String getAppVersion(Context context) {
        counter = (index + 81) % 128;
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    // Decodes an obfuscated string: shifts each char, rotates the result and optionally reverses it.
    static String decode(int i, int i2, int i3, boolean z, String str) {
        // str must have at least i2 chars and i3 must not exceed i2, or the loops and copies below
        // throw.
        char[] charArray = str.toCharArray();
        synchronized (CipherState.lock) {
            char[] cArr = new char[i2];
            CipherState.index = 0;
            while (CipherState.index < i2) {
                CipherState.current = charArray[CipherState.index];
                // Each char is shifted by i - 100 with 16-bit char wraparound; for example i = 200
                // adds 100.
                cArr[CipherState.index] = (char) (CipherState.current + i);
                cArr[CipherState.index] = (char) (cArr[CipherState.index] - 100);
                CipherState.index++;
            }
            if (i3 > 0) {
                CipherState.rotation = i3;
                char[] cArr2 = new char[i2];
                System.arraycopy(cArr, 0, cArr2, 0, i2);
                // Rotates left by i3: the first i3 chars move to the end; for example "abcde" with
                // i3 = 2 becomes "cdeab".
                System.arraycopy(cArr2, 0, cArr, i2 - CipherState.rotation, CipherState.rotation);
                System.arraycopy(cArr2, CipherState.rotation, cArr, 0, i2 - CipherState.rotation);
            }
            char[] cArr3 = cArr;
            // When z is true the rotated chars are reversed, so "cdeab" becomes "baedc".
            if (z) {
                char[] cArr4 = new char[i2];
                CipherState.index = 0;
                while (CipherState.index < i2) {
                    cArr4[CipherState.index] = cArr3[(i2 - CipherState.index) - 1];
                    CipherState.index++;
                }
                cArr3 = cArr4;
            }
            return new String(cArr3);
        }
    }
}
