package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class ClipboardCopyErrorLogger extends Lambda implements Function1 {
    private static long key = 0;
    private static int counter = 1;
    public static final ClipboardCopyErrorLogger INSTANCE;
    private static int tickB;

    static {
        initKey();
        INSTANCE = new ClipboardCopyErrorLogger();
        int next = counter + 37;
        tickB = next % 128;
        int parity = next % 2;
    }

    @Override
    public final Object invoke(Object p1) {
        int next = counter + 67;
        tickB = next % 128;
        Unit unit;
        if ((next % 2 != 0 ? 75 : 9) != 9) {
            log((Exception) p1);
            unit = Unit.INSTANCE;
            try {
                ((ClipboardCopyErrorLogger) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            Exception exception;
            try {
                exception = (Exception) p1;
            } catch (Exception e) {
                throw e;
            }
            try {
                log(exception);
                unit = Unit.INSTANCE;
            } catch (Exception e) {
                throw e;
            }
        }
        return unit;
    }

    private static void log(Exception e) {
        int next = counter + 85;
        tickB = next % 128;
        int parity = next % 2;
        Intrinsics.checkNotNullParameter(e, "");
        LogFileWriter.log(decode(new char[]{}, 63629 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern(), "copyToClipboardUseCase() failed:".concat(String.valueOf(e)), true);
        int next2 = tickB + 95;
        counter = next2 % 128;
        int parity2 = next2 % 2;
    }

    // Decodes an obfuscated string by XOR-ing each char with its position and the key.
    private static String decode(final char[] source, final int multiplier) {
        synchronized (StringKeys.lock) {
            StringKeys.multiplier = multiplier;
            {
                char[] decoded = new char[source.length];
                {
                    StringKeys.index = 0;
                    while (StringKeys.index < source.length) {
                        decoded[StringKeys.index] = (char) (source[StringKeys.index] ^ StringKeys.index * StringKeys.multiplier ^ key);
                        StringKeys.index++;
                    }
                }
                return new String(decoded);
            }
        }
    }

    ClipboardCopyErrorLogger() {
        super(1);
    }

    static void initKey() {
        key = 6336435547484865114L;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
