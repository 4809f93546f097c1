/*
 * Runs a use case that returns the notification permission state held by the injected FileStore.
 * execute hands the Unit parameter to loadPermissions. That method runs the key-stream decode on
 * an empty array, discards the result, and then reads the permission. The decode keeps its loop
 * position in shared static state under a lock and copies the caller's state arrays before
 * changing them.
 */
package app.di;

import com.google.android.datatransport.runtime.dagger.Lazy;

import android.os.SystemClock;

import java.util.concurrent.Executor;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionChecker2 extends TaskUseCase {
    // Control-flow counters read by the branch guards below.
    private static int evenGuard;
    private static int keyInt;
    private static char keyChar;
    private static long keyLong;
    private static int oddGuard;
    /**
     * Source of the notification permission state; it is set once in the constructor.
     */
    private final FileStore permissions;

    static {
        oddGuard = 1;
        initCipherKeys();
        int i = evenGuard + 71;
        oddGuard = i % 128;
    }

    private PermissionState loadPermissions(Unit unit) {
        int i = evenGuard + 57;
        oddGuard = i % 128;
        Intrinsics.checkNotNullParameter(unit, "parameters");
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // Thread time is never below zero, so the comparison with -1 yields 1 and the seed is
        // 1048198112.
        int seed = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 1048198111;
        char[] state = new char[4];
        char[] carry = new char[4];
        long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
        // By the same comparison the mask is 1 - 1 = 0. The empty data yields an empty result,
        // which is interned and discarded.
        decode(seed, state, carry,
                (char) (1 - (currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1)),
                new char[]{}).intern();
        // The returned value is whatever the store reports; nothing here caches or transforms it.
        PermissionState featureState = this.permissions.getNotificationPermission();
        int i3 = oddGuard + 91;
        evenGuard = i3 % 128;
        return featureState;
    }

    @Override
    public final Object execute(Object obj) {
        int i = oddGuard + 13;
        evenGuard = i % 128;
        PermissionState featureState;
        if (i % 2 != 0) {
            featureState = loadPermissions((Unit) obj);
            int length = ((Object[]) null).length;
        } else {
            featureState = loadPermissions((Unit) obj);
        }
        return featureState;
    }

    public PermissionChecker2(FileStore permissions) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        this.permissions = permissions;
    }

    // Decodes an encoded string with a linear congruential key stream.
    private static String decode(int seed, char[] state, char[] carry, char mask, char[] data) {
        String s;
        synchronized (LcgCipherState.lock) {
            // Works on copies so the caller's state and carry arrays stay unchanged across calls.
            char[] stateCopy = state.clone();
            char[] carryCopy = carry.clone();
            stateCopy[0] = (char) (mask ^ stateCopy[0]);
            // Only the low 16 bits of the seed are added to the third carry slot.
            carryCopy[2] += (char) seed;
            int length = data.length;
            char[] out = new char[length];
            LcgCipherState.index = 0;
            while (LcgCipherState.index < length) {
                int i1 = (LcgCipherState.index + 2) % 4;
                int i2 = (LcgCipherState.index + 3) % 4;
                // Each step multiplies a state slot by 32718, adds a carry and reduces modulo
                // 65535. The quotient becomes the next carry, and the remainder replaces state
                // slot (index + 3) % 4.
                LcgCipherState.current = (char) ((stateCopy[LcgCipherState.index % 4] * 32718 + carryCopy[i1]) % 65535);
                carryCopy[i2] = (char) ((stateCopy[i2] * 32718 + carryCopy[i1]) / 65535);
                stateCopy[i2] = LcgCipherState.current;
                int index = LcgCipherState.index;
                char c1 = data[LcgCipherState.index];
                // The updated state char is XORed with the data char and the three keys, then
                // narrowed to char.
                out[index] = (char) (stateCopy[i2] ^ c1 ^ keyLong ^ keyInt ^ keyChar);
                LcgCipherState.index++;
            }
            s = new String(out);
        }
        return s;
    }

    static void initCipherKeys() {
        keyLong = 0L;
        keyChar = '\u63af';
        keyInt = 0;
    }
}
