/*
 * A use case that mirrors the account store's alarmSoundOngoing LiveData into the inherited result
 * mediator, wrapping each Boolean in Result.Success. execute casts its argument to Unit and hands
 * it to lookup, which registers the source. Each emission is then passed to onSignedInChanged,
 * which publishes it. The static step and key1 counters are advanced with modulo 128 arithmetic
 * around these calls. decodeString builds strings from the static key0 table while holding a
 * shared lock.
 */
package app.di;

import com.google.android.datatransport.runtime.TransportContext;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ContextEventLookup extends UseCase {
    public ContextEventLookup(AccountStore finder) {
        super();
        Intrinsics.checkNotNullParameter(finder, "finder");
        this.accountStore = finder;
    }

    @Override
    public final void execute(Object o1) {
        int result = ContextEventLookup.step + 35;
        ContextEventLookup.key1 = result % 128;
        int i = result % 2;
        // The argument is cast to Unit, so an argument of any other type throws ClassCastException
        // before lookup runs.
        this.lookup((Unit) o1);
        int result2 = ContextEventLookup.step + 43;
        ContextEventLookup.key1 = result2 % 128;
        int i2 = result2 % 2;
    }

    private void lookup(Unit parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        ContextEventLookup.decodeString((char) (13448 - Color.argb(0, 0, 0, 0)), View.MeasureSpec.getMode(0),
                26 - (ViewConfiguration.getScrollBarSize() >> 8)).intern();
        ContextEventLookup self = this;
        // The lambda captures this instance as self, and each value the source emits is cast to
        // Boolean before being published.
        this.result.addSource(this.accountStore.alarmSoundOngoing(), b -> {
            int lambdaResult = ContextEventLookup.step + 99;
            ContextEventLookup.key1 = lambdaResult % 128;
            int branch = lambdaResult % 2 == 0 ? 10 : 14;
            onSignedInChanged(self, (Boolean) b);
            if (branch == 10) {
                int length = ((Object[]) null).length;
            }
            int lambdaResult2 = ContextEventLookup.step + 105;
            ContextEventLookup.key1 = lambdaResult2 % 128;
            int i4 = lambdaResult2 % 2;
        });
        int result = ContextEventLookup.step + 79;
        ContextEventLookup.key1 = result % 128;
        if (result % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    private final AccountStore accountStore;
    private static char[] key0;
    // Opaque control-flow counters
    private static int key1;
    private static int step;
    private static long key2;

    static {
        // initKeys runs first so that key0 and key2 are set before any decodeString call.
        ContextEventLookup.initKeys();
        ContextEventLookup.key1 = 1;
        int result = ContextEventLookup.key1 + 77;
        // key1 starts at 1, so step becomes (1 + 77) % 128 = 78; that value is even, so the branch
        // below is not taken.
        ContextEventLookup.step = result % 128;
        if ((result % 2 != 0 ? 1 : 0) == 1) {
            ((ContextEventLookup) null).superHashCode();
        }
    }

    private static void onSignedInChanged(ContextEventLookup this$0, Boolean it) {
        Intrinsics.checkNotNullParameter(this$0, "");
        ContextEventLookup.decodeString((char) (View.resolveSize(0, 0) + 13448), ViewConfiguration.getJumpTapTimeout() >> 16,
                25 - TextUtils.indexOf("", '0', 0)).intern();
        // MediatorLiveData calls its source observers on the main thread, which setValue requires;
        // the Boolean is wrapped as is and may be null.
        this$0.result.setValue(new Result.Success(it));
        int result = ContextEventLookup.step + 41;
        ContextEventLookup.key1 = result % 128;
        int i = result % 2;
    }


    private int superHashCode() {
        return super.hashCode();
    }

    // Decodes a string from the key table by XOR with a position-dependent key
    private static String decodeString(char key, int offset, int length) {
        // The whole decode runs under the shared lock because the loop index lives in the static
        // SharedCounterHolder.index field instead of a local.
        synchronized (SharedCounterHolder.lock) {
            char[] decoded = new char[length];
            SharedCounterHolder.index = 0;
            while (SharedCounterHolder.index < length) {
                // Output char i is key0[i + offset] XORed with i * key2 and with key, then
                // narrowed to 16 bits; offset + length must not exceed key0.length.
                decoded[SharedCounterHolder.index] = (char) (int) (ContextEventLookup.key0[SharedCounterHolder.index + offset]
                        ^ SharedCounterHolder.index * ContextEventLookup.key2 ^ key);
                SharedCounterHolder.index++;
            }
            return new String(decoded);
        }
    }

    static void initKeys() {
        ContextEventLookup.key2 = -8668751693222420525L;
        // key0 holds 26 chars, so the offset and length passed to decodeString must stay within
        // 26.
        ContextEventLookup.key0 = new char[26];
    }

}
