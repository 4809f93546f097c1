/*
 * Marks the device compliance note as shown in AppSettings2 whenever the use case executes, and
 * answers false. execute casts its argument to Unit and calls checkSettings, which makes the
 * settings call on either parity branch; the branches differ only in the arguments they pass to
 * decrypt. decrypt is the same 16-round pair cipher as in PrivacyHandler, with its own key0 to
 * key3 and the shared CipherState5 lock.
 */
package app.di;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Task;
import android.view.ViewConfiguration;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsHandler extends TaskUseCase {
    private static char key3;
    private static int branchCounter;
    private static char key0;
    private static char key1;
    private static char key2;
    private static int branchSeed;
    private final AppSettings2 appSettings;

    static {
        // branchSeed is set to 1, then overwritten. branchCounter starts at 0, so i is 103 and
        // branchSeed becomes 103.
        branchSeed = 1;
        initKeys();
        int i = branchCounter + 103;
        branchSeed = i % 128;
        int i1 = i % 2;
    }

    public SettingsHandler(AppSettings2 appSettings, ProductFeatures buildConfig) {
        try {
            Intrinsics.checkNotNullParameter(appSettings, "appSettings");
            Intrinsics.checkNotNullParameter(buildConfig, "buildConfig");
            this.appSettings = appSettings;
            return;
        } catch (Exception e) {
            throw e;
        }
    }

    private Boolean checkSettings(Unit unit) {
        int i = branchSeed + 15;
        branchCounter = i % 128;
        String s;
        if ((i % 2 != 0 ? 30 : 89) != 89) {
            Intrinsics.checkNotNullParameter(unit, "parameters");
            s = decrypt(new char[0], 16 / (ViewConfiguration.getJumpTapTimeout() / 72));
        } else {
            Intrinsics.checkNotNullParameter(unit, "parameters");
            s = decrypt(new char[32], 31 - (ViewConfiguration.getJumpTapTimeout() >> 16));
        }
        s.intern();
        // This write runs on every call, with no check of earlier state, so repeated executes
        // repeat it.
        this.appSettings.setIsDeviceComplianceNoteShown();
        Boolean b = Boolean.FALSE;
        int i2 = branchSeed + 69;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        return b;
    }

    // Decrypts an obfuscated string, two chars per round
    private static String decrypt(char[] cArr, int i) {
        String str;
        // As in PrivacyHandler, the shared static index is why the lock is needed. The input
        // length must be even, and i must be at most that length.
        synchronized (CipherState5.LOCK) {
            char[] cArr2 = new char[cArr.length];
            CipherState5.index = 0;
            char[] cArr3 = new char[2];
            while (CipherState5.index < cArr.length) {
                cArr3[0] = cArr[CipherState5.index];
                cArr3[1] = cArr[CipherState5.index + 1];
                int i2 = 58224;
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

    /**
     * These keys differ from PrivacyHandler's, so the same input decrypts differently in the two
     * classes.
     */
    static void initKeys() {
        key2 = '\uca19';
        key1 = '\u23e1';
        key3 = '\u54d1';
        key0 = '\u6e0a';
    }

    @Override
    public final Object execute(Object obj) {
        // branchCounter is written from branchSeed plus 15, then branchSeed from branchCounter
        // plus 121, which keeps both counters in 0 to 127.
        int i = branchSeed + 15;
        branchCounter = i % 128;
        int c = i % 2;
        Boolean checkSettings;
        try {
            checkSettings = checkSettings((Unit) obj);
        } catch (Exception e) {
            throw e;
        }
        int i2 = branchCounter + 121;
        branchSeed = i2 % 128;
        if ((i2 % 2 == 0 ? 93 : 50) != 50) {
            try {
                int length = ((Object[]) null).length;
                return checkSettings;
            } catch (Throwable e) {
                throw e;
            }
        }
        return checkSettings;
    }

}
