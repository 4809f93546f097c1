/*
 * Takes a SetBrowsingProtectionParams and passes its active flag to
 * PrivacySettings.setBrowsingProtection, returning Unit. The public execute(Object) casts its
 * argument and hands it to the private overload. Both methods step the static counters sSeed and
 * sStep. decode works through a char array two chars at a time, looking pairs up in sCharBuf laid
 * out as a square grid of side sKeyChar. It holds CipherState.lock because it keeps its loop index
 * and grid cells in static fields of that class.
 */
package app.di;

import com.google.firebase.crashlytics.internal.Logger;
import android.graphics.Color;
import android.view.ViewConfiguration;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PrivacyActionHandler extends TaskUseCase {
    private static char[] sCharBuf;
    private static char sKeyChar;
    // rolling counters that pick the branches below
    private static int sSeed = 1;
    private static int sStep;
    private final PrivacySettings settings;

    static {
        // Must run before any decode call, because it fills sCharBuf and sKeyChar, which the pair
        // lookup reads.
        decode();
        // sSeed starts at 1, so i is 50 and sStep begins at 50.
        int i = sSeed + 49;
        sStep = i % 128;
        if (i % 2 != 0) {
            int i1 = 16 / 0;
        }
    }

    public PrivacyActionHandler(PrivacySettings privacy) {
        super();
        Intrinsics.checkNotNullParameter(privacy, "privacy");
        this.settings = privacy;
    }

    @Override
    public final Object execute(Object obj) {
        // With sStep at 50, i is 73, so sSeed becomes 73 and the odd branch runs; i1 is then 190
        // and sStep becomes 62, which takes the early return.
        int i = sStep + 23;
        sSeed = i % 128;
        Unit result;
        if (i % 2 != 0) {
            execute((SetBrowsingProtectionParams) obj);
            result = Unit.INSTANCE;
        } else {
            execute((SetBrowsingProtectionParams) obj);
            result = Unit.INSTANCE;
            int length = ((Object[]) null).length;
        }
        int i1 = sSeed + 117;
        sStep = i1 % 128;
        if (i1 % 2 == 0) {
            return result;
        }
        ((PrivacyActionHandler) null).superHashCode();
        return result;
    }

    private void execute(SetBrowsingProtectionParams parameters) {
        int i = sStep + 33;
        sSeed = i % 128;
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // Color.green(0) is 0, so length is 28, matching the size of the char array passed below.
        int length = 28 - Color.green(0);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The byte key is 107 plus the sign of the global action key timeout, so 108 for a
        // positive timeout; the string is interned and then discarded.
        decode(length, new char[28],
                (byte) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 107)).intern();
        // Only parameters.active varies here; the second argument is always false.
        this.settings.setBrowsingProtection(parameters.active, false);
        int i3 = sSeed + 55;
        sStep = i3 % 128;
        if (i3 % 2 == 0) {
            return;
        }
        int nullLength = ((Object[]) null).length;
    }

    private static String decode(int i, char[] cArr, byte b) {
        String str;
        synchronized (CipherState.lock) {
            char[] s_char_buf = sCharBuf;
            char s_key_char = sKeyChar;
            char[] out = new char[i];
            // An odd length is handled by shifting the last char alone by b and shrinking i, so
            // the pairs cover the rest: for i = 5, out[4] comes from cArr[4], and pairs 0-1 and
            // 2-3 follow.
            if (i % 2 != 0) {
                i--;
                out[i] = (char) (cArr[i] - b);
            }
            if (i > 1) {
                CipherState.index = 0;
                while (CipherState.index < i) {
                    CipherState.charA = cArr[CipherState.index];
                    CipherState.charB = cArr[CipherState.index + 1];
                    if (CipherState.charA == CipherState.charB) {
                        out[CipherState.index] = (char) (CipherState.charA - b);
                        out[CipherState.index + 1] = (char) (CipherState.charB - b);
                    } else {
                        // Each char is split into a row and a column of a grid of side sKeyChar;
                        // with side 4, char 9 is row 2, column 1.
                        CipherState.rowA = CipherState.charA / s_key_char;
                        CipherState.colA = CipherState.charA % s_key_char;
                        CipherState.rowB = CipherState.charB / s_key_char;
                        CipherState.colB = CipherState.charB % s_key_char;
                        // Adding the side before subtracting 1 keeps the index non-negative, so on
                        // a side-4 grid row 0 wraps to row 3.
                        if (CipherState.colA == CipherState.colB) {
                            CipherState.rowA = ((CipherState.rowA + s_key_char) - 1) % s_key_char;
                            CipherState.rowB = ((CipherState.rowB + s_key_char) - 1) % s_key_char;
                            int i3 = (CipherState.rowA * s_key_char) + CipherState.colA;
                            int i4 = (CipherState.rowB * s_key_char) + CipherState.colB;
                            out[CipherState.index] = s_char_buf[i3];
                            out[CipherState.index + 1] = s_char_buf[i4];
                        } else if (CipherState.rowA == CipherState.rowB) {
                            CipherState.colA = ((CipherState.colA + s_key_char) - 1) % s_key_char;
                            CipherState.colB = ((CipherState.colB + s_key_char) - 1) % s_key_char;
                            int i5 = (CipherState.rowA * s_key_char) + CipherState.colA;
                            int i6 = (CipherState.rowB * s_key_char) + CipherState.colB;
                            out[CipherState.index] = s_char_buf[i5];
                            out[CipherState.index + 1] = s_char_buf[i6];
                        } else {
                            int i7 = (CipherState.rowA * s_key_char) + CipherState.colB;
                            int i8 = (CipherState.rowB * s_key_char) + CipherState.colA;
                            out[CipherState.index] = s_char_buf[i7];
                            out[CipherState.index + 1] = s_char_buf[i8];
                        }
                    }
                    CipherState.index += 2;
                }
            }
            str = new String(out);
        }
        return str;
    }

    static void decode() {
        sCharBuf = new char[0];
        sKeyChar = (char) 4;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
