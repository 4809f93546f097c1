package app.di;

import android.view.Gravity;
import android.view.ViewConfiguration;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class FallbackErrorHandler extends Lambda implements Function1 {
    private static char[] table;
    private static char divisor;
    private static int savedIndex;
    public static final FallbackErrorHandler INSTANCE;
    private static int index;

    static {
        index = 1;
        initTable();
        INSTANCE = new FallbackErrorHandler();
        int next = savedIndex + 61;
        index = next % 128;
        int parity = next % 2;
    }

    @Override
    public final Object invoke(Object arg) {
        int next = index + 83;
        savedIndex = next % 128;
        int marker = next % 2 != 0 ? 31 : 94;
        invoke((Exception) arg);
        Unit unit = Unit.INSTANCE;
        if (marker == 31) {
            try {
                ((FallbackErrorHandler) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return unit;
    }

    private static void invoke(Exception e) {
        int next = savedIndex + 13;
        index = next % 128;
        int parity = next % 2;
        Intrinsics.checkNotNullParameter(e, "");
        decode(Gravity.getAbsoluteGravity(0, 0) + 29,
                new char[29],
                (byte) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 46)).intern();
        int after = savedIndex + 13;
        index = after % 128;
        if ((after % 2 != 0 ? 1 : 0) != 0) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    // Decodes character pairs by their row and column in the table.
    private static String decode(int length, char[] encoded, byte offset) {
        String decoded;
        synchronized (PairCipherState.lock) {
            char[] chars = table;
            char width = divisor;
            char[] result = new char[length];
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (encoded[length] - offset);
            }
            if (length > 1) {
                PairCipherState.position = 0;
                while (PairCipherState.position < length) {
                    PairCipherState.first = encoded[PairCipherState.position];
                    PairCipherState.second = encoded[PairCipherState.position + 1];
                    if (PairCipherState.first == PairCipherState.second) {
                        result[PairCipherState.position] = (char) (PairCipherState.first - offset);
                        result[PairCipherState.position + 1] = (char) (PairCipherState.second - offset);
                    } else {
                        PairCipherState.firstRow = PairCipherState.first / width;
                        PairCipherState.firstColumn = PairCipherState.first % width;
                        PairCipherState.secondRow = PairCipherState.second / width;
                        PairCipherState.secondColumn = PairCipherState.second % width;
                        if (PairCipherState.firstColumn == PairCipherState.secondColumn) {
                            PairCipherState.firstRow = (PairCipherState.firstRow + width - 1) % width;
                            PairCipherState.secondRow = (PairCipherState.secondRow + width - 1) % width;
                            int firstIndex = PairCipherState.firstRow * width + PairCipherState.firstColumn;
                            int secondIndex = PairCipherState.secondRow * width + PairCipherState.secondColumn;
                            result[PairCipherState.position] = chars[firstIndex];
                            result[PairCipherState.position + 1] = chars[secondIndex];
                        } else if (PairCipherState.firstRow == PairCipherState.secondRow) {
                            PairCipherState.firstColumn = (PairCipherState.firstColumn + width - 1) % width;
                            PairCipherState.secondColumn = (PairCipherState.secondColumn + width - 1) % width;
                            int firstIndex = PairCipherState.firstRow * width + PairCipherState.firstColumn;
                            int secondIndex = PairCipherState.secondRow * width + PairCipherState.secondColumn;
                            result[PairCipherState.position] = chars[firstIndex];
                            result[PairCipherState.position + 1] = chars[secondIndex];
                        } else {
                            int firstIndex = PairCipherState.firstRow * width + PairCipherState.secondColumn;
                            int secondIndex = PairCipherState.secondRow * width + PairCipherState.firstColumn;
                            result[PairCipherState.position] = chars[firstIndex];
                            result[PairCipherState.position + 1] = chars[secondIndex];
                        }
                    }
                    PairCipherState.position += 2;
                }
            }
            decoded = new String(result);
        }
        return decoded;
    }

    FallbackErrorHandler() {
        super(1);
    }

    static void initTable() {
        table = new char[]{};
        divisor = '\u0004';
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
