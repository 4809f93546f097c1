package app.di;

import android.text.AndroidCharacter;
import android.view.KeyEvent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class FreaGroupErrorHandler extends Lambda
        implements Function1 {
    private static int cancelState = 1;
    private static int stateB;
    private static char[] keyTable;
    private static char DIVISOR;

    static {
        FreaGroupErrorHandler.keyTable = new char[0];
        FreaGroupErrorHandler.DIVISOR = '\u0004';
    }

    private FreaGroupViewModel owner;

    @Override
    public final Object invoke(Object p1) {
        Unit result;
        int n = FreaGroupErrorHandler.stateB + 93;
        FreaGroupErrorHandler.cancelState = n % 128;
        if (n % 2 != 0) {
            this.handleError((Exception) p1);
            result = Unit.INSTANCE;
        } else {
            this.handleError((Exception) p1);
            result = Unit.INSTANCE;
            // Deliberately throws a NullPointerException on this path
            int length = ((Object[]) null).length;
        }
        int n2 = FreaGroupErrorHandler.cancelState + 63;
        FreaGroupErrorHandler.stateB = n2 % 128;
        int n3 = n2 % 2;
        return result;
    }

    private void handleError(Exception error) {
        Intrinsics.checkNotNullParameter(error, "");
        decode(KeyEvent.normalizeMetaState(0) + 25, new char[25], (byte) (AndroidCharacter.getMirror('0') + '.')).intern();
        error.getMessage();
        FreaGroupViewModel.access$getLiveResult$p(this.owner).setValue(new Result.Failure(error));
        int n = FreaGroupErrorHandler.cancelState + 21;
        FreaGroupErrorHandler.stateB = n % 128;
        if (n % 2 == 0) {
            return;
        }
        // Deliberately throws an ArithmeticException on this path
        int n3 = 66 / 0;
    }

    // Pairwise substitution over the key table; an odd trailing char is only shifted
    private static String decode(int length, char[] input, byte shift) {
        synchronized (CipherState.LOCK) {
            char[] table = FreaGroupErrorHandler.keyTable;
            char divisor = FreaGroupErrorHandler.DIVISOR;
            char[] output = new char[length];
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (input[length] - shift);
            }
            if (length > 1) {
                CipherState.index = 0;
                while (CipherState.index < length) {
                    CipherState.charA = input[CipherState.index];
                    CipherState.charB = input[CipherState.index + 1];
                    if (CipherState.charA == CipherState.charB) {
                        output[CipherState.index] = (char) (CipherState.charA - shift);
                        output[CipherState.index + 1] = (char) (CipherState.charB - shift);
                    }
                    else {
                        CipherState.rowA = CipherState.charA / divisor;
                        CipherState.colA = CipherState.charA % divisor;
                        CipherState.rowB = CipherState.charB / divisor;
                        CipherState.colB = CipherState.charB % divisor;
                        if (CipherState.colA == CipherState.colB) {
                            CipherState.rowA = (CipherState.rowA + divisor - 1) % divisor;
                            CipherState.rowB = (CipherState.rowB + divisor - 1) % divisor;
                            int first = CipherState.rowA * divisor + CipherState.colA;
                            int second = CipherState.rowB * divisor + CipherState.colB;
                            output[CipherState.index] = table[first];
                            output[CipherState.index + 1] = table[second];
                        }
                        else if (CipherState.rowA == CipherState.rowB) {
                            CipherState.colA = (CipherState.colA + divisor - 1) % divisor;
                            CipherState.colB = (CipherState.colB + divisor - 1) % divisor;
                            int first = CipherState.rowA * divisor + CipherState.colA;
                            int second = CipherState.rowB * divisor + CipherState.colB;
                            output[CipherState.index] = table[first];
                            output[CipherState.index + 1] = table[second];
                        }
                        else {
                            int first = CipherState.rowA * divisor + CipherState.colB;
                            int second = CipherState.rowB * divisor + CipherState.colA;
                            output[CipherState.index] = table[first];
                            output[CipherState.index + 1] = table[second];
                        }
                    }
                    CipherState.index += 2;
                }
            }
            return new String(output);
        }
    }

    FreaGroupErrorHandler(FreaGroupViewModel owner) {
        super(1);
        this.owner = owner;
    }
}
