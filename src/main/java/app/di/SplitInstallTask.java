/*
 * Returns, as a Boolean, the AppSettings2 flag for showing the privacy-protection-unlocked dialog.
 * execute casts its argument to Unit and passes it to readFlag, which null-checks it, reads the
 * setting, runs a zero-length decode and returns the flag. Both methods update the static
 * offsetBase and index fields, which every instance shares, so each call changes the values the
 * next call sees. The static initializer fills the table that decodeString copies from.
 */
package app.di;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SplitInstallTask extends TaskUseCase {
    // Opaque flow counters used by the guarded branches below.
    private static int offsetBase;
    private static char[] table;
    private static int index;
    /**
     * Sole source of the flag, assigned once after the constructor's null check.
     */
    private final AppSettings2 appSettings;

    static {
        index = 1;
        // Must run before decodeString reads the table.
        initTable();
        // offsetBase is still 0, so next is 47 and index becomes 47; 47 is odd, so the test yields
        // 15 and the branch is skipped.
        int next = offsetBase + 47;
        index = next % 128;
        if ((next % 2 == 0 ? 52 : 15) == 52) {
            try {
                ((SplitInstallTask) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override // app.di.TaskUseCase
    public final Object execute(Object parameters) {
        int next = offsetBase + 13;
        index = next % 128;
        int parity = next % 2;
        Boolean result;
        // The catch rethrows unchanged, so a ClassCastException from the cast, or any exception
        // from readFlag, reaches the caller as is.
        try {
            result = readFlag((Unit) parameters);
        } catch (Exception e) {
            throw e;
        }
        // An even value of index + 5 returns the flag at once.
        int after = index + 5;
        offsetBase = after % 128;
        if ((after % 2 != 0 ? 0 : 1) != 0) {
            return result;
        }
        try {
            ((SplitInstallTask) null).superHashCode();
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    public SplitInstallTask(AppSettings2 appSettings) {
        // Kotlin's intrinsic rejects a null appSettings at construction time.
        Intrinsics.checkNotNull(appSettings, "appSettings");
        this.appSettings = appSettings;
    }

    private Boolean readFlag(Unit parameters) {
        int next = offsetBase + 51;
        index = next % 128;
        boolean enabled;
        String decoded;
        // Both arms do identical work; the parity of offsetBase + 51 only decides which one runs.
        if ((next % 2 == 0 ? 67 : 72) != 72) {
            Intrinsics.checkNotNull(parameters, "parameters");
            enabled = this.appSettings.getShouldShowPrivacyProtectionUnlockedDialog();
            // Empty flags and all-zero params give a length of 0, so nothing is copied or
            // reversed.
            decoded = decodeString(new byte[]{},
                    new int[4], false);
        } else {
            Intrinsics.checkNotNull(parameters, "parameters");
            enabled = this.appSettings.getShouldShowPrivacyProtectionUnlockedDialog();
            decoded = decodeString(new byte[]{},
                    new int[4], false);
        }
        // The interned string is dropped; only the flag leaves this method.
        decoded.intern();
        Boolean result = enabled;
        // Advances offsetBase from index for the next call; the result is untouched.
        int after = index + 77;
        offsetBase = after % 128;
        int parity = after % 2;
        return result;
    }

    // Decodes a string from the character table: unmasking, rotation, reversal and shift.
    private static String decodeString(byte[] flags, int[] params, boolean reverse) {
        // params is read as offset, length, shift and rotation; offset + length must fit in the
        // table or arraycopy throws.
        String result;
        // Serializes decodes because the loop counter lives in the shared static FlagHolder.index.
        synchronized (FlagHolder.lock) {
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = SplitInstallTask.table;
            char[] chars = new char[length];
            System.arraycopy(source, offset, chars, 0, length);
            if (flags != null) {
                char[] decoded = new char[length];
                FlagHolder.index = 0;
                char previous = '\0';
                while (FlagHolder.index < length) {
                    if (flags[FlagHolder.index] == 1) {
                        // Each char becomes twice its value, plus 1 when its flag byte is 1, minus
                        // the previous result; inputs 4 and 6 with flags 0 and 1 give 8, then 13 -
                        // 8 = 5.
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
                // Left rotation: length 4 with rotation 1 turns abcd into bcda.
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            // Mirrors the chars so the last one comes first; false skips this step.
            if (reverse) {
                char[] reversed = new char[length];
                FlagHolder.index = 0;
                while (FlagHolder.index < length) {
                    reversed[FlagHolder.index] = chars[length - FlagHolder.index - 1];
                    FlagHolder.index++;
                }
                chars = reversed;
            }
            // Subtracts params[2] from every char; zero or a negative value skips this step.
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
        // An empty table supports only zero-length decodes.
        table = new char[]{};
    }

    private int superHashCode() {
        // Calls the superclass hashCode instead of any override in this class.
        return super.hashCode();
    }
}
