/*
 * Exception callback for scan-history results. Each call checks that the argument is a non-null
 * Exception, then runs a character decoder whose key combines xorKey with a value taken from the
 * system scroll friction. The static counters are stepped on every call, each derived from the
 * other modulo 128, and their parity picks the branch that runs. initKey runs first in the static
 * block, because decodeString reads xorKey.
 */
package app.di;

import android.view.ViewConfiguration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ExceptionLogger extends Lambda implements Function1 {
    // counters that drive the obfuscated control flow
    private static int branchSeed = 1;
    /**
     * Set only by initKey; its low 16 bits are XORed into every decoded char.
     */
    private static long xorKey;
    public static final ExceptionLogger INSTANCE;
    private static int branchState;

    static {
        initKey();
        INSTANCE = new ExceptionLogger();
        int i = branchSeed + 13;
        branchState = i % 128;
        int i1 = i % 2;
    }

    ExceptionLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // The parity of the stepped counter picks a branch, and both branches call logException.
        int i = branchState + 1;
        branchSeed = i % 128;
        Unit unit;
        if (i % 2 != 0) {
            logException((Exception) obj);
            unit = Unit.INSTANCE;
        } else {
            logException((Exception) obj);
            unit = Unit.INSTANCE;
            int i1 = 14 / 0;
        }
        int i1 = branchState + 23;
        branchSeed = i1 % 128;
        if (i1 % 2 == 0) {
            ((ExceptionLogger) null).superHashCode();
            return unit;
        }
        return unit;
    }

    private static void logException(Exception exc) {
        int i = branchState + 73;
        branchSeed = i % 128;
        String str;
        if (i % 2 == 0) {
            Intrinsics.checkNotNullParameter(exc, "");
            char[] encoded = {};
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // In this branch the key is 65392 shifted right by the sign of the friction. A
            // positive friction gives 65392 >> 1 = 32696, and zero gives 65392.
            str = decodeString(encoded, 65392 >> (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
        } else {
            Intrinsics.checkNotNullParameter(exc, "");
            char[] encoded = {};
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // In this branch the sign is added instead, so a positive friction gives 65393.
            str = decodeString(encoded, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 65392);
        }
        str.intern();
    }

    // XOR-decodes an obfuscated string
    private static String decodeString(char[] cArr, int i) {
        String str;
        synchronized (StringKeys.LOCK) {
            StringKeys.key = i;
            char[] cArr2 = new char[cArr.length];
            StringKeys.index = 0;
            while (StringKeys.index < cArr.length) {
                cArr2[StringKeys.index] = (char) (((StringKeys.index * StringKeys.key) ^ cArr[StringKeys.index]) ^ xorKey);
                StringKeys.index++;
            }
            str = new String(cArr2);
        }
        return str;
    }

    static void initKey() {
        xorKey = 5831431159898424366L;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
