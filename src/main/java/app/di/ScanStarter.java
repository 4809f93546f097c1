package app.di;

import androidx.fragment.app.FragmentResultListener;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ExpandableListView;

import kotlin.Unit;

public final class ScanStarter extends TaskUseCase {
    // Opaque branch counters.
    private static int primaryCounter;
    private static char keyChar;
    private static char[] keyChars;
    private static int secondaryCounter;
    private final AntiVirusEngine antiVirus;

    static {
        secondaryCounter = 1;
        initKeys();
        int next = primaryCounter + 77;
        secondaryCounter = next % 128;
        if ((next % 2 == 0 ? 60 : 14) != 14) {
            try {
                int trap = 22 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final Object execute(Object parameters) {
        int counter;
        try {
            counter = primaryCounter;
        } catch (Exception e) {
            throw e;
        }
        int next = counter + 79;
        int state = next % 128;
        int branch;
        try {
            secondaryCounter = state;
            branch = next % 2 == 0 ? 0 : 1;
        } catch (Exception e) {
            throw e;
        }
        Unit result;
        if (branch != 1) {
            perform((Unit) parameters);
            result = Unit.INSTANCE;
            try {
                ((ScanStarter) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            perform((Unit) parameters);
            result = Unit.INSTANCE;
        }
        return result;
    }

    public ScanStarter(AntiVirusEngine antiVirus) {
        super();
        this.antiVirus = antiVirus;
    }

    private void perform(Unit parameters) {
        int next = primaryCounter + 117;
        secondaryCounter = next % 128;
        int parity = next % 2;
        decodeString(ExpandableListView.getPackedPositionType(0L) + 18,
                new char[18],
                (byte) (6 - TextUtils.indexOf("", '0', 0, 0))).intern();
        antiVirus.refresh();
        antiVirus.scheduleScan();
        int after = primaryCounter + 69;
        secondaryCounter = after % 128;
        int afterParity = after % 2;
    }

    // Decodes a string by substituting character pairs through a square key table.
    private static String decodeString(int length, char[] encoded, byte shift) {
        String result;
        synchronized (CipherState4.lock) {
            char[] table = ScanStarter.keyChars;
            char gridSize = keyChar;
            char[] decoded = new char[length];
            if (length % 2 != 0) {
                length--;
                decoded[length] = (char) (encoded[length] - shift);
            }
            if (length > 1) {
                CipherState4.index = 0;
                while (CipherState4.index < length) {
                    CipherState4.first = encoded[CipherState4.index];
                    CipherState4.second = encoded[CipherState4.index + 1];
                    if (CipherState4.first == CipherState4.second) {
                        decoded[CipherState4.index] = (char) (CipherState4.first - shift);
                        decoded[CipherState4.index + 1] = (char) (CipherState4.second - shift);
                    } else {
                        CipherState4.firstRow = CipherState4.first / gridSize;
                        CipherState4.firstColumn = CipherState4.first % gridSize;
                        CipherState4.secondRow = CipherState4.second / gridSize;
                        CipherState4.secondColumn = CipherState4.second % gridSize;
                        if (CipherState4.firstColumn == CipherState4.secondColumn) {
                            CipherState4.firstRow = (CipherState4.firstRow + gridSize - 1) % gridSize;
                            CipherState4.secondRow = (CipherState4.secondRow + gridSize - 1) % gridSize;
                            int firstPos = CipherState4.firstRow * gridSize + CipherState4.firstColumn;
                            int secondPos = CipherState4.secondRow * gridSize + CipherState4.secondColumn;
                            decoded[CipherState4.index] = table[firstPos];
                            decoded[CipherState4.index + 1] = table[secondPos];
                        } else if (CipherState4.firstRow == CipherState4.secondRow) {
                            CipherState4.firstColumn = (CipherState4.firstColumn + gridSize - 1) % gridSize;
                            CipherState4.secondColumn = (CipherState4.secondColumn + gridSize - 1) % gridSize;
                            int firstPos = CipherState4.firstRow * gridSize + CipherState4.firstColumn;
                            int secondPos = CipherState4.secondRow * gridSize + CipherState4.secondColumn;
                            decoded[CipherState4.index] = table[firstPos];
                            decoded[CipherState4.index + 1] = table[secondPos];
                        } else {
                            int firstPos = CipherState4.firstRow * gridSize + CipherState4.secondColumn;
                            int secondPos = CipherState4.secondRow * gridSize + CipherState4.firstColumn;
                            decoded[CipherState4.index] = table[firstPos];
                            decoded[CipherState4.index + 1] = table[secondPos];
                        }
                    }
                    CipherState4.index += 2;
                }
            }
            result = new String(decoded);
        }
        return result;
    }

    static void initKeys() {
        keyChars = new char[]{};
        keyChar = '\u0003';
    }


    private int superHashCode() {
        return super.hashCode();
    }
}
