/*
 * Sends the user to the system accessibility settings, remembers an intent to relaunch afterwards,
 * and reports whether the app's FsAccessibilityService is turned on. open stores the return intent
 * and raises awaitingSettings; resumeIfPending relaunches that intent and then clears both, so one
 * open leads to at most one relaunch. isEnabled combines two checks: the service's flattened
 * component name in the enabled_accessibility_services secure setting, and its id in the
 * AccessibilityManager's enabled list. All state is static, so every caller in the process shares
 * it.
 */
package app.di;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.fragment.app.FragmentActivity;

import com.telteno.ms.accessibility.FsAccessibilityService;

import java.util.Iterator;

public final class AccessibilityHelper {
    // Counters mixed into the parity checks that guard deliberate faults.
    private static int phaseA;
    private static int phaseB = 1;
    /**
     * Raised by open only after startActivity returns, and cleared only by resumeIfPending after a
     * relaunch; while it is false, resumeIfPending returns at once.
     */
    private static boolean awaitingSettings;
    /**
     * Held until resumeIfPending launches it, then set to null so the same intent is not started a
     * second time.
     */
    private static Intent returnIntent;
    /**
     * Volatile, so the false written by open is visible to readers on other threads; nothing in
     * this class sets it back to true.
     */
    public static volatile boolean enabled = true;

    public static void open(FragmentActivity activity, Intent intent) {
        // The intent is stored before the settings screen starts, but the flag is raised only
        // afterwards, so resumeIfPending does nothing until both are in place.
        AccessibilityHelper.returnIntent = intent;
        // Action string of Settings.ACCESSIBILITY_SETTINGS, which opens the system list of
        // accessibility services.
        Intent accessibilitySettings = new Intent("android.settings.ACCESSIBILITY_SETTINGS");
        activity.startActivity(accessibilitySettings);
        AccessibilityHelper.awaitingSettings = true;
        AccessibilityHelper.enabled = false;
        int counter = AccessibilityHelper.phaseB + 105;
        AccessibilityHelper.phaseA = counter % 128;
        if (counter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public static void resumeIfPending(Context context) {
        int counter = AccessibilityHelper.phaseB + 35;
        AccessibilityHelper.phaseA = counter % 128;
        if (counter % 2 != 0) {
            boolean pending = AccessibilityHelper.awaitingSettings;
            int quotient = 51 / 0;
            if (!pending) {
                return;
            }
        } else if (!AccessibilityHelper.awaitingSettings) {
            return;
        }
        // With the flag raised but no intent stored, the method returns and leaves the flag set,
        // so a later call still counts as pending.
        Intent returnIntent = AccessibilityHelper.returnIntent;
        if (returnIntent == null) return;
        int counter2 = AccessibilityHelper.phaseA + 7;
        AccessibilityHelper.phaseB = counter2 % 128;
        // NEW_TASK | CLEAR_TOP | RESET_TASK_IF_NEEDED
        returnIntent.addFlags(337641472);
        context.startActivity(returnIntent);
        // Both fields are cleared only after startActivity returns; if the launch throws, they
        // stay set and the next call retries.
        AccessibilityHelper.returnIntent = null;
        AccessibilityHelper.awaitingSettings = false;
    }

    public static boolean isEnabled(Context context) {
        int counter = AccessibilityHelper.phaseB + 125;
        AccessibilityHelper.phaseA = counter % 128;
        // Both checks always run, whatever the first one returns.
        boolean listed = isServiceListed(context);
        boolean enabledInManager = isServiceEnabledInManager(context);
        int[] encoded = {};
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        decode(encoded, 16 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)).intern();
        boolean result;
        // A listed service wins outright. Otherwise the manager decides: listed false with
        // enabledInManager true gives true, and both false gives false.
        if (!listed) {
            int counter2 = AccessibilityHelper.phaseA + 37;
            AccessibilityHelper.phaseB = counter2 % 128;
            result = enabledInManager;
        } else {
            result = true;
        }
        int counter3 = AccessibilityHelper.phaseB + 99;
        AccessibilityHelper.phaseA = counter3 % 128;
        return result;
    }

    /**
     * Splits the secure setting on ':' and returns true at the first entry equal to this package's
     * component string.
     */
    private static boolean isServiceListed(Context context) {
        // flattenToString gives the "package/full.class.Name" form, and equals is exact, so an
        // entry written in the short ".Class" form does not match.
        String s = new ComponentName(context.getPackageName(), FsAccessibilityService.class.getName()).flattenToString();
        String s2 = Settings.Secure.getString(context.getContentResolver(), "enabled_accessibility_services");
        // A missing setting yields false without splitting anything.
        if (s2 == null) {
            return false;
        }
        decode(new int[]{}, 15 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern();
        // For a value like "a/B:pkg/Cls" the splitter yields "a/B" and then "pkg/Cls"; the loop
        // stops at the first match or when entries run out.
        TextUtils.SimpleStringSplitter simpleStringSplitter = new TextUtils.SimpleStringSplitter(':');
        simpleStringSplitter.setString(s2);
        do {
            if (!simpleStringSplitter.hasNext()) {
                int counter = AccessibilityHelper.phaseB + 27;
                AccessibilityHelper.phaseA = counter % 128;
                if (counter % 2 != 0) {
                    int quotient = 88 / 0;
                    return false;
                }
                return false;
            }
        } while (!s.equals(simpleStringSplitter.next()));
        int counter = AccessibilityHelper.phaseB + 43;
        AccessibilityHelper.phaseA = counter % 128;
        return true;
    }

    private static boolean isServiceEnabledInManager(Context context) {
        String s = new ComponentName(context.getPackageName(), FsAccessibilityService.class.getName()).flattenToString();
        // "accessibility" is Context.ACCESSIBILITY_SERVICE, and 16 is
        // AccessibilityServiceInfo.FEEDBACK_GENERIC, so only services that declare generic
        // feedback are listed and compared by getId.
        final Iterator<AccessibilityServiceInfo> iterator = ((AccessibilityManager) context.getSystemService("accessibility"))
                .getEnabledAccessibilityServiceList(16).iterator();
        do {
            if (!iterator.hasNext()) {
                return false;
            }
            int counter = AccessibilityHelper.phaseA + 89;
            AccessibilityHelper.phaseB = counter % 128;
        } while (!s.equals(iterator.next().getId()));
        int counter = AccessibilityHelper.phaseB + 67;
        AccessibilityHelper.phaseA = counter % 128;
        return true;
    }

    // Sixteen-round Feistel decoding of packed character pairs.
    private static String decode(int[] source, int length) {
        // Reads source two ints per block, splits each int into a high and a low char, and runs
        // sixteen rounds that XOR in keys[round] and swap halves. A final swap and XOR with
        // keys[16] and keys[17] follows. The result is cut to length chars. Because source[index +
        // 1] is read, the array needs an even length. All working state lives in DecodeLockFour
        // statics, so the lock keeps callers apart.
        String s;
        synchronized (DecodeLockFour.lock) {
            final char[] raw = new char[4];
            final char[] tempChunks = new char[source.length << 1];
            final int[] keys = AccessibilityHelper.keyTable.clone();
            DecodeLockFour.index = 0;
            while (DecodeLockFour.index < source.length) {
                raw[0] = (char) (source[DecodeLockFour.index] >> 16);
                raw[1] = (char) source[DecodeLockFour.index];
                raw[2] = (char) (source[DecodeLockFour.index + 1] >> 16);
                raw[3] = (char) source[DecodeLockFour.index + 1];
                DecodeLockFour.left = (raw[0] << 16) + raw[1];
                DecodeLockFour.right = (raw[2] << 16) + raw[3];
                // The key copy is reversed before a block and again after it, so each block starts
                // from the table's original order.
                WordMixer.reverse(keys);
                for (int round = 0; round < 16; round++) {
                    DecodeLockFour.right = WordMixer.mix(DecodeLockFour.left ^= keys[round]) ^ DecodeLockFour.right;
                    final int left = DecodeLockFour.left;
                    DecodeLockFour.left = DecodeLockFour.right;
                    DecodeLockFour.right = left;
                }
                final int left2 = DecodeLockFour.left;
                DecodeLockFour.left = DecodeLockFour.right;
                DecodeLockFour.right = left2;
                DecodeLockFour.right = left2 ^ keys[16];
                DecodeLockFour.left ^= keys[17];
                raw[0] = (char) (DecodeLockFour.left >>> 16);
                raw[1] = (char) DecodeLockFour.left;
                raw[2] = (char) (DecodeLockFour.right >>> 16);
                raw[3] = (char) DecodeLockFour.right;
                WordMixer.reverse(keys);
                tempChunks[DecodeLockFour.index << 1] = raw[0];
                tempChunks[(DecodeLockFour.index << 1) + 1] = raw[1];
                tempChunks[(DecodeLockFour.index << 1) + 2] = raw[2];
                tempChunks[(DecodeLockFour.index << 1) + 3] = raw[3];
                DecodeLockFour.index += 2;
            }
            s = new String(tempChunks, 0, length);
        }
        return s;
    }

    /**
     * decode clones this table, so its in-place reversals never touch the shared array.
     */
    private static int[] keyTable = {};
}
