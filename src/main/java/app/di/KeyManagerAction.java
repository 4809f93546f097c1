/*
 * Takes a Unit and returns the BiometricStatus that the VaultService reports. Static counters are
 * stepped on each call. A static initializer fills the key fields that decryptString() XORs into
 * its output, and decryptString() runs under the CipherState lock shared with the other actions.
 */
package app.di;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;
import android.view.ViewConfiguration;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class KeyManagerAction extends TaskUseCase {
    /**
     * Source of the biometric status; it is required to be non-null at construction.
     */
    private final VaultService vaultService;

    public KeyManagerAction(VaultService vaultService2) {
        Intrinsics.checkNotNullParameter(vaultService2, "keyManager");
        vaultService = vaultService2;
    }

    @Override
    public final Object execute(Object obj) {
        try {
            int i = flowCounter + 91;
            flowState = i % 128;
            int i2 = i % 2;
            BiometricStatus biometricStatus = readBiometricStatus((Unit) obj);
            try {
                int i3 = flowState + 51;
                flowCounter = i3 % 128;
                int i4 = i3 % 2;
                return biometricStatus;
            } catch (Exception e) {
                throw e;
            }
        } catch (Exception e2) {
            throw e2;
        }
    }

    /**
     * The status is read fresh from getBiometricStatus() on every call, with nothing cached here.
     */
    private BiometricStatus readBiometricStatus(Unit unit) {
        int i = flowCounter + 17;
        flowState = i % 128;
        int i2 = i % 2;
        Intrinsics.checkNotNullParameter(unit, "parameters");
        decryptString(ViewConfiguration.getKeyRepeatTimeout() >> 16, new char[4], new char[4], (char) (ViewConfiguration.getFadingEdgeLength() >> 16), new char[0]).intern();
        BiometricStatus biometricStatus = vaultService.getBiometricStatus();
        int i3 = flowCounter + 3;
        flowState = i3 % 128;
        if (i3 % 2 == 0) {
            return biometricStatus;
        }
        try {
            int hashCode = ((KeyManagerAction) null).hashCode();
            return biometricStatus;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * decodeKey, decodeMask and decodeSalt are XORed into each character that decryptString()
     * produces; initKeys() sets them.
     */
    private static long decodeKey;
    private static char decodeMask;
    private static int decodeSalt;
    // Counters driving the opaque branches above.
    private static int flowCounter = 1;
    private static int flowState;

    static {
        initKeys();
        int i = flowCounter + 11;
        flowState = i % 128;
        int i2 = i % 2;
    }

    // Decodes an obfuscated character sequence.
    private static String decryptString(int i, char[] seed, char[] mix, char c, char[] data) {
        String str;
        synchronized (CipherState.LOCK) {
            char[] seedCopy = (char[]) seed.clone();
            char[] mixCopy = (char[]) mix.clone();
            seedCopy[0] = (char) (seedCopy[0] ^ c);
            mixCopy[2] = (char) (mixCopy[2] + i);
            int length = data.length;
            char[] result = new char[length];
            CipherState.index = 0;
            while (CipherState.index < length) {
                int mixSlot = (CipherState.index + 2) % 4;
                int slot = (CipherState.index + 3) % 4;
                // The new char is the mix value plus seed times 32718, reduced mod 65535, and the
                // carry is the same kind of sum divided by 65535. With mix 0 and seed 3, for
                // example, 98154 gives char 32619 and carry 1.
                CipherState.lastChar = (char) ((mixCopy[mixSlot] + (seedCopy[CipherState.index % 4] * 32718)) % 65535);
                mixCopy[slot] = (char) ((mixCopy[mixSlot] + (seedCopy[slot] * 32718)) / 65535);
                seedCopy[slot] = CipherState.lastChar;
                result[CipherState.index] = (char) (seedCopy[slot] ^ data[CipherState.index] ^ decodeKey ^ decodeSalt ^ decodeMask);
                CipherState.index++;
            }
            str = new String(result);
        }
        return str;
    }

    /**
     * Called by the static initializer, so all three fields are set before the first decode.
     */
    static void initKeys() {
        decodeKey = 0;
        decodeMask = 0;
        decodeSalt = -184034433;
    }

}
