/*
 * Reports the negation of VaultService.checkState as a task result: execute casts its argument to
 * Unit, and returnParam returns true exactly when checkState is false. Like the other checks, it
 * steps static seed and counter modulo 128 and decodes a string under a shared lock before the
 * service call.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.google.zxing.ResultPoint;
import android.view.ViewConfiguration;

import java.util.Formatter;

public final class VaultStateChecker extends TaskUseCase {
    private final VaultService vaultService;
    private static long keyLong = -3852234468178926461L;
    private static int seed = 1;
    private static int counter;

    static {
        // With seed at 1, loading the class sets counter to 24.
        int i = seed + 23;
        counter = i % 128;
        int parity = i % 2;
    }


    public VaultStateChecker(VaultService keyManager) {
        try {
            Intrinsics.checkNotNullParameter(keyManager, "keyManager");
            this.vaultService = keyManager;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final Object execute(Object obj) {
        try {
            // Counter-driven branches; the odd path ends in a runtime exception.
            int i = seed + 121;
            counter = i % 128;
            if (i % 2 == 0) {
                return returnParam((Unit) obj);
            }
            Boolean result = returnParam((Unit) obj);
            int crash = 59 / 0;
            return result;
        } catch (Exception e) {
            throw e;
        }
    }

    private Boolean returnParam(Unit params) {
        int i = counter + 45;
        seed = i % 128;
        int parity = i % 2;
        Intrinsics.checkNotNullParameter(params, "parameters");
        // The key is 43331 minus the fling velocity shifted right by 16 bits, which is 0 for any
        // non-negative velocity below 65536.
        invoke(new char[]{}, 43331 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern();
        Boolean valueOf = Boolean.valueOf(!this.vaultService.checkState());
        int i2 = seed + 53;
        counter = i2 % 128;
        int parity2 = i2 % 2;
        return valueOf;
    }

    // Decodes an obfuscated string by XOR with a position-dependent key.
    private static String invoke(char[] encoded, int key) {
        synchronized (StringKeys.lock) {
            StringKeys.key = key;
            char[] decoded = new char[encoded.length];
            StringKeys.index = 0;
            while (StringKeys.index < encoded.length) {
                // XOR with keyLong widens the value to a long, and the char cast keeps only its
                // low 16 bits; the index * key term makes the mask differ at each position.
                decoded[StringKeys.index] = (char) ((encoded[StringKeys.index] ^ (StringKeys.index * StringKeys.key)) ^ keyLong);
                StringKeys.index++;
            }
            return new String(decoded);
        }
    }
}
