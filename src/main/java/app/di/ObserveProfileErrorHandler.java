/*
 * Error branch for the current user profile Result. invoke casts the argument to Exception, logs
 * it through LogFileWriter with the fixed profile message, and returns Unit. The log tag comes
 * from decodeString, which XORs the static keys array under the shared IndexedXorCipherState lock.
 * initKeys runs in the static block before INSTANCE exists, so keys and seed are set before any
 * call.
 */
package app.di;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ExpandableListView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ObserveProfileErrorHandler extends Lambda implements Function1 {

    private static char[] keys;
    private static long seed;
    public static final ObserveProfileErrorHandler INSTANCE;

    static {
        initKeys();
        INSTANCE = new ObserveProfileErrorHandler();
    }

    ObserveProfileErrorHandler() {
        super(1);
    }

    static void initKeys() {
        keys = new char[21];
        seed = 5107443411372049759L;
    }

    @Override
    public final Object invoke(Object obj) {
        logError((Exception) obj);
        return Unit.INSTANCE;
    }

    private static void logError(Exception e) {
        Intrinsics.checkNotNullParameter(e, "");
        String message = "observeCurrentUserProfileUseCase() exception:".concat(String.valueOf(e));
        LogFileWriter.log(decodeString((char) (ExpandableListView.getPackedPositionType(0L) + 42415),
                Drawable.resolveOpacity(0, 0), 21 - TextUtils.indexOf("", "", 0, 0)).intern(), message, true);
    }

    /**
     * Char i of the result is keys[i + keyIndex] ^ (i * seed) ^ key, cut to 16 bits. keyIndex +
     * length must stay within the 21 entries of keys.
     */
    private static String decodeString(char key, int keyIndex, int length) {
        String result;
        synchronized (IndexedXorCipherState.lock) {
            char[] plain = new char[length];
            IndexedXorCipherState.index = 0;
            while (IndexedXorCipherState.index < length) {
                plain[IndexedXorCipherState.index] = (char) (int) (keys[IndexedXorCipherState.index
                        + keyIndex] ^ IndexedXorCipherState.index * seed ^ key);
                IndexedXorCipherState.index++;
            }
            result = new String(plain);
        }
        return result;
    }
}
