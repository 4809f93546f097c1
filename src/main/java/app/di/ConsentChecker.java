package app.di;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ConsentChecker extends Lambda implements Function1 {
    public static final ConsentChecker INSTANCE;

    private static int callCount;
    private static int callSeed = 1;
    private static char tableWidth;
    private static char[] table;

    static {
        initKeys();
        INSTANCE = new ConsentChecker();
        int i = callSeed + 67;
        callCount = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final Object invoke(Object o1) {
        int i = callSeed + 53;
        callCount = i % 128;
        boolean odd = i % 2 != 0;
        Boolean active = checkConsent((Result) o1);
        if (odd) {
            int i2 = 22 / 0;
        }
        int i3 = callSeed + 63;
        callCount = i3 % 128;
        int i4 = i3 % 2;
        return active;
    }

    private static Boolean checkConsent(Result<Boolean> result) {
        int i = callSeed + 39;
        callCount = i % 128;
        int i2 = i % 2;
        boolean z = false;
        check: {
            if (i2 != 0) {
                if (!(result instanceof Result.Success)) {
                    z = true;
                    break check;
                }
            } else if (!(result instanceof Result.Success)) {
                break check;
            }
            Result.Success success = (Result.Success) result;
            int length = Drawable.resolveOpacity(0, 0) + 26;
            float complexToFloat = TypedValue.complexToFloat(0);
            decodeConsent(length, new char[26], (byte) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 104)).intern();
            z = (Boolean) success.data;
            return z;
        }
        if (result instanceof Result.Failure) {
            int i3 = callSeed + 5;
            callCount = i3 % 128;
            String tag = i3 % 2 == 0
                    ? decodeConsent((ViewConfiguration.getLongPressTimeout() >> 16) + 26, new char[26], (byte) (TextUtils.indexOf("", '0') + 105))
                    : decodeConsent(ViewConfiguration.getLongPressTimeout() % 8 * 38, new char[152], (byte) (TextUtils.indexOf("", '5') + 110));
            LogFileWriter.log(tag.intern(), "antiVirusActive ".concat(String.valueOf(result)), true);
        }
        return z;
    }

    // Playfair-style digraph decoding over the character table.
    private static String decodeConsent(int i, char[] cArr, byte b) {
        char[] cArr2 = new char[i];
        synchronized (CipherState4.lock) {
            char[] cArr3 = table;
            char c = tableWidth;
            if (i % 2 != 0) {
                i--;
                cArr2[i] = (char) (cArr[i] - b);
            }
            if (i > 1) {
                CipherState4.index = 0;
                while (CipherState4.index < i) {
                    CipherState4.first = cArr[CipherState4.index];
                    CipherState4.second = cArr[CipherState4.index + 1];
                    if (CipherState4.first == CipherState4.second) {
                        cArr2[CipherState4.index] = (char) (CipherState4.first - b);
                        cArr2[CipherState4.index + 1] = (char) (CipherState4.second - b);
                    } else {
                        CipherState4.row1 = CipherState4.first / c;
                        CipherState4.col1 = CipherState4.first % c;
                        CipherState4.row2 = CipherState4.second / c;
                        CipherState4.col2 = CipherState4.second % c;
                        if (CipherState4.col1 == CipherState4.col2) {
                            CipherState4.row1 = ((CipherState4.row1 + c) - 1) % c;
                            CipherState4.row2 = ((CipherState4.row2 + c) - 1) % c;
                            int i2 = (CipherState4.row1 * c) + CipherState4.col1;
                            int i3 = (CipherState4.row2 * c) + CipherState4.col2;
                            cArr2[CipherState4.index] = cArr3[i2];
                            cArr2[CipherState4.index + 1] = cArr3[i3];
                        } else if (CipherState4.row1 == CipherState4.row2) {
                            CipherState4.col1 = ((CipherState4.col1 + c) - 1) % c;
                            CipherState4.col2 = ((CipherState4.col2 + c) - 1) % c;
                            int i4 = (CipherState4.row1 * c) + CipherState4.col1;
                            int i5 = (CipherState4.row2 * c) + CipherState4.col2;
                            cArr2[CipherState4.index] = cArr3[i4];
                            cArr2[CipherState4.index + 1] = cArr3[i5];
                        } else {
                            int i6 = (CipherState4.row1 * c) + CipherState4.col2;
                            int i7 = (CipherState4.row2 * c) + CipherState4.col1;
                            cArr2[CipherState4.index] = cArr3[i6];
                            cArr2[CipherState4.index + 1] = cArr3[i7];
                        }
                    }
                    CipherState4.index += 2;
                }
            }
        }
        return new String(cArr2);
    }

    ConsentChecker() {
        super(1);
    }

    static void initKeys() {
        table = new char[]{};
        tableWidth = '\u0005';
    }
}
