/*
 * Exception callback for infection-count results. Each call checks that the Exception is non-null,
 * then decodes a slice of the static encodedChars table using xorKey and a mask char. The static
 * counters are stepped on every call, each derived from the other modulo 128. initStrings runs
 * first in the static block, because decodeString reads both encodedChars and xorKey.
 */
package app.di;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ExpandableListView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ExceptionLogger2 extends Lambda implements Function1 {
    private static long xorKey;
    // counters that drive the obfuscated control flow
    private static int branchSeed = 1;
    /**
     * Table that decodeString reads from the given offset onward; set only by initStrings.
     */
    private static char[] encodedChars;
    public static final ExceptionLogger2 INSTANCE;
    private static int branchState;

    static {
        initStrings();
        INSTANCE = new ExceptionLogger2();
        int i = branchSeed + 89;
        branchState = i % 128;
        int i1 = i % 2;
    }

    ExceptionLogger2() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        int i = branchSeed + 85;
        branchState = i % 128;
        int i1 = i % 2 != 0 ? 1 : 0;
        logException((Exception) obj);
        Unit unit = Unit.INSTANCE;
        if (i1 != 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = branchSeed + 47;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        return unit;
    }

    private static void logException(Exception exc) {
        int i = branchState + 97;
        branchSeed = i % 128;
        int i1 = i % 2;
        Intrinsics.checkNotNullParameter(exc, "");
        // Under standard Android behaviour these arguments evaluate to mask char 0, offset -1 -
        // (-1) = 0, and length 0 + 22 = 22.
        decodeString((char) KeyEvent.normalizeMetaState(0), -1 - TextUtils.indexOf("", '0'), ExpandableListView.getPackedPositionType(0L) + 22).intern();
        int i2 = branchState + 85;
        branchSeed = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    // XOR-decodes a slice of the obfuscated character table
    private static String decodeString(char c, int i, int i2) {
        String str;
        synchronized (SharedCounterHolder.LOCK) {
            char[] cArr = new char[i2];
            SharedCounterHolder.index = 0;
            while (SharedCounterHolder.index < i2) {
                cArr[SharedCounterHolder.index] = (char) (((SharedCounterHolder.index * xorKey) ^ encodedChars[SharedCounterHolder.index + i]) ^ c);
                SharedCounterHolder.index++;
            }
            str = new String(cArr);
        }
        return str;
    }

    static void initStrings() {
        encodedChars = new char[]{};
        xorKey = -2642089301050976345L;
    }
}
