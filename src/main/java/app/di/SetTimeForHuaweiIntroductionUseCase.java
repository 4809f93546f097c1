/*
 * Stores a shown time in AppSettings2. execute unboxes its Boolean and hands it to stopTimed,
 * which writes the clock's current milliseconds when the value is true and 0 when it is false. The
 * private static sCounter and sIndex are stepped modulo 128, and their parity chooses branches.
 * buildString assembles chars from keyChars under FlagHolder.lock, and the static initializer
 * fills keyChars first.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SetTimeForHuaweiIntroductionUseCase extends TaskUseCase {
    private static int sCounter = 0;
    private static int sIndex = 1;
    private final AppSettings2 appSettings;
    private final Clock2 clock;
    private static char[] keyChars;

    static {
        initKeyChars();
        // sCounter starts at 0, so i is 113, which is odd, and the branch below is skipped when
        // the class loads.
        int i = sCounter + 113;
        sIndex = i % 128;
        // throws NullPointerException when taken
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    public static final class BoolHolder {
        public boolean value;

        private BoolHolder() {
        }

        BoolHolder(boolean value) {
            this.value = value;
        }
    }

    @Override
    public final Object execute(Object parameters) {
        // sCounter is 0 at first, and stopTimed always leaves it even. That makes i2 and the
        // sIndex it sets odd, because taking a value % 128 keeps its parity (128 is even). With
        // sCounter even, i3 below is odd.
        int i = sCounter;
        int i2 = i + 99;
        sIndex = i2 % 128;
        stopTimed(((Boolean) parameters).booleanValue());
        Unit unit = Unit.INSTANCE;
        int i3 = sCounter + 13;
        sIndex = i3 % 128;
        // throws NullPointerException when taken
        if (i3 % 2 == 0) {
            ((SetTimeForHuaweiIntroductionUseCase) null).superHashCode();
        }
        return unit;
    }

    public SetTimeForHuaweiIntroductionUseCase(AppSettings2 appSettings, Clock2 clock) {
        Intrinsics.checkNotNullParameter(appSettings, "appSettings");
        Intrinsics.checkNotNullParameter(clock, "fClock");
        this.appSettings = appSettings;
        this.clock = clock;
    }

    private void stopTimed(boolean z) {
        long j;
        if (z) {
            j = this.clock.getTimeMillis();
        } else {
            j = 0;
            sCounter = (sIndex + 41) % 128;
        }
        // The built string is interned and then discarded. Only the settings write below changes
        // stored state.
        buildString(new byte[]{}, new int[4], true).intern();
        this.appSettings.setHuaweiUltraPowerShownTime(j);
        // sIndex is odd on entry, so i is even, the branch is skipped, and sCounter is left even
        // for the next call.
        int i = sIndex + 91;
        sCounter = i % 128;
        // throws NullPointerException when taken
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * iArr holds four values: the offset into keyChars, the length, the amount to subtract from
     * each char, and the left-rotation count. The slice is optionally rebuilt from bytes, then
     * rotated, reversed when z is true, and finally shifted down.
     */
    private static String buildString(byte[] bytes, int[] iArr, boolean z) {
        char[] cArr;
        // The loop index is the shared static FlagHolder.index, so the whole body holds
        // FlagHolder.lock to keep concurrent calls from sharing it.
        synchronized (FlagHolder.lock) {
            int i = iArr[0];
            int i2 = iArr[1];
            int i3 = iArr[2];
            int i4 = iArr[3];
            char[] cArr2 = new char[i2];
            System.arraycopy(keyChars, i, cArr2, 0, i2);
            if (bytes != null) {
                char[] cArr3 = new char[i2];
                char c = 0;
                FlagHolder.index = 0;
                while (FlagHolder.index < i2) {
                    if (bytes[FlagHolder.index] == 1) {
                        // Each output char is twice the source char, plus one where the byte is 1,
                        // minus the previous output char. For example, source 5 with byte 1 and
                        // previous 3 gives 10 + 1 - 3 = 8.
                        cArr3[FlagHolder.index] = (char) (((cArr2[FlagHolder.index] << 1) + 1) - c);
                    } else {
                        cArr3[FlagHolder.index] = (char) ((cArr2[FlagHolder.index] << 1) - c);
                    }
                    c = cArr3[FlagHolder.index];
                    FlagHolder.index++;
                }
                cArr2 = cArr3;
            }
            if (i4 > 0) {
                char[] cArr4 = new char[i2];
                System.arraycopy(cArr2, 0, cArr4, 0, i2);
                // Rotates left by i4. For example, ABCDE with i4 = 2 becomes CDEAB.
                int i5 = i2 - i4;
                System.arraycopy(cArr4, 0, cArr2, i5, i4);
                System.arraycopy(cArr4, i4, cArr2, 0, i5);
            }
            if (z) {
                char[] cArr5 = new char[i2];
                FlagHolder.index = 0;
                while (FlagHolder.index < i2) {
                    cArr5[FlagHolder.index] = cArr2[(i2 - FlagHolder.index) - 1];
                    FlagHolder.index++;
                }
                cArr = cArr5;
            } else {
                cArr = cArr2;
            }
            if (i3 > 0) {
                FlagHolder.index = 0;
                while (FlagHolder.index < i2) {
                    // Subtracts iArr[2], the same value as i3, from every char. Char arithmetic
                    // wraps modulo 65536.
                    cArr[FlagHolder.index] = (char) (cArr[FlagHolder.index] - iArr[2]);
                    FlagHolder.index++;
                }
            }
            String str = new String(cArr);
            return str;
        }
    }

    static void initKeyChars() {
        keyChars = new char[]{};
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
