/*
 * Reports whether the injected clock uses network time, and provides a file-lock helper. execute
 * casts its argument to Unit and passes it to check, which null-checks it, builds and interns a
 * string through decode, and returns the clock's isUseNtp value. seedA and seedB are static
 * counters that each call rewrites. decode works through CharPartitioner's shared static fields,
 * so it holds that class's lock for its whole run. LockHandle stands apart: acquire pairs a file
 * channel with its exclusive lock so both can be released together later.
 */
package app.di;

import android.content.Context;
import android.graphics.Color;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FileLockTask extends TaskUseCase {
    /**
     * Multiplier used by decode; only initKeys sets it, and the static block runs initKeys before
     * any call can use it.
     */
    private static long xorKey;

    private static int seedA;
    private static int seedB;

    static {
        seedB = 1;
        initKeys();
        int i = seedA + 29;
        seedB = i % 128;
    }

    private final Clock2 clock;
public FileLockTask(Clock2 clock) {
        super();
        Intrinsics.checkNotNullParameter(clock, "fClock");

        this.clock = clock;
    }

    @Override
    public final Object execute(Object o) {
        int i = seedA + 33;
        seedB = i % 128;
        Boolean result = check((Unit) o);
        int i2 = seedA + 97;
        seedB = i2 % 128;
        // seedA is never written, so this branch is never taken
        if (i2 % 2 == 0) {
            int fail = 24 / 0;
        }
        return result;
    }

private Boolean check(Unit unit) {
        int i = seedA + 33;
        seedB = i % 128;
        String intern;
        if (i % 2 == 0) {
            Intrinsics.checkNotNullParameter(unit, "parameters");
            // The two branches pass different seeds, so which string is produced depends on
            // whether seedA + 33 is even.
            intern = decode(new char[4], -16777216 >>> Color.rgb(0, 1, 0));
        } else {
            Intrinsics.checkNotNullParameter(unit, "parameters");
            intern = decode(new char[4], -16777216 - Color.rgb(0, 0, 0));
        }
        intern.intern();
        Boolean result = this.clock.isUseNtp();
        int i2 = seedA + 19;
        seedB = i2 % 128;
        return result;
}

    static void initKeys() {
        
        xorKey = -6157360420899150850L;
    }

    // XOR-decodes the characters after the four-character header
    private static String decode(char[] str, int seed) {
        
        String result;
        synchronized (CharPartitioner.lock) {
            char[] orig = CharPartitioner.partition(xorKey, str, seed);

            // The first four characters are a header that serves as a repeating mask and is never
            // rewritten or returned. For example, at index 5 the offset is 1, so that character is
            // XORed with orig[1] and with the low 16 bits of xorKey.
            CharPartitioner.index = 4;
            while (CharPartitioner.index < orig.length) {
                CharPartitioner.offset =
                        CharPartitioner.index - 4;
                orig[CharPartitioner.index] = (char)(orig[
                        CharPartitioner.index] ^
                        orig[CharPartitioner.index % 4] ^
                        xorKey * CharPartitioner.offset);
                CharPartitioner.index++;
            }
            // The result has orig.length - 4 characters, so orig must hold at least four.
            result = new String (orig, 4, orig.length - 4);
        }
        return result;
    }

    public static final class LockHandle {
        public FileChannel channel;
        public FileLock lock;

private LockHandle(FileChannel fileChannel, FileLock fileLock) {
            super();

        this.channel = fileChannel;
        this.lock = fileLock;
    }
    private LockHandle() {

}

        /**
         * lock() blocks until the exclusive lock on the named file in the app's files directory is
         * granted. When one of the caught exceptions occurs, the method returns null rather than
         * throwing.
         */
        public static LockHandle acquire(Context context, String name) {
            FileLock lock = null;
            FileChannel fis = null;
            try {
                File file = new File(context.getFilesDir(), name);
                fis = new RandomAccessFile(file, "").getChannel();
                lock = fis.lock();
                return new LockHandle(fis, lock);
            } catch (IOException | Error | OverlappingFileLockException e) {
                // Cleanup runs in reverse order of acquisition: it releases the lock if one was
                // obtained, then closes the channel. Failures here are ignored, so the method
                // still returns null.
                try {
                    if (null != lock) lock.release();
                } catch (IOException ignored) {
                }
                try {
                    if (null != fis) fis.close();
                } catch (IOException ignored) {
                }
                return null;
            }
        }
    }

}
