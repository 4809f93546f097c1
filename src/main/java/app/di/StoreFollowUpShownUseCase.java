/*
 * Stores a follow-up flag. execute unboxes a Boolean, and setShown writes it to AppSettings2
 * through setHuaweiUltraPowerFollowUpShowToUser. The private static sCounter and sIndex are
 * stepped modulo 128, and their parity chooses branches. buildString XORs each char with its index
 * times a seed and with sKey, which initKey sets while the class loads.
 */
package app.di;

import android.view.ViewConfiguration;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class StoreFollowUpShownUseCase extends TaskUseCase {
    private static int sCounter = 0;
    private static int sIndex = 1;
    private final AppSettings2 appSettings;
    private static long sKey;

    static {
        initKey();
        int i = sCounter + 111;
        sIndex = i % 128;
        // throws NullPointerException when taken
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public final Object execute(Object parameters) {
        Unit unit;
        int i = sCounter + 107;
        sIndex = i % 128;
        // sCounter starts at 0, and each call ends by setting it even, because taking a value %
        // 128 keeps its parity. So i is odd, this first branch runs, and sIndex is odd.
        if (i % 2 != 0) {
            setShown(((Boolean) parameters).booleanValue());
            unit = Unit.INSTANCE;
        } else {
            setShown(((Boolean) parameters).booleanValue());
            unit = Unit.INSTANCE;
            // throws NullPointerException
            int length = ((Object[]) null).length;
        }
        // sIndex is odd, so i2 is even and the branch below is skipped.
        int i2 = sIndex + 115;
        sCounter = i2 % 128;
        // throws ArithmeticException when taken
        if (i2 % 2 != 0) {
            int i3 = 59 / 0;
        }
        return unit;
    }

    public StoreFollowUpShownUseCase(AppSettings2 appSettings) {
        Intrinsics.checkNotNullParameter(appSettings, "appSettings");
        this.appSettings = appSettings;
    }

    private void setShown(boolean z) {
        sCounter = (sIndex + 93) % 128;
        buildString(new char[]{}, 47869 + (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern();
        this.appSettings.setHuaweiUltraPowerFollowUpShowToUser(z);
        // sIndex is odd here as well, so i is even and the branch is skipped.
        int i = sIndex + 59;
        sCounter = i % 128;
        // throws ArithmeticException when taken
        if (i % 2 != 0) {
            int i2 = 0 / 0;
        }
    }

    private static String buildString(char[] cArr, int i) {
        String str;
        synchronized (StringKeys.lock) {
            StringKeys.seed = i;
            char[] cArr2 = new char[cArr.length];
            StringKeys.index = 0;
            while (StringKeys.index < cArr.length) {
                // The char cast keeps only the low 16 bits of the long sKey mix. For example,
                // index 2 with seed 3 also XORs in 6.
                cArr2[StringKeys.index] = (char) (int) (cArr[StringKeys.index] ^ (StringKeys.index * StringKeys.seed) ^ sKey);
                StringKeys.index++;
            }
            str = new String(cArr2);
        }
        return str;
    }

    static void initKey() {
        sKey = 1574531844247164558L;
    }

}
