/*
 * A use case whose execute casts its argument to Unit and returns the Boolean from validate, which
 * null-checks that argument, decodes and interns a string it then drops, and returns false. The
 * static counters flowCounter and flowState are stepped with % 128 on each call and pick between
 * branches that return the same result. The static initializer sets flowCounter and then calls
 * initKey, which assigns table and key before any decode call can read them. decode reverses a
 * pair-by-pair grid lookup while holding a lock shared through DecodeState2.
 */
package app.di;

import android.view.View;
import android.view.ViewConfiguration;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class BuildConfigValidator extends TaskUseCase {

    public BuildConfigValidator(ProductFeatures buildConfiguration) {
        // Kotlin null check
        Intrinsics.checkNotNullParameter(buildConfiguration, "buildConfiguration");

    }

    @Override
    public final Object execute(Object parameters) {
        // flowCounter starts at 1 and is only ever set to a remainder of a non-negative sum, so
        // flowState stays in 0..127.
        int i = flowCounter + 97;
        flowState = i % 128;
        int i1 = i % 2;
        // A non-Unit argument makes this cast throw ClassCastException; a null passes the cast and
        // is rejected by the Kotlin null check inside validate.
        Boolean result = validate((Unit) parameters);
        int i2 = flowCounter + 33;
        flowState = i2 % 128;
        // Opaque predicate branch
        if ((i2 % 2 != 0 ? 0 : 1) != 1) {
            int length = ((Object[]) null).length;
            return result;
        }
        return result;
    }

    private static Boolean validate(Unit parameters) {
        int i = flowCounter + 33;
        flowState = i % 128;
        int i1 = i % 2;

        // Kotlin null check
        Intrinsics.checkNotNullParameter(parameters, "parameters");

        Boolean result = null;

        // decode writes output[0..length-1] from chars, so length must not exceed the 61-char
        // array; it is 61 while the touch slop is below 256, and the offset is 63 plus the fling
        // velocity shifted right by 16. The interned result is not kept, so this call affects
        // nothing but the lock and the scratch fields.
        decode((ViewConfiguration.getWindowTouchSlop() >> 8) + 61, new char[61], (byte) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 63)).intern(

        );
        // This value is returned on both paths below.
        result = false;
        int i2 = flowState + 79;
        flowCounter = i2 % 128;
        // Opaque predicate branch
        if ((i2 % 2 == 0 ? 1 : 0) != 0) {
            int i3 = 93 / 0;
            return result;
        }
        return result;

    }


    /**
     * Square lookup grid read by decode at index row * key + column.
     */
    private static char[] table;

    // Control-flow obfuscation counters
    private static int flowCounter;
    private static int flowState;

    /**
     * Side length of the grid; decode splits each char into a row (char / key) and a column (char
     * % key).
     */
    private static char key;

    static {
        // initKey must run before any decode call, because decode reads table and key without
        // checking them.
        flowCounter = 1;
        try {
            initKey();
        } catch (Exception e) {
            throw e;
        }
        int i = flowState + 89;
        flowCounter = i % 128;
        int i1 = i % 2;
    }

    // Decodes an obfuscated string by pairwise lookups in the character table
    private static String decode(int length, char[] chars, byte offset) {

        String result;
        // DecodeState2's static fields serve as the loop's index and temporaries, so the lock is
        // held for the whole decode; without it two threads would overwrite each other's index.
        synchronized (DecodeState2.lock) {
            char[] table = BuildConfigValidator.table;
            char key = BuildConfigValidator.key;
            char[] output = new char[length];
            // An odd length leaves one unpaired last char, which is only shifted down by offset;
            // e.g. length 61 sets output[60] = chars[60] - offset and pairs indices 0..59.
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (chars[length] - offset);
            }
            if (length > 1) {
                DecodeState2.index = 0;
                while (DecodeState2.index < length) {
                    DecodeState2.first = chars[DecodeState2.index];
                    DecodeState2.second = chars[DecodeState2.index + 1];
                    // A pair of equal chars is shifted down by offset instead of being looked up.
                    if (DecodeState2.first == DecodeState2.second) {
                        output[DecodeState2.index] = (char) (DecodeState2.first - offset);
                        output[DecodeState2.index + 1] = (char) (DecodeState2.second - offset);
                    } else {
                        DecodeState2.firstRow = DecodeState2.first / key;
                        DecodeState2.firstColumn = DecodeState2.first % key;
                        DecodeState2.secondRow = DecodeState2.second / key;
                        DecodeState2.secondColumn = DecodeState2.second % key;
                        // Same column: both rows step back by one with wraparound, e.g. with key 5
                        // row 0 becomes (0 + 5 - 1) % 5 = 4.
                        if (DecodeState2.firstColumn == DecodeState2.secondColumn) {
                            DecodeState2.firstRow = (DecodeState2.firstRow + key - 1) % key;
                            DecodeState2.secondRow = (DecodeState2.secondRow + key - 1) % key;
                            int firstIndex = (DecodeState2.firstRow * key) + DecodeState2.firstColumn;
                            int secondIndex = (DecodeState2.secondRow * key) + DecodeState2.secondColumn;
                            output[DecodeState2.index] = table[firstIndex];
                            output[DecodeState2.index + 1] = table[secondIndex];
                        } else if (DecodeState2.firstRow == DecodeState2.secondRow) {
                            DecodeState2.firstColumn = (DecodeState2.firstColumn + key - 1) % key;
                            DecodeState2.secondColumn = (DecodeState2.secondColumn + key - 1) % key;
                            int firstIndex = (DecodeState2.firstRow * key) + DecodeState2.firstColumn;
                            int secondIndex = (DecodeState2.secondRow * key) + DecodeState2.secondColumn;
                            output[DecodeState2.index] = table[firstIndex];
                            output[DecodeState2.index + 1] = table[secondIndex];
                        } else {
                            // Different row and column: the chars swap columns, so the first takes
                            // its own row with the second's column, and the second the reverse.
                            int firstIndex = (DecodeState2.firstRow * key) + DecodeState2.secondColumn;
                            int secondIndex = (DecodeState2.secondRow * key) + DecodeState2.firstColumn;
                            output[DecodeState2.index] = table[firstIndex];
                            output[DecodeState2.index + 1] = table[secondIndex];
                        }
                    }
                    DecodeState2.index += 2;
                }
            }
            result = new String(output);
        }

        return result;
    }

    /**
     * Assigns the grid and its side length, both of which decode reads.
     */
    static void initKey() {
        table = new char[]{};
        key = 5;
    }

}
