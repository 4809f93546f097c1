/*
 * Turns a generic task call into a provisioning refresh. execute(Object) casts its argument to
 * Unit, and the private execute(Unit) calls Provisioning.refresh() before Unit.INSTANCE is
 * returned. A static decode routine rebuilds strings from charTable, which the static initializer
 * fills, and keeps its loop state in FlagHolder under FlagHolder's lock. The static counters
 * provision and provisionSeed are advanced on each call.
 */
package app.di;

import kotlin.Unit;

public final class Provisioner extends TaskUseCase {
    // Branch counters that drive the opaque predicates below.
    private static int provisionSeed = 1;
    private static int provision;
    private static char[] charTable;
    /**
     * Refreshed on each execute call and set once in the constructor.
     */
    private final Provisioning provisioning;

    @Override
    public final Object execute(Object obj) {
        int step = provision + 35;
        provisionSeed = step % 128;
        Unit unit;
        if ((step % 2 == 0 ? 7 : 46) != 7) {
            try {
                // obj must be a Unit or null; any other type throws ClassCastException.
                execute((Unit) obj);
                unit = Unit.INSTANCE;
            } catch (Exception e) {
                throw e;
            }
        } else {
            execute((Unit) obj);
            unit = Unit.INSTANCE;
            try {
                int trap = 93 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int nextStep = provisionSeed + 13;
        provision = nextStep % 128;
        int parity = nextStep % 2;
        return unit;
    }

    public Provisioner(Provisioning provisioning) {
        this.provisioning = provisioning;
    }

    private void execute(Unit unit) {
        int step = provision + 15;
        provisionSeed = step % 128;
        int parity = step % 2;
        decode(null, new int[]{0, 25, 112, 8}, true).intern();
        // This is the only step that changes app state: it reruns the provisioning refresh.
        this.provisioning.refresh();
        int nextStep = provisionSeed + 79;
        provision = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    static {
        // Must run before any decode call, since decode copies from charTable and fails on a null
        // array.
        initCharTable();
        int step = provision + 21;
        provisionSeed = step % 128;
        if ((step % 2 == 0 ? 36 : 82) == 36) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    // Decodes a string from a slice of the char table: optional delta decoding, rotation, reversal and shift.
    private static String decode(byte[] flags, int[] params, boolean reverse) {
        String result;
        // FlagHolder.index is a static loop counter shared by all decodes, so they are serialized
        // on this lock.
        synchronized (FlagHolder.lock) {
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = charTable;
            char[] chars = new char[length];
            // Throws ArrayIndexOutOfBoundsException unless offset + length fits inside charTable;
            // the call in execute(Unit) copies all 25 entries.
            System.arraycopy(table, offset, chars, 0, length);
            // Each output doubles the input char, adds 1 when its flag is 1 and subtracts the
            // previous output. For example, chars 3 and 5 with flags 1 and 0 give 7, then 10 - 7 =
            // 3. flags needs at least length entries.
            if (flags != null) {
                char[] buffer = new char[length];
                FlagHolder.index = 0;
                char previous = '\0';
                while (FlagHolder.index < length) {
                    if (flags[FlagHolder.index] == 1) {
                        buffer[FlagHolder.index] = (char) ((chars[FlagHolder.index] << 1) + 1 - previous);
                    } else {
                        buffer[FlagHolder.index] = (char) ((chars[FlagHolder.index] << 1) - previous);
                    }
                    previous = buffer[FlagHolder.index];
                    FlagHolder.index++;
                }
                chars = buffer;
            }
            // Rotates left by rotation places: for abcd with rotation 1, bcd moves to the front
            // and a goes to the end, giving bcda. A rotation larger than length makes tail
            // negative, and arraycopy then throws.
            if (rotation > 0) {
                char[] buffer = new char[length];
                System.arraycopy(chars, 0, buffer, 0, length);
                int tail = length - rotation;
                System.arraycopy(buffer, 0, chars, tail, rotation);
                System.arraycopy(buffer, rotation, chars, 0, tail);
            }
            // Reversal is applied after rotation, so the order of these two steps decides where
            // each character ends up.
            if (reverse) {
                char[] buffer = new char[length];
                FlagHolder.index = 0;
                while (FlagHolder.index < length) {
                    buffer[FlagHolder.index] = chars[length - FlagHolder.index - 1];
                    FlagHolder.index++;
                }
                chars = buffer;
            }
            // Subtracts shift from every char; a shift of zero or less leaves the chars unchanged.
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

    static void initCharTable() {
        // Read only through decode, which treats params[0] and params[1] as the start and length
        // of the range it copies.
        charTable = new char[]{226, 192, 213, 228, 209, 212, 224, 197, 213, 227, 209, 179, 213, 227, 197, 215, 222, 217, 222, 223, 217, 227, 217, 230, 223};
    }
}
