package app.di;

import android.os.SystemClock;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BackgroundRestrictionErrorLogger extends Lambda<Unit> implements kotlin.jvm.functions.Function1<Exception, Unit> {
    public static final BackgroundRestrictionErrorLogger INSTANCE;
    private static long key;

    static {
        initKey();
        INSTANCE = new BackgroundRestrictionErrorLogger();
    }

    BackgroundRestrictionErrorLogger() {
        super(1);
    }

    static void initKey() {
        key = 7337851480211780258L;
    }

    @Override
    public Unit invoke(Exception exception) {
        logError(exception);

        return Unit.INSTANCE;
    }

    private static void logError(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "");
        String stringPlus3 = "Error getting background restriction state: ".concat(String.valueOf(exception));
        char[] charArray = new char[4];
        long uptimeMillis = SystemClock.uptimeMillis();
        String tag = decrypt(charArray, 1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
        LogFileWriter.log(tag.intern(), stringPlus3, true);
    }

    // Decodes an obfuscated string; the first four chars only serve as key material
    private static String decrypt(char[] cArr, int i) {
        String str;
        synchronized (CharPartitioner.lock) {
            char[] partition = CharPartitioner.partition(key, cArr, i);
            CharPartitioner.index = 4;
            while (CharPartitioner.index < partition.length) {
                CharPartitioner.shift = CharPartitioner.index - 4;
                partition[CharPartitioner.index] = (char) (int) (partition[CharPartitioner.index]
                        ^ partition[CharPartitioner.index % 4] ^ CharPartitioner.shift * key);
                CharPartitioner.index++;
            }
            str = new String(partition, 4, partition.length - 4);
        }
        return str;
    }
}
