package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class SubscriptionErrorHandler extends Lambda implements Function1 {
    private static int phase = 0;
    private static int ticks = 1;
    private static char[] table;
    public static final SubscriptionErrorHandler INSTANCE;
    static {
        initTable();
        INSTANCE = new SubscriptionErrorHandler();
        int i = ticks + 121;
        phase = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    SubscriptionErrorHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        int i = phase + 29;
        ticks = i % 128;
        if (i % 2 != 0) {
            reportFailure((Exception) obj);
        } else {
            reportFailure((Exception) obj);
            int i2 = 89 / 0;
        }
        Object result = Unit.INSTANCE;
        int i3 = phase + 71;
        ticks = i3 % 128;
        if (i3 % 2 == 0) {
            ((SubscriptionErrorHandler) null).superHashCode();
        }
        return result;
    }

    private static void reportFailure(Exception exc) {
        int i = ticks + 5;
        phase = i % 128;
        if (!(i % 2 == 0)) {
            Intrinsics.checkNotNullParameter(exc, "exception");
            LogFileWriter.log(decode(new byte[]{}, new int[4], false).intern(), "Failed to get subscription status: ".concat(String.valueOf(exc)), false);
        } else {
            Intrinsics.checkNotNullParameter(exc, "exception");
            LogFileWriter.log(decode(new byte[]{}, new int[4], false).intern(), "Failed to get subscription status: ".concat(String.valueOf(exc)), true);
        }
    }
    static void initTable() {
        table = new char[]{};
    }

    // params: table offset, length, value to subtract, rotation.
    private static String decode(byte[] bits, int[] params, boolean reverse) {
        String str;
        synchronized (FlagHolder.lock) {
            char[] source = table;
            int offset = params[0];
            int length = params[1];
            int delta = params[2];
            int rotation = params[3];
            char[] chars = new char[length];
            System.arraycopy(source, offset, chars, 0, length);
            if (bits != null) {
                char[] shifted = new char[length];
                FlagHolder.index = 0;
                char previous = 0;
                while (FlagHolder.index < length) {
                    if (bits[FlagHolder.index] == 1) {
                        shifted[FlagHolder.index] = (char) (((chars[FlagHolder.index] << '\u0001') + 1) - previous);
                    } else {
                        shifted[FlagHolder.index] = (char) ((chars[FlagHolder.index] << '\u0001') - previous);
                    }
                    previous = shifted[FlagHolder.index];
                    FlagHolder.index++;
                }
                chars = shifted;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - rotation, rotation);
                System.arraycopy(copy, rotation, chars, 0, length - rotation);
            }
            if (reverse) {
                char[] reversed = new char[length];
                FlagHolder.index = 0;
                while (FlagHolder.index < length) {
                    reversed[FlagHolder.index] = chars[(length - FlagHolder.index) - 1];
                    FlagHolder.index++;
                }
                chars = reversed;
            }
            if (delta > 0) {
                FlagHolder.index = 0;
                while (FlagHolder.index < length) {
                    chars[FlagHolder.index] = (char) (chars[FlagHolder.index] - params[2]);
                    FlagHolder.index++;
                }
            }
            str = new String(chars);
        }
        return str;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
