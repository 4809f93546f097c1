/*
 * Returns the storage permission state. execute casts its argument to Unit, and createFeature
 * null-checks it, runs decrypt and returns fileStore.getStoragePermission(). Each call also steps
 * the static counters stateA and stateB, and their parity picks branches, such as the buffer size
 * createFeature decodes. initKeys sets decrypt's four keys in the static initializer.
 */
package app.di;

import android.text.TextUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionRequestHandler extends TaskUseCase {
    static {
        stateA = 1;
        initKeys();
        // stateA was just set to 1, so i is 110 and stateB starts at 110.
        int i = PermissionRequestHandler.stateA + 109;
        stateB = i % 128;
        int i2 = i % 2;
    }

    @Override
    public final Object execute(Object obj) {
        int i = stateA + 11;
        stateB = i % 128;
        // z is true only when i is odd, because then '\f' is compared with '9' and differs.
        boolean z = (i % 2 != 0 ? '\f' : '9') != '9';
        PermissionState feature = createFeature((Unit) obj);
        if (z) {
            Object[] obj2 = null;
            int length = obj2.length;
        }
        int i2 = stateB + 41;
        stateA = i2 % 128;
        // When i2 is odd the chosen char is 'T', not 23, and feature is returned here.
        if ((i2 % 2 == 0 ? (char) 23 : 'T') != 23) {
            return feature;
        }
        Object[] obj3 = null;
        int length = obj3.length;
        return feature;
    }

    public PermissionRequestHandler(FileStore permissions) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        this.fileStore = permissions;
    }

    private PermissionState createFeature(Unit unit) {
        int i = stateB + 45;
        stateA = i % 128;
        String decrypt;
        // An odd counter decodes a 40-char buffer and an even one a 108-char buffer; both paths
        // null-check unit first.
        if (i % 2 != 0) {
            Intrinsics.checkNotNullParameter(unit, "parameters");
            decrypt = decrypt(new char[40], TextUtils.getCapsMode("", 0, 0) + 39);
        } else {
            Intrinsics.checkNotNullParameter(unit, "parameters");
            decrypt = decrypt(new char[108], TextUtils.getCapsMode("", 0, 0) + 107);
        }
        decrypt.intern();
        PermissionState feature = this.fileStore.getStoragePermission();
        int i2 = stateA + 45;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        return feature;
    }

    private final FileStore fileStore;
    private static int stateB;

    private static int stateA;

    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;

    private static void initKeys() {
        keyD = (char) 43197;
        keyB = (char) 7913;
        keyA = (char) 51684;
        keyC = (char) 1127;
    }

    // Decodes an obfuscated string literal.
    private static String decrypt(char[] data, int keyLen) {
        String str;
        // The decode holds CipherState5.lock because CipherState5.index is a static cursor that
        // BuildConfigChecker's decoder moves too.
        synchronized (CipherState5.lock) {
            char[] res = new char[data.length];
            CipherState5.index = 0;
            char[] tab = new char[2];
            while (CipherState5.index < data.length) {
                tab[0] = data[CipherState5.index];
                tab[1] = data[CipherState5.index + 1];
                int sum = 0xE370;
                // Each pair gets sixteen rounds: tab[1] loses a mix of tab[0] with keyC, keyB and
                // sum, then tab[0] loses a mix of tab[1] with keyD and keyA; sum starts at 0xE370
                // and falls by 0x9E37, and each cast keeps 16 bits.
                for (int i = 0; i < 16; i++) {
                    tab[1] -= (char) ((((tab[0] << 4) + keyC) ^ (tab[0] + sum)) ^ ((tab[0] >>> 5) + keyB));
                    tab[0] -= (char) ((((tab[1] << 4) + keyD) ^ (tab[1] + sum)) ^ ((tab[1] >>> 5) + keyA));
                    sum -= 0x9E37;
                }

                res[CipherState5.index] = tab[0];
                res[CipherState5.index + 1] = tab[1];

                CipherState5.index += 2;
            }
            // keyLen is the count of decoded chars kept, not a key, and must not exceed
            // data.length.
            str = new String(res, 0, keyLen);
        }
        return str;
    }
}
