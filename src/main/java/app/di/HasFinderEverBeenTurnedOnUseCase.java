/*
 * Provides a TaskUseCase whose execute returns the Boolean reported by the injected AccountStore's
 * isDismissed. execute casts its argument to Unit and delegates to performCheck. performCheck
 * rejects a null argument, runs decodeString over the static key table, interns the result and
 * then queries the store. The static counters stateCounter and indexState are shared by every
 * instance; each step rewrites one of them as a sum modulo 128, which keeps both in 0 to 127. The
 * static initializer runs initKeys so the tables exist before decodeString reads them.
 */
package app.di;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.SystemClock;
import android.util.Base64;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Arrays;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class HasFinderEverBeenTurnedOnUseCase extends TaskUseCase {
    /**
     * keyOffset, keyDelta, keySalt and the two key tables are assigned only by initKeys and read
     * by decodeString. decodeString uses byteKeys when it is non-null and shortKeys otherwise.
     */
    private static int keyOffset;
    private static int keyDelta;
    private static short[] shortKeys;
    private static int stateCounter = 1;
    private static int keySalt;
    private static byte[] byteKeys;
    private static int indexState;
    /**
     * The store queried for the flag on each performCheck call.
     */
    private final AccountStore finder;

    static {
        // Keys are set first, so any later decodeString call finds the table ready.
        initKeys();
        int next = stateCounter + 109;
        indexState = next % 128;
        if ((next % 2 != 0 ? 1 : 0) == 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override // app.di.TaskUseCase
    public final Object execute(Object o1) {
        // The counters are static, so every instance and every call advances the same pair.
        int next = stateCounter + 77;
        indexState = next % 128;
        int parity = next % 2;
        Boolean result;
        try {
            // The cast throws ClassCastException for a non-Unit argument. The rethrow passes any
            // exception from performCheck on unchanged.
            result = performCheck((Unit)o1);
        } catch (Exception e) {
            throw e;
        }
        int next2 = indexState + 87;
        stateCounter = next2 % 128;
        if ((next2 % 2 == 0 ? 60 : 58) != 60) {
            return result;
        } else {
            try {
                int length = ((Object[]) null).length;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public HasFinderEverBeenTurnedOnUseCase(AccountStore finder) {
        super();
        // A null finder fails here with the Kotlin null-check exception, not later inside
        // performCheck.
        Intrinsics.checkNotNullParameter((Object) finder, "finder");
        this.finder = finder;
    }
    
    private Boolean performCheck(Unit parameters) {
        int next = indexState + 99;
        stateCounter = next % 128;
        int parity = next % 2;
        Intrinsics.checkNotNullParameter((Object) parameters, "parameters");
        // The five decodeString arguments are computed at call time from platform calls: colour
        // packing, packed list positions, the long-press timeout and thread CPU time.
        byte seedByte = (byte) (-16777151 - Color.rgb(0,0,0));
        int length = Color.alpha(0) + 31;
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        int index = -166399639 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
        short seedShort = (short) (ViewConfiguration.getLongPressTimeout() >> 16);
        long threadTimeMillis = SystemClock.currentThreadTimeMillis();
        decodeString(seedByte, length, index, seedShort, (threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1) - 1140722403).intern();
        // The returned Boolean comes straight from isDismissed; no decoded text affects it.
        Boolean enabled = finder.isDismissed();
        int next2 = stateCounter + 1;
        indexState = next2 % 128;
        if ((next2 % 2 == 0 ? 0 : 1) != 0) {
            try {
                int quotient = 33 / 0;
                return enabled;
            } catch (Throwable e) {
                throw e;
            }
        }
        return enabled;
    }

    // Decodes a string from the byte or short key table, reading backwards from the start position.
    private static String decodeString(byte seedByte, int length, int index, short seedShort, int start) {
        // The cursor and running character live in the static DecodeState3 fields. The whole
        // decode therefore runs under DecodeState3.lock, so concurrent calls cannot overwrite each
        // other's progress.
        String result;
        synchronized (DecodeState3.lock) {
            StringBuilder builder = new StringBuilder();
            // The output length is length plus keyDelta. Only when that sum is exactly -1 is the
            // length read instead from the table entry at keyOffset plus start, again offset by
            // keyDelta.
            int count = length + HasFinderEverBeenTurnedOnUseCase.keyDelta;
            int zero = 0;
            int adjust;
            if (count == -1) {
                adjust = 1;
            } else {
                adjust = 0;
            }
            if (adjust != 0) {
                if (HasFinderEverBeenTurnedOnUseCase.byteKeys != null) {
                    count = (byte)(HasFinderEverBeenTurnedOnUseCase.byteKeys[HasFinderEverBeenTurnedOnUseCase.keyOffset + start] + HasFinderEverBeenTurnedOnUseCase.keyDelta);
                } else {
                    count = (short)(HasFinderEverBeenTurnedOnUseCase.shortKeys[HasFinderEverBeenTurnedOnUseCase.keyOffset + start] + HasFinderEverBeenTurnedOnUseCase.keyDelta);
                }
            }
            // A count of zero or less skips the loop and yields an empty string.
            if (count > 0) {
                DecodeState3.position = start + count - 2 + HasFinderEverBeenTurnedOnUseCase.keyOffset + (adjust != 0 ? 1 : zero);
                DecodeState3.key = seedByte;
                // The first character comes from index plus keySalt alone. Each later character
                // adds to its predecessor the table entry plus seedShort, XORed with seedByte, so
                // every character depends on all the ones before it.
                DecodeState3.current = (char)(index + HasFinderEverBeenTurnedOnUseCase.keySalt);
                builder.append(DecodeState3.current);
                DecodeState3.previous = DecodeState3.current;
                DecodeState3.counter = 1;
                while (DecodeState3.counter < count) {
                    if (HasFinderEverBeenTurnedOnUseCase.byteKeys != null) {
                        // The cursor starts at start plus count minus 2 plus keyOffset, or one
                        // more when the length came from the table. It steps down by one per
                        // character.
                        byte keyByte = HasFinderEverBeenTurnedOnUseCase.byteKeys[DecodeState3.position--];
                        DecodeState3.current = (char)(DecodeState3.previous + ((byte)(keyByte + seedShort) ^ DecodeState3.key));
                    } else {
                        short keyShort = HasFinderEverBeenTurnedOnUseCase.shortKeys[DecodeState3.position--];
                        DecodeState3.current = (char)(DecodeState3.previous + ((short)(keyShort + seedShort) ^ DecodeState3.key));
                    }
                    builder.append(DecodeState3.current);
                    DecodeState3.previous = DecodeState3.current;
                    DecodeState3.counter++;
                }
            }
            result = builder.toString();
        }
        return result;
    }
    
    /**
     * Assigns the offsets and allocates the byte table. shortKeys stays null, so after this runs
     * decodeString reads byteKeys.
     */
    static void initKeys() {
        HasFinderEverBeenTurnedOnUseCase.keyOffset = 1140722402;
        HasFinderEverBeenTurnedOnUseCase.keyDelta = 1;
        HasFinderEverBeenTurnedOnUseCase.keySalt = 166399711;
        HasFinderEverBeenTurnedOnUseCase.byteKeys = new byte[31];
    }
    
}
