/*
 * Takes a Boolean through execute, unboxes it and passes it to applyFlag, which forwards it to
 * CallbackRegistry.cancelSession; execute then returns Unit. Static counters shared by all
 * instances advance on each call. decodeString reads cipherChars as a grid with cipherKey columns
 * and decodes its input two chars at a time. It holds CipherState4.sharedLock because the loop
 * index and the row and column scratch values are shared static fields.
 */
package app.di;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class RefreshTask extends TaskUseCase {
    /**
     * Receives the flag through cancelSession; assigned once in the constructor.
     */
    private final CallbackRegistry callbackRegistry;
    // State for the opaque branch conditions.
    private static int branchState = 1;
    private static int branchToggle = 0;
    private static char[] cipherChars;
    private static char cipherKey;

    static {
        initInstantiationId();
        int i = branchState + 27;
        branchToggle = i % 128;
        if ((i % 2 != 0 ? 1 : 0) == 1) {
            ((RefreshTask) null).parentHashCode();
        }
    }

    @Override
    public final Object execute(Object obj) {
        int i = branchToggle + 47;
        branchState = i % 128;
        int i1 = i % 2;
        // A null argument fails the unboxing and a non-Boolean fails the cast, so applyFlag never
        // runs in either case.
        applyFlag(((Boolean) obj).booleanValue());
        Unit unit = Unit.INSTANCE;
        int i2 = branchToggle + 121;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        return unit;
    }

    public RefreshTask(CallbackRegistry callbackRegistry) {
        Intrinsics.checkNotNullParameter(callbackRegistry, "");
        this.callbackRegistry = callbackRegistry;
    }

    private void applyFlag(boolean z) {
        int i = branchToggle + 35;
        branchState = i % 128;
        int i1 = i % 2;
        // Color.argb(0, 0, 0, 0) is 0, so the length is 19; ImageFormat.getBitsPerPixel(0) returns
        // -1 for the unknown format, so the subtracted amount is 49.
        decodeString(Color.argb(0, 0, 0, 0) + 19, new char[19], (byte) (ImageFormat.getBitsPerPixel(0) + 50)).intern();
        // The flag is forwarded unchanged.
        this.callbackRegistry.cancelSession(z);
        int i2 = branchToggle + 39;
        branchState = i2 % 128;
        int i3 = i2 % 2;
    }

    // Decodes a string pairwise through the square character table.
    private static String decodeString(int i, char[] cArr, byte b) {
        String str;
        synchronized (CipherState4.sharedLock) {
            char[] cArr3 = cipherChars;
            char c = cipherKey;
            char[] cArr4 = new char[i];
            // For an odd length the last char is decoded by subtracting b alone, and the pair loop
            // then covers the even prefix; a length of 19 handles index 18 here and pairs 0
            // through 17 below.
            if (i % 2 != 0) {
                i--;
                cArr4[i] = (char) (cArr[i] - b);
            }
            if (i > 1) {
                CipherState4.j = 0;
                while (CipherState4.j < i) {
                    CipherState4.first = cArr[CipherState4.j];
                    CipherState4.second = cArr[CipherState4.j + 1];
                    // An identical pair skips the grid and only subtracts b from both chars.
                    if (CipherState4.first == CipherState4.second) {
                        cArr4[CipherState4.j] = (char) (CipherState4.first - b);
                        cArr4[CipherState4.j + 1] = (char) (CipherState4.second - b);
                    } else {
                        // The grid position is row = char / c and column = char % c; with c = 4,
                        // char 9 sits at row 2, column 1.
                        CipherState4.firstRow = CipherState4.first / c;
                        CipherState4.firstCol = CipherState4.first % c;
                        CipherState4.secondRow = CipherState4.second / c;
                        CipherState4.secondCol = CipherState4.second % c;
                        // When the columns match, each char moves up one row, and row 0 wraps to
                        // row c - 1.
                        if (CipherState4.firstCol == CipherState4.secondCol) {
                            CipherState4.firstRow = (CipherState4.firstRow + c - 1) % c;
                            CipherState4.secondRow = (CipherState4.secondRow + c - 1) % c;
                            int i1 = CipherState4.firstRow * c + CipherState4.firstCol;
                            int i2 = CipherState4.secondRow * c + CipherState4.secondCol;
                            cArr4[CipherState4.j] = cArr3[i1];
                            cArr4[CipherState4.j + 1] = cArr3[i2];
                        } else if (CipherState4.firstRow == CipherState4.secondRow) {
                            // When the rows match, each char moves one column left, and column 0
                            // wraps to column c - 1.
                            CipherState4.firstCol = (CipherState4.firstCol + c - 1) % c;
                            CipherState4.secondCol = (CipherState4.secondCol + c - 1) % c;
                            int i1 = CipherState4.firstRow * c + CipherState4.firstCol;
                            int i2 = CipherState4.secondRow * c + CipherState4.secondCol;
                            cArr4[CipherState4.j] = cArr3[i1];
                            cArr4[CipherState4.j + 1] = cArr3[i2];
                        } else {
                            // Otherwise the columns are swapped: pair (2,1) and (0,3) with c = 4
                            // reads table indices 2*4+3 = 11 and 0*4+1 = 1.
                            int i1 = CipherState4.firstRow * c + CipherState4.secondCol;
                            int i2 = CipherState4.secondRow * c + CipherState4.firstCol;
                            cArr4[CipherState4.j] = cArr3[i1];
                            cArr4[CipherState4.j + 1] = cArr3[i2];
                        }
                    }
                    // The index steps by two because each pass writes one pair.
                    CipherState4.j += 2;
                }
            }
            str = new String(cArr4);
        }
        return str;
    }

    static void initInstantiationId() {
        cipherChars = new char[0];
        // A key of 4 makes the grid four columns wide, so rows and columns are derived by division
        // and remainder by 4.
        cipherKey = 4;
    }

    private int parentHashCode() {
        // Returns the superclass hash code, bypassing any override in this class.
        return super.hashCode();
    }
}
