/*
 * Returns, as a Boolean, the AppSettings2 flag for promoting privacy protection in the main view.
 * execute casts its argument to Unit and hands it to readFlag, which null-checks it, reads the
 * setting and runs a decode over the class's static table before returning the flag. The static
 * counter and state fields are updated on every call and shared by all instances. The static
 * initializer fills the table, which decodeString reads from.
 */
package app.di;

import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SplitCleanupTask extends TaskUseCase {
    // Opaque flow counters used by the guarded branches below.
    private static int counter;
    private static char[] table;
    private static int state;
    /**
     * Sole source of the flag, set once in the constructor after its null check.
     */
    private final AppSettings2 appSettings;

    static {
        state = 1;
        // Runs before any decodeString call can read the table.
        initTable();
        // counter is still 0 here, so next is 123 and state becomes 123 % 128 = 123; 123 is odd,
        // so the branch below is skipped.
        int next = counter + 123;
        state = next % 128;
        if ((next % 2 == 0 ? 1 : 0) == 1) {
            try {
                ((SplitCleanupTask) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override // app.di.TaskUseCase
    public final Object execute(Object parameters) {
        // Both arms call readFlag with the same cast, so the caller gets the same Boolean
        // whichever arm runs.
        int next = counter + 69;
        state = next % 128;
        Boolean result;
        if ((next % 2 == 0 ? 49 : 70) != 70) {
            // An argument that is not a Unit makes this cast throw ClassCastException before
            // readFlag runs.
            result = readFlag((Unit) parameters);
            try {
                int unused = 55 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            result = readFlag((Unit) parameters);
        }
        // Only advances state for later calls; the result is returned unchanged.
        int after = counter + 105;
        state = after % 128;
        int parity = after % 2;
        return result;
    }

    public SplitCleanupTask(AppSettings2 appSettings) {
        // Kotlin's intrinsic throws at construction if appSettings is null, so readFlag never
        // meets a null field.
        Intrinsics.checkNotNull(appSettings, "appSettings");
        this.appSettings = appSettings;
    }

    private Boolean readFlag(Unit parameters) {
        int next = counter + 87;
        state = next % 128;
        int parity = next % 2;
        Intrinsics.checkNotNull(parameters, "parameters");
        // This boxed value is what the caller receives; nothing below changes it.
        boolean enabled = this.appSettings.getShouldPromotePrivacyProtectionInMainView();
        // An empty flags array and an all-zero params array give length 0, so decodeString copies
        // nothing, and its interned result is discarded.
        decodeString(new byte[]{}, new int[4], true)
                .intern();
        Boolean result = enabled;
        int after = state + 123;
        counter = after % 128;
        if ((after % 2 != 0 ? 73 : 40) != 40) {
            try {
                ((SplitCleanupTask) null).superHashCode();
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    // Decodes a string from the character table: unmasking, rotation, reversal and shift.
    private static String decodeString(byte[] flags, int[] params, boolean reverse) {
        // params holds offset, length, shift and rotation in that order; offset + length must fit
        // in table or arraycopy throws.
        String result;
        // The lock serializes decodes because every loop counter is the shared static
        // FlagHolder.index.
        synchronized (FlagHolder.lock) {
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = SplitCleanupTask.table;
            char[] chars = new char[length];
            System.arraycopy(source, offset, chars, 0, length);
            if (flags != null) {
                char[] decoded = new char[length];
                FlagHolder.index = 0;
                char previous = '\0';
                while (FlagHolder.index < length) {
                    if (flags[FlagHolder.index] == 1) {
                        // Each output char is twice the input char, plus 1 where its flag byte is
                        // 1, minus the previous output; inputs 3 and 5 with flags 1 and 0 give 7,
                        // then 10 - 7 = 3.
                        decoded[FlagHolder.index] = (char) ((chars[FlagHolder.index] << 1) + 1 - previous);
                    } else {
                        decoded[FlagHolder.index] = (char) ((chars[FlagHolder.index] << 1) - previous);
                    }
                    previous = decoded[FlagHolder.index];
                    FlagHolder.index++;
                }
                chars = decoded;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                // Rotates left by rotation: length 5 with rotation 2 turns abcde into cdeab;
                // rotation must not exceed length.
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            if (reverse) {
                char[] reversed = new char[length];
                FlagHolder.index = 0;
                while (FlagHolder.index < length) {
                    reversed[FlagHolder.index] = chars[length - FlagHolder.index - 1];
                    FlagHolder.index++;
                }
                chars = reversed;
            }
            // A zero or negative shift leaves the chars as they are.
            if (shift > 0) {
                FlagHolder.index = 0;
                while (FlagHolder.index < length) {
                    chars[FlagHolder.index] = (char) (chars[FlagHolder.index] - params[2]);
                    FlagHolder.index++;
                }
            }
            result = new String(chars);
        }
        return result;
    }

    static void initTable() {
        // An empty table allows only zero-length decodes.
        table = new char[]{};
    }

    private int superHashCode() {
        // Calls the superclass hashCode instead of any override in this class.
        return super.hashCode();
    }
}
