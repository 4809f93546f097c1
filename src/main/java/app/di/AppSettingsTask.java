/*
 * Applies one boolean preference through the injected AppSettings2 store when the task runs.
 * execute casts its argument to Boolean and hands it to applySetting. applySetting runs the
 * char-pair decrypt over a local 52-char buffer, interns the resulting string and does not keep
 * it, then passes the flag to setShouldShowPrivacyProtectionUnlockedDialog. The static key chars
 * that decrypt reads are set by the class initializer.
 */
package app.di;

import kotlin.Unit;
import android.os.Bundle;
import android.os.SystemClock;
import kotlin.jvm.internal.Intrinsics;

public final class AppSettingsTask extends TaskUseCase {
    private final AppSettings2 appSettings;

    public AppSettingsTask(AppSettings2 appSettings) {
        Intrinsics.checkNotNullParameter(appSettings, "appSettings");
        this.appSettings = appSettings;
    }

    @Override
    public final Object execute(Object param) {
        int i = counterA + 61;
        counterB = i % 128;
        int i1 = i % 2;
        // A null argument fails here with a NullPointerException, and a non-Boolean one with a
        // ClassCastException, before any setting changes.
        applySetting(((Boolean) param).booleanValue());
        Unit result = Unit.INSTANCE;
        int i2 = counterA + 113;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }

    static void initKeys() {
        keyA = '\u40f1';
        keyB = '\u8a20';
        keyD = '\u7cc7';
        keyC = '\ucf9d';
    }

    // Block cipher over pairs of chars, keyed by keyA..keyD.
    private static String decrypt(char[] conn, int totalRead) {
        // The index lives in the shared BlockCipherState, so the lock stops concurrent calls from
        // moving each other's position. The input length must be even, or the read of the final
        // pair's second char goes past the end.
        synchronized (BlockCipherState.lock) {
            char[] result = new char[conn.length];
            BlockCipherState.index = 0;
            char[] block = new char[2];
            while (BlockCipherState.index < conn.length) {
                block[0] = conn[BlockCipherState.index];
                block[1] = conn[BlockCipherState.index + 1];
                int sum = 0xe370;
                // Each round updates the second char from the first, then the first from the new
                // second, while sum drops by 0x9e37. Swapping these two lines changes the output.
                for (int i = 0; i < 16; i++) {
                    block[1] = (char) (block[1] - (((block[0] + sum) ^ ((block[0] << 4) + keyC)) ^ ((block[0] >>> 5) + keyB)));
                    block[0] = (char) (block[0] - (((block[1] + sum) ^ ((block[1] << 4) + keyA)) ^ ((block[1] >>> 5) + keyD)));
                    sum -= 0x9e37;
                }
                result[BlockCipherState.index] = block[0];
                result[BlockCipherState.index + 1] = block[1];
                BlockCipherState.index += 2;
            }
            return new String(result, 0, totalRead);
        }
    }

    private void applySetting(boolean enabled) {
        int i = counterB + 31;
        counterA = i % 128;
        int i1 = i % 2;
        char[] encrypted = new char[52];
        long threadTime = SystemClock.currentThreadTimeMillis();
        // The length passed is 52 minus a sign-like term of the thread time. A thread time of 0 or
        // more gives 52 - 1 = 51, so only the first 51 decrypted chars are kept.
        decrypt(encrypted, 52 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)).intern();
        this.appSettings.setShouldShowPrivacyProtectionUnlockedDialog(enabled);
        int i2 = counterA + 107;
        counterB = i2 % 128;
        if ((i2 % 2 != 0 ? 88 : 43) != 43) {
            ((AppSettingsTask) null).superHashCode();
        }
    }

    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;
    private static int counterA = 1;
    private static int counterB;

    static {
        initKeys();
        int i = counterA + 117;
        counterB = i % 128;
        int i1 = i % 2;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
