/*
 * Wraps a cipher check as a task: execute casts its argument to a Cipher, and checkKey returns
 * VaultService.checkCipher's Boolean for it. Static seed and counter are stepped modulo 128, and
 * their parity picks the branches. Before the service call, a string is decoded with the static
 * key chars under a shared lock.
 */
package app.di;

import android.os.SystemClock;

import java.util.Formatter;

import javax.crypto.Cipher;
import kotlin.jvm.internal.Intrinsics;

public final class CipherCheck extends TaskUseCase {
    private final VaultService vaultService;
    private static char keyA = '\ue499';
    private static char keyB = '\u9891';
    private static char keyC = '\u1b22';
    private static char keyD = '\u118e';
    private static int seed = 1;
    private static int counter;

    static {
        int i = seed + 87;
        counter = i % 128;
        int parity = i % 2;
    }


    public CipherCheck(VaultService keyManager) {
        Intrinsics.checkNotNullParameter(keyManager, "keyManager");
        this.vaultService = keyManager;
    }

    @Override
    public final Object execute(Object obj) {
        // Counter-driven branches; the odd path ends in a runtime exception.
        int i = seed + 125;
        counter = i % 128;
        Boolean result;
        // Nothing in this class assigns seed, so it stays 1: i is 126, which is even, and this
        // branch is not taken.
        if (i % 2 != 0) {
            result = checkKey((Cipher) obj);
            ((CipherCheck) null).baseHashCode();
        } else {
            result = checkKey((Cipher) obj);
        }
        return result;
    }

    private Boolean checkKey(Cipher cipher) {
        int i = seed + 7;
        counter = i % 128;
        int parity = i % 2;
        Intrinsics.checkNotNullParameter(cipher, "parameters");
        char[] encoded = new char[36];
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The length is 35 minus the sign of the uptime, so a positive elapsedRealtime gives 34
        // and the decoded string keeps 34 of its 36 chars.
        invoke(encoded, 35 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern();
        Boolean result = this.vaultService.checkCipher(cipher);
        int i2 = seed + 85;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            return result;
        }
        int length = ((Object[]) null).length;
        return result;
    }

    // Decodes an obfuscated string with a 16-round TEA-style block cipher.
    private static String invoke(char[] encoded, int length) {
        // The index lives in CipherState5 and is reset and advanced only while holding
        // CipherState5.lock, so callers that lock the same object cannot interleave their passes.
        synchronized (CipherState5.lock) {
            char[] decoded = new char[encoded.length];
            CipherState5.index = 0;
            char[] block = new char[2];
            // Chars are read in pairs, so the array length must be even or reading index + 1 runs
            // past the end.
            while (CipherState5.index < encoded.length) {
                block[0] = encoded[CipherState5.index];
                block[1] = encoded[CipherState5.index + 1];
                int delta = 58224;
                int round = 0;
                while (round < 16) {
                    block[1] = (char) (block[1] - ((((block[0] << 4) + keyA) ^ (block[0] + delta)) ^ ((block[0] >>> 5) + keyB)));
                    block[0] = (char) (block[0] - ((((block[1] << 4) + keyC) ^ (block[1] + delta)) ^ ((block[1] >>> 5) + keyD)));
                    // delta starts at 58224 and drops by 40503 each round, turning negative as an
                    // int; the char casts keep only the low 16 bits of each update.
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

    private int baseHashCode() {
        return super.hashCode();
    }
}
