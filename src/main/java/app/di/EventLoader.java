/*
 * A use case that mirrors the account store's enabled LiveData into the inherited result mediator
 * as Result.Success values. execute passes its Unit argument to load. load decodes and interns a
 * string, then registers enabled() as a source and stores that LiveData in pending, so later load
 * calls on the same instance return early. Each emission reaches onStatusChanged, which publishes
 * the Boolean. decodeBlock works on pairs of chars over the key0 table, uses key2 as the grid
 * width and keeps its working state under the CipherState4 lock.
 */
package app.di;

import com.google.android.datatransport.runtime.TransportContext;

import android.database.Cursor;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class EventLoader extends UseCase {
    public EventLoader(AccountStore finder) {
        super();
        Intrinsics.checkNotNullParameter(finder, "finder");
        this.accountStore = finder;
    }

    @Override
    public final void execute(Object o1) {
        int result = EventLoader.step + 111;
        EventLoader.key1 = result % 128;
        // Both branches call load with the argument cast to Unit, so an argument of any other type
        // throws ClassCastException.
        if (result % 2 != 0) {
            this.load((Unit) o1);
        } else {
            this.load((Unit) o1);
            int length = ((Object[]) null).length;
        }
    }

    private final AccountStore accountStore;

    private LiveData<Boolean> pending;
    private static char[] key0;
    // Opaque control-flow counters
    private static int key1;
    private static int step;
    private static char key2;

    static {
        EventLoader.initKeys();
        EventLoader.key1 = 1;
        int result = EventLoader.key1 + 11;
        // key1 starts at 1, so step becomes (1 + 11) % 128 = 12; that value is even, so the branch
        // below is not taken.
        EventLoader.step = result % 128;
        if (result % 2 != 0) {
            int zero = 38 / 0;
        }
    }

    private void load(Unit parameters) {
        int result = EventLoader.key1 + 13;
        EventLoader.step = result % 128;
        // Both branches check the argument and call decodeBlock; they differ only in the length,
        // input and shift they pass.
        if (result % 2 != 0) {
            Intrinsics.checkNotNullParameter(parameters, "parameters");
            EventLoader.decodeBlock(48 - Color.argb(0, 0, 0, 0),
                    new char[] {},
                    (byte) (23 - TextUtils.lastIndexOf("", '\u0019', 1, 0))).intern();
            // A non-null pending means an earlier load already registered the source, so the
            // method returns without adding it a second time.
            if (this.pending != null) {
                int result1 = EventLoader.key1 + 37;
                EventLoader.step = result1 % 128;
                int i2 = result1 % 2;
                return;
            }
        } else {
            Intrinsics.checkNotNullParameter(parameters, "parameters");
            EventLoader.decodeBlock(Color.argb(0, 0, 0, 0) + 27,
                    new char[27],
                    (byte) (84 - TextUtils.lastIndexOf("", '0', 0, 0))).intern();
            if (this.pending != null) {
                int result1 = EventLoader.key1 + 37;
                EventLoader.step = result1 % 128;
                int i2 = result1 % 2;
                return;
            }
        }
        EventLoader self = this;
        // Each value the source emits is cast to Boolean and handed to onStatusChanged.
        this.result.addSource(this.accountStore.enabled(), b -> {
            int lambdaResult = EventLoader.step + 5;
            EventLoader.key1 = lambdaResult % 128;
            int branch = lambdaResult % 2 == 0 ? 3 : 28;
            onStatusChanged(self, (Boolean) b);
            if (branch == 3) {
                int zero = 86 / 0;
            }
        });
        // Recording the source here is what makes later load calls return at the pending checks
        // above.
        this.pending = this.accountStore.enabled();
        int result2 = EventLoader.key1 + 37;
        EventLoader.step = result2 % 128;
        int i2 = result2 % 2;
    }


    private static final void onStatusChanged(EventLoader this$0, Boolean it) {
        Intrinsics.checkNotNullParameter(this$0, "");
        // Wraps the emitted Boolean, which may be null, in Result.Success and sets it on the
        // mediator.
        this$0.result.setValue(new Result.Success(it));
        int result = EventLoader.key1 + 107;
        EventLoader.step = result % 128;
        int i = result % 2;
    }

    // Decodes a string with a digraph substitution over the key table
    private static String decodeBlock(int length, char[] input, byte shift) {
        // The pair loop keeps its index, chars, rows and columns in static CipherState4 fields, so
        // the lock must be held for the whole decode.
        synchronized (CipherState4.lock) {
            char[] table = EventLoader.key0;
            char key2 = EventLoader.key2;
            char[] cipher = new char[length];
            // For an odd length the last char has no partner, so it is only shifted down by shift
            // and the pair loop covers one char fewer; with length 5, cipher[4] = input[4] - shift
            // and the loop handles indices 0 to 3.
            if (length % 2 != 0) {
                length--;
                cipher[length] = (char) (input[length] - shift);
            }
            if (length > 1) {
                CipherState4.index = 0;
                while (CipherState4.index < length) {
                    CipherState4.first = input[CipherState4.index];
                    CipherState4.second = input[CipherState4.index + 1];
                    // When both chars of a pair are equal, each is shifted down by shift instead
                    // of being looked up in the table.
                    if (CipherState4.first == CipherState4.second) {
                        cipher[CipherState4.index] = (char) (CipherState4.first - shift);
                        cipher[CipherState4.index + 1] = (char) (CipherState4.second - shift);
                    }
                    else {
                        // Each char code is split into a row and a column of a grid that is key2
                        // wide; with key2 = 4, code 9 gives row 2 and column 1.
                        CipherState4.row1 = CipherState4.first / key2;
                        CipherState4.col1 = CipherState4.first % key2;
                        CipherState4.row2 = CipherState4.second / key2;
                        CipherState4.col2 = CipherState4.second % key2;
                        // When the two chars share a column, both rows step back by one and wrap
                        // around, so with key2 = 4 row 0 becomes row 3.
                        if (CipherState4.col1 == CipherState4.col2) {
                            CipherState4.row1 = (CipherState4.row1 + key2 - 1) % key2;
                            CipherState4.row2 = (CipherState4.row2 + key2 - 1) % key2;
                            // Each computed index must fall within table, or the lookup throws
                            // ArrayIndexOutOfBoundsException.
                            int index1 = CipherState4.row1 * key2 + CipherState4.col1;
                            int index2 = CipherState4.row2 * key2 + CipherState4.col2;
                            cipher[CipherState4.index] = table[index1];
                            cipher[CipherState4.index + 1] = table[index2];
                        }
                        else if (CipherState4.row1 == CipherState4.row2) {
                            CipherState4.col1 = (CipherState4.col1 + key2 - 1) % key2;
                            CipherState4.col2 = (CipherState4.col2 + key2 - 1) % key2;
                            int index1 = CipherState4.row1 * key2 + CipherState4.col1;
                            int index2 = CipherState4.row2 * key2 + CipherState4.col2;
                            cipher[CipherState4.index] = table[index1];
                            cipher[CipherState4.index + 1] = table[index2];
                        }
                        else {
                            int index1 = CipherState4.row1 * key2 + CipherState4.col2;
                            int index2 = CipherState4.row2 * key2 + CipherState4.col1;
                            cipher[CipherState4.index] = table[index1];
                            cipher[CipherState4.index + 1] = table[index2];
                        }
                    }
                    CipherState4.index += 2;
                }
            }
            return new String(cipher);
        }
    }

    static void initKeys() {
        // key2 sets the grid width that decodeBlock uses to split char codes into rows and
        // columns.
        EventLoader.key2 = 4;
        EventLoader.key0 = new char[] {};
    }

}
