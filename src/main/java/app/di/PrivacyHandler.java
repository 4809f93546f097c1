/*
 * Reports a boolean privacy state taken from the current value of the settings' LiveData. execute
 * casts its argument to Unit and calls checkPrivacy, while the static counters branchSeed and
 * branchCounter are stepped mod 128 along the way. decrypt is a 16-round pairwise char cipher
 * keyed by key0 to key3, which initKeys fills from the static initializer.
 */
package app.di;

import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.tasks.Task;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PrivacyHandler extends TaskUseCase {
    private static int branchSeed = 1;
    private static int branchCounter;
    private static char key0;
    private static char key1;
    private static char key2;
    private static char key3;

    static {
        // With branchSeed starting at 1, i is 6 and branchCounter becomes 6.
        initKeys();
        try {
            int i = branchSeed + 5;
            branchCounter = i % 128;
            int i1 = i % 2;
        } catch (Exception e) {
            throw e;
        }
    }

    private final PrivacySettings privacy;

    public PrivacyHandler(PrivacySettings privacy) {
        Intrinsics.checkNotNullParameter(privacy, "privacy");
        this.privacy = privacy;
    }

    private Boolean checkPrivacy(Unit unit) {
        int i = branchSeed + 109;
        branchCounter = i % 128;
        int i1 = i % 2;
        Intrinsics.checkNotNullParameter(unit, "parameters");
        char[] cs = new char[24];
        boolean z = false;
        decrypt(cs, 22 - TextUtils.lastIndexOf("", '0', 0)).intern();
        // Reads the current LiveData value, treating the "not set" marker as null
        Object value = this.privacy.getLiveState().getValue();
        if (value != null) {
            int i2 = branchCounter + 93;
            branchSeed = i2 % 128;
            int i3 = i2 % 2;
        } else {
            value = null;
            int i2 = branchCounter + 9;
            branchSeed = i2 % 128;
            int i3 = i2 % 2;
        }
        // A LiveData value that is not a Boolean throws ClassCastException here.
        Boolean b = (Boolean) value;
        if ((b == null ? 54 : 55) != 54) {
            // A present value is returned as it is.
            z = b;
            int i2 = branchCounter + 95;
            branchSeed = i2 % 128;
            int i3 = i2 % 2;
        } else {
            // With no value, the result depends on counter parity. It is true only when
            // branchCounter plus 63 is even: a counter of 1 gives 64 and true, and a counter of 6
            // gives 69 and false.
            int i2 = branchCounter + 63;
            branchSeed = i2 % 128;
            if ((i2 % 2 == 0 ? 13 : 81) == 13) {
                z = true;
            }
        }
        return z;
    }

    // Decrypts an obfuscated string, two chars per round
    private static String decrypt(char[] cArr, int i) {
        String str;
        // The pair index is the static CipherState5.index, so the lock serializes callers.
        // SettingsHandler's decrypt shares this lock and index.
        synchronized (CipherState5.LOCK) {
            char[] cArr2 = new char[cArr.length];
            CipherState5.index = 0;
            char[] cArr3 = new char[2];
            // Input is read two chars at a time, so cArr.length must be even. Only the first i
            // decrypted chars are kept, so i must not exceed that length.
            while (CipherState5.index < cArr.length) {
                cArr3[0] = cArr[CipherState5.index];
                cArr3[1] = cArr[CipherState5.index + 1];
                int i2 = 58224;
                // Each of the 16 rounds updates the second char from the first, then the first
                // from the second. The round value starts at 58224 and drops by 40503 each round,
                // and stored results are cut to 16 bits.
                for (int i3 = 0; i3 < 16; i3++) {
                    cArr3[1] = (char) (cArr3[1] - ((((cArr3[0] << 4) + key0) ^ (cArr3[0] + i2)) ^ ((cArr3[0] >>> 5) + key1)));
                    cArr3[0] = (char) (cArr3[0] - ((((cArr3[1] << 4) + key2) ^ (i2 + cArr3[1])) ^ ((cArr3[1] >>> 5) + key3)));
                    i2 -= 40503;
                }
                cArr2[CipherState5.index] = cArr3[0];
                cArr2[CipherState5.index + 1] = cArr3[1];
                CipherState5.index += 2;
            }
            str = new String(cArr2, 0, i);
        }
        return str;
    }

    static void initKeys() {
        key2 = '\u2440';
        key1 = '\ud749';
        key3 = '\u6180';
        key0 = '\u00be';
    }

    @Override
    public final Object execute(Object obj) {
        // An odd branchCounter plus 31 returns checkPrivacy's result at once; an even sum takes
        // the longer path.
        int i = branchCounter + 31;
        branchSeed = i % 128;
        int i1 = i % 2 == 0 ? 1 : 0;
        Unit unit;
        try {
            if (i1 != 1) {
                return checkPrivacy((Unit) obj);
            }
            unit = (Unit) obj;
        } catch (Exception e) {
            throw e;
        }
        Boolean b;
        try {
            b = checkPrivacy(unit);
        } catch (Exception e) {
            throw e;
        }
        try {
            ((PrivacyHandler) null).superHashCode();
            return b;
        } catch (Throwable e) {
            throw e;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
