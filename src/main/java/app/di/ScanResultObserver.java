package app.di;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import androidx.lifecycle.Observer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ScanResultObserver extends UseCase {
    // Key and substitution table used by decodeString.
    private static char cipherKey;
    // Control-flow counters.
    private static int stepCount = 1;
    private static char[] cipherTable;
    private static int stepState;
    private final AntiVirusEngine engine;
    private final Observer<NetworkType2> observer;

    static {
        initCipherTable();
        int i = stepCount + 45;
        stepState = i % 128;
        if ((i % 2 != 0 ? 1 : 0) == 1) {
            int i1 = 56 / 0;
        }
    }

    @Override
    public final void execute(Object parameters) {
        int i = stepState + 65;
        stepCount = i % 128;
        int i1 = i % 2 == 0 ? 1 : 0;
        startScan((Unit) parameters);
        if (i1 == 1) {
            int i2 = 85 / 0;
        }
        int i2 = stepCount + 83;
        stepState = i2 % 128;
        int i3 = i2 % 2;
    }

    public ScanResultObserver(AntiVirusEngine antiVirus) {
        Intrinsics.checkNotNullParameter(antiVirus, "antiVirus");
        this.engine = antiVirus;
        final ScanResultObserver scanResultObserver = this;
        this.observer = networkType -> {
            int i = stepState + 77;
            stepCount = i % 128;
            int i1 = i % 2;
            onResultChanged(scanResultObserver, networkType);
            int i2 = stepState + 79;
            stepCount = i2 % 128;
            if ((i2 % 2 == 0 ? 95 : 45) != 45) {
                ((ScanResultObserver) null).superHashCode();
            }
        };
    }

    private static final void onResultChanged(ScanResultObserver scanResultObserver, NetworkType2 networkType) {
        int i = stepCount + 1;
        stepState = i % 128;
        int i1 = i % 2 == 0 ? 0 : 1;
        Intrinsics.checkNotNullParameter(scanResultObserver, "");
        if (i1 != 0) {
            int i2 = 37 / 0;
            if (networkType == null) {
                return;
            }
        } else if (networkType == null) {
            return;
        }
        scanResultObserver.result.postValue(new Result.Success<>(networkType));
        int i2 = stepCount + 123;
        stepState = i2 % 128;
        int i3 = i2 % 2;
    }

    private void startScan(Unit parameters) {
        int i = stepState + 39;
        stepCount = i % 128;
        int i1 = i % 2;
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        decodeString(32 - Color.alpha(0),
                new char[32],
                (byte) (Drawable.resolveOpacity(0, 0) + 42)).intern();
        this.result.addSource(this.engine.observeState(), this.observer);
        int i2 = stepState + 113;
        stepCount = i2 % 128;
        if ((i2 % 2 == 0 ? 96 : 22) != 22) {
            ((ScanResultObserver) null).superHashCode();
        }
    }

    // Decodes an obfuscated string pair by pair through the substitution table.
    private static String decodeString(int length, char[] encoded, byte shift) {
        String decoded;
        synchronized (PairCipherState.lock) {
            char[] table = cipherTable;
            char key = cipherKey;
            char[] chars = new char[length];
            if (length % 2 != 0) {
                length--;
                chars[length] = (char) (encoded[length] - shift);
            }
            if (length > 1) {
                PairCipherState.index = 0;
                while (PairCipherState.index < length) {
                    PairCipherState.first = encoded[PairCipherState.index];
                    PairCipherState.second = encoded[PairCipherState.index + 1];
                    if (PairCipherState.first == PairCipherState.second) {
                        chars[PairCipherState.index] = (char) (PairCipherState.first - shift);
                        chars[PairCipherState.index + 1] = (char) (PairCipherState.second - shift);
                    } else {
                        PairCipherState.firstRow = PairCipherState.first / key;
                        PairCipherState.firstColumn = PairCipherState.first % key;
                        PairCipherState.secondRow = PairCipherState.second / key;
                        PairCipherState.secondColumn = PairCipherState.second % key;
                        if (PairCipherState.firstColumn == PairCipherState.secondColumn) {
                            PairCipherState.firstRow = (PairCipherState.firstRow + key - 1) % key;
                            PairCipherState.secondRow = (PairCipherState.secondRow + key - 1) % key;
                            int firstPosition = PairCipherState.firstRow * key + PairCipherState.firstColumn;
                            int secondPosition = PairCipherState.secondRow * key + PairCipherState.secondColumn;
                            chars[PairCipherState.index] = table[firstPosition];
                            chars[PairCipherState.index + 1] = table[secondPosition];
                        } else if (PairCipherState.firstRow == PairCipherState.secondRow) {
                            PairCipherState.firstColumn = (PairCipherState.firstColumn + key - 1) % key;
                            PairCipherState.secondColumn = (PairCipherState.secondColumn + key - 1) % key;
                            int firstPosition = PairCipherState.firstRow * key + PairCipherState.firstColumn;
                            int secondPosition = PairCipherState.secondRow * key + PairCipherState.secondColumn;
                            chars[PairCipherState.index] = table[firstPosition];
                            chars[PairCipherState.index + 1] = table[secondPosition];
                        } else {
                            int firstPosition = PairCipherState.firstRow * key + PairCipherState.secondColumn;
                            int secondPosition = PairCipherState.secondRow * key + PairCipherState.firstColumn;
                            chars[PairCipherState.index] = table[firstPosition];
                            chars[PairCipherState.index + 1] = table[secondPosition];
                        }
                    }
                    PairCipherState.index += 2;
                }
            }
            decoded = new String(chars);
        }
        return decoded;
    }

    static void initCipherTable() {
        cipherTable = new char[]{};
        cipherKey = '\u0005';
    }


    private int superHashCode() {
        return super.hashCode();
    }
}
