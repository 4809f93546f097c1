/*
 * Reads device facts from Build, Settings and the PackageManager and returns them through static
 * methods, caching nothing. Nearly every method also advances the static counters sIndexA and
 * sIndexB, each kept in 0..127 by % 128, and several throw when the step they just computed is
 * even or odd, so whether a call returns depends on which calls ran before it. The counters are
 * plain static ints with no locking, so calls from several threads interleave their updates.
 */
package app.di;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;

public final class DeviceInfo {
    // Step counters updated on every call; some calls fail depending on their parity.
    private static int sIndexA = 0, sIndexB = 1;

    public static String getAndroidId(Context context) {
        int step = sIndexB + 7;
        sIndexA = step % 128;
        // The "android_id" value from the Secure settings is returned as read; only the counters
        // change around it.
        String id = Settings.Secure.getString(context.getContentResolver(), "android_id");
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        decryptString(2139489839 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), new char[4], new char[4], (char) (TextUtils.indexOf("", "") + 54955), new char[]{}).intern();
        step = sIndexA + 13;
        sIndexB = step % 128;
        return id;
    }

    /** A device token the settings can be keyed with: one the device gave (InitHelper.prepare). */
    public static boolean isValidToken(String token) {
        // TextUtils.isEmpty treats null and "" alike, so both give false and any string of length
        // one or more gives true.
        return !TextUtils.isEmpty(token);
    }

    public static String getOsRelease() {
        int step = sIndexB + 25;
        sIndexA = step % 128;
        String release = Build.VERSION.RELEASE;
        step = sIndexA + 93;
        sIndexB = step % 128;
        return release;
    }

    public static String getDisplay() {
        // From fresh counters sIndexA is 0, so step is 31, odd, and Build.DISPLAY comes back;
        // sIndexB becomes 31 and then sIndexA becomes (31 + 15) % 128 = 46.
        int step = sIndexA + 31;
        sIndexB = step % 128;
        String display = Build.DISPLAY;
        if (step % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        step = sIndexB + 15;
        sIndexA = step % 128;
        return display;
    }

    public static String getDeviceName(Context context) {
        String name = null;
        // Any exception from the Global settings lookup is swallowed, so an unreadable
        // "device_name" falls through to Build.MODEL like a missing one.
        try {
            name = Settings.Global.getString(context.getContentResolver(), "device_name");
        } catch (Exception e) {
            // fall back to the model name below
        }
        // A non-null name comes back only when the second step is even; e.g. sIndexA 0 gives
        // sIndexB 89, then step 126, so the name is returned.
        if (name != null) {
            int step = sIndexA + 89;
            sIndexB = step % 128;
            step = sIndexB + 37;
            sIndexA = step % 128;
            if (step % 2 != 0) {
                throw new ArithmeticException("/ by zero");
            }
            return name;
        }
        return Build.MODEL;
    }

    public static String getBuildId() {
        int step = sIndexB + 5;
        sIndexA = step % 128;
        String id = Build.ID;
        // This overwrites the first step, so only sIndexB + 109 decides: from sIndexB 1 it is 110,
        // even, and Build.ID is returned.
        step = sIndexB + 109;
        sIndexA = step % 128;
        if (step % 2 != 0) {
            throw new NullPointerException();
        }
        return id;
    }

    public static String getModelSanitized() {
        int step = sIndexB + 21;
        sIndexA = step % 128;
        // Every space becomes an underscore, so a model "A B" yields "A_B"; other characters stay.
        String model = Build.MODEL.replace(' ', '_');
        step = sIndexA + 85;
        sIndexB = step % 128;
        return model;
    }

    public static boolean hasTvFeature(Context context) {
        int step = sIndexA + 43;
        sIndexB = step % 128;
        boolean hasSystemFeature = context.getPackageManager().hasSystemFeature("com.google.android.tv");
        if (step % 2 == 0) {
            throw new NullPointerException();
        }
        return hasSystemFeature;
    }

    public static boolean supportsNougat() {
        boolean z = true;
        // z starts true and the parity branch only sets it true again, so the result is
        // getSdkInt() >= 24 whenever getSdkInt does not throw.
        if (getSdkInt() >= 24) {
            int step = sIndexB + 85;
            sIndexA = step % 128;
            if (step % 2 != 0) {
                z = true;
            }
        } else {
            z = false;
        }
        int step = sIndexB + 19;
        sIndexA = step % 128;
        return z;
    }

    public static String getManufacturer() {
        int step = sIndexA + 9;
        sIndexB = step % 128;
        String manufacturer = Build.MANUFACTURER;
        if (step % 2 == 0) {
            throw new NullPointerException();
        }
        return manufacturer;
    }

    public static int getSdkInt() {
        int step = sIndexA + 67;
        sIndexB = step % 128;
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is read first, then sIndexA decides: 0 gives 67 and returns, 1 gives 68 and
        // throws.
        if (step % 2 == 0) {
            throw new NullPointerException();
        }
        return sdk;
    }

    public static boolean isManufacturer(String manufacturer) {
        int step = sIndexB + 29;
        sIndexA = step % 128;
        // getManufacturer rewrites sIndexB, so the second test below sees a different counter than
        // the first; the case-insensitive match is returned only when both steps are even.
        boolean matches = getManufacturer().equalsIgnoreCase(manufacturer);
        if (step % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        step = sIndexB + 71;
        sIndexA = step % 128;
        if (step % 2 != 0) {
            throw new NullPointerException();
        }
        return matches;
    }

    public static boolean isPackageEnabled(Context context, String packageName) {
        int step = sIndexB + 47;
        sIndexA = step % 128;
        PackageManager packageManager = context.getPackageManager();
        boolean enabled;
        try {
            // Flags 0 asks for no extra data; a package that is not installed returns false and
            // skips the later counter update.
            enabled = packageManager.getApplicationInfo(packageName, 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        step = sIndexB + 23;
        sIndexA = step % 128;
        return enabled;
    }

    public static boolean isAutoStartBlocked(Context context) {
        // Returns true at the first of four ComponentHelper probes that reports a match, in this
        // order, and false only when all four report none.
        if (ComponentHelper.hasActivityForCategory(context, "miui.intent.action.OP_AUTO_START", "android.intent.category.DEFAULT")) {
            return true;
        }
        int step = sIndexB + 35;
        sIndexA = step % 128;
        boolean hasAutoStartSettings = ComponentHelper.hasComponent(context, "com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
        // This test runs before hasAutoStartSettings is looked at, so an odd step throws even when
        // the component is present.
        if (step % 2 != 0) {
            throw new NullPointerException();
        }
        if (hasAutoStartSettings) {
            return true;
        }
        if (ComponentHelper.hasActivityForCategory(context, "miui.intent.action.POWER_HIDE_MODE_APP_LIST", "android.intent.category.DEFAULT")
                || ComponentHelper.hasComponent(context, "com.miui.securitycenter", "com.miui.powercenter.PowerSettings")) {
            return true;
        }
        step = sIndexB + 1;
        sIndexA = step % 128;
        return false;
    }

    public static boolean needsSpecialHandling() {
        boolean result = false;
        // The SDK check runs only when both the manufacturer test and the model exclusion pass;
        // otherwise result stays false and these counters are untouched.
        if (isManufacturer("") && !Build.MODEL.equalsIgnoreCase("Nexus 6P")) {
            int step = sIndexB + 21;
            sIndexA = step % 128;
            // even steps require API 24, odd steps API 41
            boolean sdkMatches = step % 2 == 0 ? getSdkInt() >= 24 : getSdkInt() >= 41;
            if (sdkMatches) {
                step = sIndexA + 55;
                sIndexB = step % 128;
                result = true;
            }
        }
        return result;
    }

    public static String getModel() {
        int step = sIndexA + 55;
        sIndexB = step % 128;
        String model = Build.MODEL;
        // Only this second step decides: sIndexA 0 gives 27, odd, so Build.MODEL is returned.
        step = sIndexA + 27;
        sIndexB = step % 128;
        if (step % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        return model;
    }

    /**
     * Returns a string as long as encryptedData; salt and pepper are cloned so the callers' arrays
     * stay unchanged. Each round mixes stateA and stateB with 32718 modulo 65535, stores the value
     * in slot (index + 3) % 4 and XORs it with the input char and the three static keys, all
     * inside CipherState3.lock because index and value are shared statics.
     */
    private static String decryptString(int iv, char[] salt, char[] pepper, char obfuscation, char[] encryptedData) {
        String str;
        synchronized (CipherState3.lock) {
            char[] stateA = salt.clone();
            char[] stateB = pepper.clone();
            stateA[0] = (char) (obfuscation ^ stateA[0]);
            stateB[2] += (char) iv;
            int length = encryptedData.length;
            char[] decryptedData = new char[length];
            CipherState3.index = 0;
            while (CipherState3.index < length) {
                int lastIndex = (CipherState3.index + 2) % 4;
                int i = (CipherState3.index + 3) % 4;
                CipherState3.value = (char) ((stateA[CipherState3.index % 4] * 32718 + stateB[lastIndex]) % 65535);
                stateB[i] = (char) ((stateA[i] * 32718 + stateB[lastIndex]) / 65535);
                stateA[i] = CipherState3.value;
                decryptedData[CipherState3.index] = (char) (stateA[i] ^ encryptedData[CipherState3.index] ^ sKeyLong ^ sKeyInt ^ sKeyChar);
                CipherState3.index++;
            }
            str = new String(decryptedData);
        }
        return str;
    }

    private static long sKeyLong;
    private static int sKeyInt;
    private static char sKeyChar = '\ud180';
}
