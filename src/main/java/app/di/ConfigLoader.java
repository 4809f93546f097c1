package app.di;

import android.text.TextUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigLoader extends TaskUseCase {
    // Counters that only drive the opaque branch checks in this class.
    private static int flowCounter;
    private static char gridSize;
    private static char[] grid;
    private static int flowState;
    private final ProductFeatures buildConfiguration;

    static {
        flowState = 1;
        initCipher();
        int i = flowCounter + 7;
        flowState = i % 128;
        int parity = i % 2;
    }

    @Override
    public final Object execute(Object parameters) {
        int i = flowCounter + 101;
        flowState = i % 128;
        Unit result;
        if (i % 2 == 0) {
            loadParameters((Unit) parameters);
            result = Unit.INSTANCE;
            int trap = 51 / 0;
        } else {
            loadParameters((Unit) parameters);
            result = Unit.INSTANCE;
        }
        return result;
    }

    public ConfigLoader(ProductFeatures buildConfiguration, Flag keyModule) {
        Intrinsics.checkNotNullParameter(buildConfiguration, "buildConfiguration");
        Intrinsics.checkNotNullParameter(keyModule, "keyModule");
        this.buildConfiguration = buildConfiguration;
    }

    private void loadParameters(Unit parameters) {
        int i = flowState + 123;
        flowCounter = i % 128;
        int branch = i % 2 != 0 ? 24 : 10;
        String s;
        if (branch != 24) {
            Intrinsics.checkNotNullParameter(parameters, "parameters");
            s = decode(TextUtils.indexOf("", '0') + 26, new char[25], (byte) (52 - TextUtils.indexOf("", "", 0)));
        } else {
            Intrinsics.checkNotNullParameter(parameters, "parameters");
            s = decode(TextUtils.indexOf("", '\'') * 118, new char[]{}, (byte) (TextUtils.indexOf("", "", 1) + 127));
        }
        s.intern();
        this.buildConfiguration.getFeatures();
        int i3 = flowState + 1;
        flowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            ((ConfigLoader) null).superHashCode();
        }
    }

    // Decodes a string from character pairs looked up in a square character grid.
    private static String decode(int length, char[] data, byte shift) {
        String s;
        synchronized (GridCipherState.lock) {
            char[] table = grid;
            char size = gridSize;
            char[] result = new char[length];
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (data[length] - shift);
            }
            if (length > 1) {
                GridCipherState.index = 0;
                while (GridCipherState.index < length) {
                    GridCipherState.first = data[GridCipherState.index];
                    GridCipherState.second = data[GridCipherState.index + 1];
                    if (GridCipherState.first == GridCipherState.second) {
                        result[GridCipherState.index] = (char) (GridCipherState.first - shift);
                        result[GridCipherState.index + 1] = (char) (GridCipherState.second - shift);
                    } else {
                        GridCipherState.firstRow = GridCipherState.first / size;
                        GridCipherState.firstColumn = GridCipherState.first % size;
                        GridCipherState.secondRow = GridCipherState.second / size;
                        GridCipherState.secondColumn = GridCipherState.second % size;
                        if (GridCipherState.firstColumn == GridCipherState.secondColumn) {
                            GridCipherState.firstRow = (GridCipherState.firstRow + size - 1) % size;
                            GridCipherState.secondRow = (GridCipherState.secondRow + size - 1) % size;
                            int firstIndex = GridCipherState.firstRow * size + GridCipherState.firstColumn;
                            int secondIndex = GridCipherState.secondRow * size + GridCipherState.secondColumn;
                            result[GridCipherState.index] = table[firstIndex];
                            result[GridCipherState.index + 1] = table[secondIndex];
                        } else if (GridCipherState.firstRow == GridCipherState.secondRow) {
                            GridCipherState.firstColumn = (GridCipherState.firstColumn + size - 1) % size;
                            GridCipherState.secondColumn = (GridCipherState.secondColumn + size - 1) % size;
                            int firstIndex = GridCipherState.firstRow * size + GridCipherState.firstColumn;
                            int secondIndex = GridCipherState.secondRow * size + GridCipherState.secondColumn;
                            result[GridCipherState.index] = table[firstIndex];
                            result[GridCipherState.index + 1] = table[secondIndex];
                        } else {
                            int firstIndex = GridCipherState.firstRow * size + GridCipherState.secondColumn;
                            int secondIndex = GridCipherState.secondRow * size + GridCipherState.firstColumn;
                            result[GridCipherState.index] = table[firstIndex];
                            result[GridCipherState.index + 1] = table[secondIndex];
                        }
                    }
                    GridCipherState.index += 2;
                }
            }
            s = new String(result);
        }
        return s;
    }

    static void initCipher() {
        grid = new char[]{};
        gridSize = '\u0004';
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
