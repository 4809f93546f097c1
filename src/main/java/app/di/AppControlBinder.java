/*
 * Bridges the control state held by an AppStateRepository into this use case's result. execute
 * expects a Unit and registers the repository's controlState() source with the single observer
 * built in the constructor. After that, each non-null Boolean from the source is wrapped in
 * Result.Success and posted to result. The static key table and modulus are set when the class
 * loads, and decodeChars reads them as a grid under a shared lock.
 */
package app.di;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class AppControlBinder extends UseCase {

    private final AppStateRepository appControl;
    private final Observer<Boolean> booleanHolder;

    /**
     * Null values from the source are dropped, so result only ever receives Success values holding
     * a real Boolean.
     */
    private static final void emit(AppControlBinder appControlBinder, Boolean bool) {
        Intrinsics.checkNotNullParameter(appControlBinder, "");
        int length = 38 - TextUtils.lastIndexOf("", '0', 0);
        char[] input = new char[39];
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        decodeChars(length, input, (byte) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 24)).intern();
        if (bool != null) {
            appControlBinder.result.postValue(new Result.Success<>(Boolean.valueOf(bool.booleanValue())));
        }
    }

    /**
     * Any argument that is not a Unit fails the cast with a ClassCastException before
     * registration.
     */
    @Override
    public final void execute(Object obj) {
        registerUnit((Unit) obj);
    }

    /**
     * The observer lambda is created once here, so every registration passes the same observer
     * instance to result.
     */
    public AppControlBinder(AppStateRepository appStateRepository) {
        Intrinsics.checkNotNullParameter(appStateRepository, "appControl");
        this.appControl = appStateRepository;
        this.booleanHolder = bool -> emit(this, bool);
    }

    /**
     * Hooks the repository's control-state source into result; from then on each emitted value
     * goes through emit.
     */
    private void registerUnit(Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "parameters");
        decodeChars(39 - (ViewConfiguration.getPressedStateDuration() >> 16),
                new char[39], (byte) (24 - (KeyEvent.getMaxKeyCode() >> 16))).intern();
        this.result.addSource(this.appControl.controlState(), this.booleanHolder);
    }

    static {
        initTables();
    }

    /**
     * The static block calls this at class load, so the key table and grid size are set before any
     * decode runs.
     */
    static void initTables() {
        keyTable = new char[]{};
        modulus = 5;
    }

    private static char[] keyTable;
    /**
     * Side length of the square grid that decodeChars lays over keyTable: a char c sits at row c /
     * modulus and column c % modulus.
     */
    private static char modulus;

    // Decodes an obfuscated string pair by pair against the key table grid.
    private static String decodeChars(int length, char[] input, byte shift) {
        // The work uses DecodeState2's static fields as scratch space, so the lock keeps
        // concurrent calls from overwriting each other's values.
        synchronized (DecodeState2.LOCK) {
            char[] table = keyTable;
            char size = modulus;
            int count = length;
            char[] output = new char[length];
            // With an odd length, the last char has no partner and is only shifted down by shift;
            // the pairs loop then covers the even prefix.
            if (count % 2 != 0) {
                int last = count - 1;
                output[last] = (char) (input[last] - shift);
                count = last;
            }
            if (count > 1) {
                DecodeState2.index = 0;
                while (DecodeState2.index < count) {
                    DecodeState2.first = input[DecodeState2.index];
                    DecodeState2.second = input[DecodeState2.index + 1];
                    // A pair of identical chars is not looked up in the grid; both are only
                    // shifted down by shift.
                    if (DecodeState2.first == DecodeState2.second) {
                        output[DecodeState2.index] = (char) (DecodeState2.first - shift);
                        output[DecodeState2.index + 1] = (char) (DecodeState2.second - shift);
                    } else {
                        DecodeState2.firstRow = DecodeState2.first / size;
                        DecodeState2.firstColumn = DecodeState2.first % size;
                        DecodeState2.secondRow = DecodeState2.second / size;
                        DecodeState2.secondColumn = DecodeState2.second % size;
                        // For two chars in the same column, each row moves up one and wraps: with
                        // size 5, row 0 becomes (0 + 5 - 1) % 5 = 4.
                        if (DecodeState2.firstColumn == DecodeState2.secondColumn) {
                            DecodeState2.firstRow = ((DecodeState2.firstRow + size) - 1) % size;
                            DecodeState2.secondRow = ((DecodeState2.secondRow + size) - 1) % size;
                            int firstIndex = (DecodeState2.firstRow * size) + DecodeState2.firstColumn;
                            int secondIndex = (DecodeState2.secondRow * size) + DecodeState2.secondColumn;
                            output[DecodeState2.index] = table[firstIndex];
                            output[DecodeState2.index + 1] = table[secondIndex];
                        } else if (DecodeState2.firstRow == DecodeState2.secondRow) {
                            DecodeState2.firstColumn = ((DecodeState2.firstColumn + size) - 1) % size;
                            DecodeState2.secondColumn = ((DecodeState2.secondColumn + size) - 1) % size;
                            int firstIndex = (DecodeState2.firstRow * size) + DecodeState2.firstColumn;
                            int secondIndex = (DecodeState2.secondRow * size) + DecodeState2.secondColumn;
                            output[DecodeState2.index] = table[firstIndex];
                            output[DecodeState2.index + 1] = table[secondIndex];
                        } else {
                            int firstIndex = (DecodeState2.firstRow * size) + DecodeState2.secondColumn;
                            int secondIndex = (DecodeState2.secondRow * size) + DecodeState2.firstColumn;
                            output[DecodeState2.index] = table[firstIndex];
                            output[DecodeState2.index + 1] = table[secondIndex];
                        }
                    }
                    DecodeState2.index = DecodeState2.index + 2;
                }
            }
            return new String(output);
        }
    }
}
