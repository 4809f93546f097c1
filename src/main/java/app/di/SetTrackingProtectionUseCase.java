/*
 * Turns SetTrackingProtectionParams into a call to PrivacySettings.setTrackingProtection through
 * the generic execute entry point and returns Unit. The static counters callCount and stepCount
 * advance modulo 128 between execute and applyParameters, and their parity selects which key is
 * passed to decodeString. decodeString XORs each char with its index times a key and with the low
 * 16 bits of xorKey. It works on StringKeys' static fields while holding StringKeys.lock.
 */
package app.di;

import kotlin.Unit;

import android.os.Process;
import kotlin.jvm.internal.Intrinsics;

/**
 * Use case to set tracking protection.
 *
 * @property privacySettings Privacy settings
 */
public final class SetTrackingProtectionUseCase extends TaskUseCase {
    private static long xorKey;
    private static int stepCount;
    private static int callCount = 1;
    private final PrivacySettings privacySettings;

    static {
        initKey();
        int next = callCount + 15;
        stepCount = next % 128;
        // Dereferences null on purpose when the counter is odd
        if (next % 2 != 0) {
            ((SetTrackingProtectionUseCase) null).baseHashCode();
        }
    }

    @Override
    public final Object execute(Object params) {
        int next = callCount + 29;
        stepCount = next % 128;
        int branch = next % 2 != 0 ? 'D' : '*';
        // Unchecked cast: anything other than SetTrackingProtectionParams throws
        // ClassCastException.
        applyParameters((SetTrackingProtectionParams) params);
        Unit result = Unit.INSTANCE;
        if (branch == 'D') {
            ((SetTrackingProtectionUseCase) null).baseHashCode();
        }
        return result;
    }

    public SetTrackingProtectionUseCase(PrivacySettings privacy) {
        Intrinsics.checkNotNullParameter(privacy, "privacy");
        this.privacySettings = privacy;
    }

    private void applyParameters(SetTrackingProtectionParams parameters) {
        int before = stepCount + 23;
        callCount = before % 128;
        String decoded;
        if ((before % 2 != 0 ? '_' : '`') != '`') {
            Intrinsics.checkNotNullParameter(parameters, "parameters");
            decoded = decodeString(new char[]{}, 5783 - (Process.getThreadPriority(0) + 20 >> 6));
        } else {
            Intrinsics.checkNotNullParameter(parameters, "parameters");
            decoded = decodeString(new char[]{}, 26635 >>> Process.getThreadPriority(1) / 85 / 52);
        }
        decoded.intern();
        // Only active is forwarded; the second argument is always false, matching the userEnabled
        // value that the params class always holds.
        this.privacySettings.setTrackingProtection(parameters.active, false);
        int after = stepCount + 93;
        callCount = after % 128;
        if (after % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    private static String decodeString(char[] encoded, int key) {
        String result;
        synchronized (StringKeys.lock) {
            StringKeys.key = key;
            char[] decoded = new char[encoded.length];
            StringKeys.index = 0;
            while (StringKeys.index < encoded.length) {
                // The char casts keep only 16 bits, so index * key can overflow int without effect
                // on the result, and only the low 16 bits of xorKey take part.
                decoded[StringKeys.index] = (char) ((char) ((char) (encoded[StringKeys.index] ^ (StringKeys.index * StringKeys.key)) ^ xorKey));
                StringKeys.index++;
            }
            result = new String(decoded);
        }
        return result;
    }

    static void initKey() {
        // Set once by the static initializer, before any call to decodeString.
        xorKey = 3220426358039852273L;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
