/*
 * Wraps Android package-manager and activity-manager calls for apps and their components. It can
 * enable or disable a component, check whether an activity or permission is declared, launch the
 * home screen, turn an intent into a filtered list of component names, kill a package's background
 * processes, hex-encode bytes and report the SDK level. Most public methods also update the two
 * shared static counters, so their values depend on the order of calls across the class. The
 * private decode routine rebuilds strings from the static character table while holding
 * FlagHolder.lock, and the static initializer fills that table before any method can run.
 */
package app.di;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ComponentHelper {

    /**
     * Filled by initDecodeTable from the static initializer. decode copies slices of it using an
     * offset and length, so it must be set before any decode call.
     */
    private static char[] encodedChars;
    /**
     * Uppercase digits indexed by a nibble value from 0 to 15.
     */
    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();
    // Rolling counters updated by every method; some parities raise a runtime exception.
    private static int cancelToken = 1;
    /**
     * Each update reduces the counters modulo 128, so they stay within 0 to 127.
     */
    private static int serviceToken = 0;

    static {
        initDecodeTable();
        cancelToken = (serviceToken + 71) % 128;
        if (cancelToken % 2 == 0) {
            ((ComponentHelper) null).hashCode();
        }
    }

    /**
     * Maps z to a PackageManager state: true gives 1 (enabled) and false gives 2 (disabled). The
     * write passes flag 1 (DONT_KILL_APP), so the owning app keeps running.
     */
    public static void setComponentEnabled(Context context, ComponentName componentName, boolean z) {
        cancelToken = (serviceToken + 37) % 128;
        PackageManager packageManager = context.getPackageManager();
        if (cancelToken % 2 == 0) {
            int i3 = 41 / 0;
        }
        int i = 1;
        if (!z) {
            i = 2;
        } else {
            cancelToken = (serviceToken + 121) % 128;
        }
        // The setting is written only when it differs. A component in the default state (0) is
        // always written: for example, z true gives i = 1, 1 differs from 0, so it is set.
        if (packageManager.getComponentEnabledSetting(componentName) != i) {
            packageManager.setComponentEnabledSetting(componentName, i, 1);
        }
        serviceToken = (cancelToken + 117) % 128;
    }

    /**
     * Reports whether the component is declared as an activity. Lookup with flags 0 throws
     * NameNotFoundException for an unknown package or class, which becomes false.
     */
    public static boolean isActivityPresent(PackageManager packageManager, ComponentName componentName) {
        cancelToken = (serviceToken + 47) % 128;
        try {
            packageManager.getActivityInfo(componentName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException unused) {
            return false;
        }
    }

    /**
     * Starts whatever intent HomeAppLister.createHomeIntent builds, using the caller's context.
     */
    public static void launchHomeApp(Context context) {
        cancelToken = (serviceToken + 51) % 128;
        context.startActivity(HomeAppLister.createHomeIntent());
        serviceToken = (cancelToken + 23) % 128;
        if (serviceToken % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Returns null when the query gives null or no matches, and toComponentNames also returns null
     * when every match is filtered out. A non-null result is therefore never empty, and callers
     * must check for null.
     */
    public static List<ComponentName> resolveComponents(Context context, Intent intent) {
        int i = cancelToken + 15;
        serviceToken = i % 128;
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> queryActivities = queryActivities(packageManager, intent);
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (queryActivities == null) {
            decode(new byte[]{0, 1, 1, 1, 1, 1, 1}, new int[]{0, 7, 115, 0}, true).intern();
            return null;
        }
        if (queryActivities.size() != 0) {
            int i2 = cancelToken + 99;
            serviceToken = i2 % 128;
            List<ComponentName> list = toComponentNames(packageManager, queryActivities);
            if (i2 % 2 != 0) {
                int i3 = 2 / 0;
            }
            return list;
        }
        decode(new byte[]{0, 1, 1, 1, 1, 1, 1}, new int[]{0, 7, 115, 0}, true).intern();
        return null;
    }

    /**
     * Flag 65536 is MATCH_DEFAULT_ONLY, so only activities that accept CATEGORY_DEFAULT are
     * returned.
     */
    private static List<ResolveInfo> queryActivities(PackageManager packageManager, Intent intent) {
        cancelToken = (serviceToken + 67) % 128;
        boolean z = cancelToken % 2 == 0;
        List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(intent, 65536);
        if (z) {
            ((ComponentHelper) null).hashCode();
        }
        serviceToken = (cancelToken + 9) % 128;
        return queryIntentActivities;
    }

    /**
     * Uses the "activity" system service. killBackgroundProcesses needs the
     * KILL_BACKGROUND_PROCESSES permission and affects only that package's background processes.
     */
    public static void killBackgroundProcess(Context context, String str) {
        cancelToken = (serviceToken + 49) % 128;
        decode(new byte[]{0, 1, 1, 1, 1, 1, 1}, new int[]{0, 7, 115, 0}, true).intern();
        ((ActivityManager) context.getSystemService("activity")).killBackgroundProcesses(str);
        cancelToken = (serviceToken + 91) % 128;
        if (cancelToken % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Keeps matches based on their application's flags, and the test applied depends on the parity
     * of the shared counters. When serviceToken is even and the recomputed cancelToken is odd,
     * system apps (bit 1) are kept, and other apps are kept only if bit 128 is set.
     */
    private static List<ComponentName> toComponentNames(PackageManager packageManager, List<ResolveInfo> list) {
        ArrayList arrayList = new ArrayList();
        Iterator<ResolveInfo> it = list.iterator();
        while (it.hasNext()) {
            serviceToken = (cancelToken + 117) % 128;
            boolean z = serviceToken % 2 != 0;
            ResolveInfo next = it.next();
            String str = next.activityInfo.packageName;
            try {
                ApplicationInfo applicationInfo;
                boolean z2;
                if (z) {
                    applicationInfo = packageManager.getApplicationInfo(str, 1);
                    z2 = (applicationInfo.flags | 0) == 0;
                } else {
                    applicationInfo = packageManager.getApplicationInfo(str, 0);
                    z2 = (applicationInfo.flags & 1) == 0;
                }
                if (z2) {
                    cancelToken = (serviceToken + 51) % 128;
                    if (cancelToken % 2 == 0 ? (applicationInfo.flags ^ 25127) == 0 : (applicationInfo.flags & 128) == 0) {
                        continue;
                    }
                }
                arrayList.add(new ComponentName(next.activityInfo.packageName, next.activityInfo.name));
            } catch (PackageManager.NameNotFoundException unused) {
                decode(new byte[]{0, 1, 1, 1, 1, 1, 1}, new int[]{0, 7, 115, 0}, true).intern();
            }
        }
        // The character comparison only picks a branch: an empty list becomes null, and any other
        // list is returned as is.
        List<ComponentName> arrayList2 = (arrayList.size() > 0 ? '.' : '\\') != '.' ? null : arrayList;
        cancelToken = (serviceToken + 17) % 128;
        return arrayList2;
    }

    /**
     * Emits two characters per byte, high nibble first, so an empty array gives "" and {0x0A, -1}
     * gives "0AFF".
     */
    public static String toHexString(byte[] bArr) {
        char[] cArr = new char[bArr.length << 1];
        cancelToken = (serviceToken + 53) % 128;
        for (int i3 = 0; i3 < bArr.length; i3++) {
            cancelToken = (serviceToken + 61) % 128;
            // Masking with 255 avoids sign extension: byte -16 becomes 240, which gives 'F' then
            // '0'.
            int i4 = bArr[i3] & 255;
            int i5 = i3 << 1;
            char[] cArr2 = HEX_DIGITS;
            cArr[i5] = cArr2[i4 >>> 4];
            cArr[i5 + 1] = cArr2[i4 & 15];
        }
        return new String(cArr);
    }

    /**
     * Flag 4096 is GET_PERMISSIONS, which fills requestedPermissions. Matching is case-insensitive
     * and shows only that the package requests str2, not that it was granted. An unknown package
     * or an empty request list gives false.
     */
    public static boolean hasPermission(Context context, String str, String str2) {
        cancelToken = (serviceToken + 113) % 128;
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(str, 4096);
        } catch (PackageManager.NameNotFoundException unused) {
            return false;
        }
        if (packageInfo.requestedPermissions != null) {
            cancelToken = (serviceToken + 61) % 128;
            String[] strArr = packageInfo.requestedPermissions;
            int i = strArr.length;
            for (int i3 = 0; i3 < i; i3++) {
                serviceToken = (cancelToken + 113) % 128;
                boolean equalsIgnoreCase = strArr[i3].equalsIgnoreCase(str2);
                if (serviceToken % 2 != 0) {
                    ((ComponentHelper) null).hashCode();
                }
                if (equalsIgnoreCase) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean hasActivityForCategory(Context context, String str, String str2) {
        // Builds an implicit intent with action str and category str2.
        boolean canResolve = canResolve(context, new Intent(str).addCategory(str2));
        serviceToken = (cancelToken + 101) % 128;
        return canResolve;
    }

    public static boolean hasComponent(Context context, String str, String str2) {
        // Builds an explicit intent for the class str2 in the package str.
        boolean canResolve = canResolve(context, new Intent().setComponent(new ComponentName(str, str2)));
        serviceToken = (cancelToken + 115) % 128;
        return canResolve;
    }

    /**
     * A null intent gives false without touching the package manager. Otherwise resolution uses
     * MATCH_DEFAULT_ONLY, just as queryActivities does.
     */
    public static boolean canResolve(Context context, Intent intent) {
        boolean z = false;
        if (intent != null) {
            cancelToken = (serviceToken + 125) % 128;
            if (context.getPackageManager().resolveActivity(intent, 65536) != null) {
                serviceToken = (cancelToken + 51) % 128;
                z = true;
            }
        }
        return z;
    }

    /**
     * Returns Build.VERSION.SDK_INT boxed as an Integer.
     */
    public static Integer getSdkInt() {
        Integer num;
        cancelToken = (serviceToken + 85) % 128;
        if (cancelToken % 2 == 0) {
            num = Build.VERSION.SDK_INT;
            int i = 27 / 0;
        } else {
            num = Build.VERSION.SDK_INT;
        }
        return num;
    }

    // Rebuilds a string from a slice of the encoded character table.
    private static String decode(byte[] bArr, int[] iArr, boolean z) {
        String str;
        // The lock is needed because FlagHolder.position is a shared static loop index. Concurrent
        // calls without it would advance each other's index and corrupt both results.
        synchronized (FlagHolder.lock) {
            char[] cArr = encodedChars;
            int i = iArr[0];
            int i2 = iArr[1];
            int i3 = iArr[2];
            int i4 = iArr[3];
            char[] cArr2 = new char[i2];
            // Takes iArr[1] characters starting at offset iArr[0]. The slice must lie inside
            // encodedChars, and bArr must have at least that many entries.
            System.arraycopy(cArr, i, cArr2, 0, i2);
            char[] cArr3 = cArr2;
            if (bArr != null) {
                char[] cArr4 = new char[i2];
                char c = 0;
                FlagHolder.position = 0;
                while (FlagHolder.position < i2) {
                    if (bArr[FlagHolder.position] == 1) {
                        // Each output character is the input doubled, plus the bit from bArr,
                        // minus the previous output character. This chaining forces a strict
                        // left-to-right pass.
                        cArr4[FlagHolder.position] = (char) (((cArr2[FlagHolder.position] << 1) + 1) - c);
                    } else {
                        cArr4[FlagHolder.position] = (char) ((cArr2[FlagHolder.position] << 1) - c);
                    }
                    c = cArr4[FlagHolder.position];
                    FlagHolder.position++;
                }
                cArr3 = cArr4;
            }
            if (i4 > 0) {
                char[] cArr5 = new char[i2];
                System.arraycopy(cArr3, 0, cArr5, 0, i2);
                // Rotates left by iArr[3] positions: for length 5 and a shift of 2, "abcde"
                // becomes "cdeab".
                System.arraycopy(cArr5, 0, cArr3, i2 - i4, i4);
                System.arraycopy(cArr5, i4, cArr3, 0, i2 - i4);
            }
            if (z) {
                char[] cArr6 = new char[i2];
                FlagHolder.position = 0;
                while (FlagHolder.position < i2) {
                    // Reverses the array when z is true.
                    cArr6[FlagHolder.position] = cArr3[(i2 - FlagHolder.position) - 1];
                    FlagHolder.position++;
                }
                cArr3 = cArr6;
            }
            if (i3 > 0) {
                FlagHolder.position = 0;
                while (FlagHolder.position < i2) {
                    // Subtracts iArr[2] from every character, as the final step after rotation and
                    // reversal.
                    cArr3[FlagHolder.position] = (char) (cArr3[FlagHolder.position] - iArr[2]);
                    FlagHolder.position++;
                }
            }
            str = new String(cArr3);
        }
        return str;
    }

    /**
     * Replaces the table whenever it is called. Slices passed to decode must fit within its 7
     * entries.
     */
    static void initDecodeTable() {
        encodedChars = new char[]{'v', 233, 225, 221, 221, 225, 215};
    }
}
