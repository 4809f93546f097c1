/*
 * Provides a TaskUseCase whose execute returns Unit.INSTANCE after checkParameters has rejected a
 * null argument and run decryptString over a 24-char buffer. All state is held in static fields:
 * the four char keys, set by initKeys from the static initializer, and two counters rewritten
 * modulo 128. The constructor only null-checks its AccountStore argument, and no field holds it.
 */
package app.di;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerRepository extends TaskUseCase {

    private static int stateValue;
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;
    private static int stateIndex;

    @Override // app.di.TaskUseCase
    public final Object execute(Object o1) {
        int next = stateIndex + 49;
        stateValue = next % 128;
        int parity = next % 2 != 0 ? 0 : 1;
        // The cast throws ClassCastException for a non-Unit argument before the null check runs.
        checkParameters((Unit)o1);
        Unit unit = Unit.INSTANCE;
        if (parity == 0) {
            try {
                ((PlayerRepository) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int next2 = stateValue + 27;
        stateIndex = next2 % 128;
        int parity2 = next2 % 2;
        return unit;
    }

    static {
        // stateIndex is set to 1 before initKeys and is then overwritten from stateValue.
        stateIndex = 1;
        initKeys();
        int next = stateValue + 73;
        stateIndex = next % 128;
        int parity = next % 2;
    }

    public PlayerRepository(AccountStore finder) {
        super();
        try {
            Intrinsics.checkNotNullParameter((Object) finder, "finder");
            return;
        } catch (Exception e) {
            throw e;
        }
    }

    private static void checkParameters(Unit parameters) {
        int next = stateIndex + 105;
        stateValue = next % 128;
        int parity = next % 2;
        Intrinsics.checkNotNullParameter((Object) parameters, "parameters");
        // Both opacities are equal, so resolveOpacity returns that same value, 0, and the decoded
        // length is the full 24.
        PlayerRepository.decryptString(new char[24], 24 - Drawable.resolveOpacity(0, 0)).intern();
        int next2 = stateValue + 81;
        stateIndex = next2 % 128;
        int parity2 = next2 % 2;
    }
    
    // Decrypts character pairs with the four static keys.
    private static String decryptString(char[] chars, int length) {
        // Uses the same pairwise sixteen-round scheme as LocatePermissionUseCase, with this
        // class's keys in a different order: keyA and keyB for the second char and keyD and keyC
        // for the first. It shares CipherState5's lock and index, and it requires an even buffer
        // length.
        String result;
        synchronized (CipherState5.lock) {
            char[] output = new char[chars.length];
            CipherState5.index = 0;
            char[] pair = new char[2];
            while (CipherState5.index < chars.length) {
                pair[0] = chars[CipherState5.index];
                pair[1] = chars[CipherState5.index + 1];
                int delta = 58224;

                for (int round = 0; round < 16; round++) {
                    pair[1] -= pair[0] + delta ^ (pair[0] << 4) + PlayerRepository.keyA ^ (pair[0] >>> 5) + PlayerRepository.keyB;
                    pair[0] -= pair[1] + delta ^ (pair[1] << 4) + PlayerRepository.keyD ^ (pair[1] >>> 5) + PlayerRepository.keyC;
                    delta -= 40503;
                }

                output[CipherState5.index] = pair[0];
                output[CipherState5.index + 1] = pair[1];
                CipherState5.index += 2;
            }
            result = new String(output, 0, length);
        }
        return result;
    }

    static void initKeys() {
        PlayerRepository.keyD = 24854;
        PlayerRepository.keyB = 57204;
        PlayerRepository.keyC = 56876;
        PlayerRepository.keyA = 64179;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
