/*
 * Wraps a key-string check as a task: execute casts its argument to a String, and checkKey returns
 * VaultService.checkKeyString for it. seed and counter are static, and each method writes the one
 * the other reads, so branch choices depend on earlier calls. Before the service call, a string is
 * decoded with the same pairwise 16-round routine that CipherCheck uses.
 */
package app.di;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class KeyStringChecker extends TaskUseCase {
    private static char keyA = '\u7b6d';
    private static char keyB = '\u0c50';
    private static char keyC = '\u8c64';
    private static char keyD = '\ud99d';
    private static int seed = 1;
    private static int counter;
    private final VaultService vaultService;

    static {
        // counter starts at 0, so loading the class sets seed to 61.
        int i = counter + 61;
        seed = i % 128;
        int parity = i % 2;
    }


    public KeyStringChecker(VaultService keyManager) {
        Intrinsics.checkNotNullParameter(keyManager, "keyManager");
        this.vaultService = keyManager;
    }

    @Override
    public final Object execute(Object obj) {
        // Counter-driven branches; the odd paths end in a runtime exception.
        int i = seed + 101;
        counter = i % 128;
        Boolean result;
        // On the first call, seed 61 gives i = 162, which is even, so the second branch runs and
        // counter becomes 34.
        if (i % 2 != 0) {
            result = checkKey((String) obj);
            int crash = 73 / 0;
        } else {
            result = checkKey((String) obj);
        }
        int i2 = seed + 117;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            return result;
        }
        int length = ((Object[]) null).length;
        return result;
    }

    private Boolean checkKey(String str) {
        int i = counter + 51;
        seed = i % 128;
        String decoded;
        // On that first call, counter 34 gives i = 85, which is odd; resolveSizeAndState(0, 0, 0)
        // returns 0 for an unspecified measure spec, so all 28 chars are kept.
        if (i % 2 != 0) {
            Intrinsics.checkNotNullParameter(str, "parameters");
            decoded = invoke(new char[28], 28 - View.resolveSizeAndState(0, 0, 0));
        } else {
            Intrinsics.checkNotNullParameter(str, "parameters");
            decoded = invoke(new char[26], View.resolveSizeAndState(1, 0, 1) + 24);
        }
        decoded.intern();
        Boolean result = this.vaultService.checkKeyString(str);
        int i2 = counter + 39;
        // After the first call seed is 73, which shifts the parities that the next execute call
        // sees.
        seed = i2 % 128;
        int parity = i2 % 2;
        return result;
    }

    // Decodes an obfuscated string with a 16-round TEA-style block cipher.
    private static String invoke(char[] encoded, int length) {
        synchronized (CipherState5.lock) {
            char[] decoded = new char[encoded.length];
            CipherState5.index = 0;
            char[] block = new char[2];
            // Chars are again read in pairs, and the buffer sizes 28 and 26 that checkKey passes
            // are both even.
            while (CipherState5.index < encoded.length) {
                block[0] = encoded[CipherState5.index];
                block[1] = encoded[CipherState5.index + 1];
                int delta = 58224;
                int round = 0;
                while (round < 16) {
                    block[1] = (char) (block[1] - ((((block[0] << 4) + keyA) ^ (block[0] + delta)) ^ ((block[0] >>> 5) + keyB)));
                    block[0] = (char) (block[0] - ((((block[1] << 4) + keyC) ^ (block[1] + delta)) ^ ((block[1] >>> 5) + keyD)));
                    delta -= 40503;
                    round++;
                }
                decoded[CipherState5.index] = block[0];
                decoded[CipherState5.index + 1] = block[1];
                CipherState5.index += 2;
            }
            return new String(decoded, 0, length);
        }
    }
}
