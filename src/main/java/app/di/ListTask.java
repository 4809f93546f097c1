/*
 * Returns the site history list from the injected privacy settings when the task is executed with
 * a Unit argument. execute casts its argument and hands it to loadList. loadList checks the
 * argument is non-null, runs the local decoder and interns its output, then asks the settings for
 * sitesHistory. The static counter and index fields are stepped by fixed amounts on each call and
 * taken modulo 128, and are shared by all instances without locking. decodeString holds the
 * CipherState3 lock while it drives that class's shared position and state fields.
 */
package app.di;

import kotlin.Unit;
import android.os.Process;
import android.view.KeyEvent;

import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class ListTask extends TaskUseCase {
    private static char charKey;
    private static int intKey;
    private static int index = 1;
    private static long key;
    private static int counter = 0;
    /**
     * Source of every result; set once by the constructor after a non-null check.
     */
    private final PrivacySettings privacySettings;

    @Override
    public final Object execute(Object obj) {
        List<String> list;
        // Both branches call loadList with the same argument; the parity of index + 9 picks the
        // branch, and counter keeps that sum modulo 128.
        int i = index + 9;
        counter = i % 128;
        if (i % 2 == 0) {
            list = loadList((Unit) obj);
        } else {
            list = loadList((Unit) obj);
            Object obj2 = null;
            obj2.hashCode();
        }
        int j = index + 31;
        counter = j % 128;
        int parity = j % 2;
        return list;
    }

    public ListTask(PrivacySettings privacySettings) {
        Intrinsics.checkNotNull(privacySettings, "privacy");
        this.privacySettings = privacySettings;
    }

    private List<String> loadList(Unit parameters) {
        String decoded;
        List<String> list;
        int i = index + 113;
        counter = i % 128;
        if (i % 2 != 0) {
            Intrinsics.checkNotNull(parameters, "parameters");
            // The encoded array passed here is empty, so the decoder loop runs zero times and
            // returns a zero-length string.
            decoded = decodeString(1580353084 << (Process.getThreadPriority(1) >> 75) + 7, new char[4], new char[4], (char) KeyEvent.normalizeMetaState(1), new char[0]);
        } else {
            Intrinsics.checkNotNull(parameters, "parameters");
            decoded = decodeString((Process.getThreadPriority(0) + 20 >> 6) + 1580353084, new char[4], new char[4], (char) KeyEvent.normalizeMetaState(0), new char[0]);
        }
        // The interned string is not used afterwards; the returned list comes straight from
        // sitesHistory.
        decoded.intern();
        list = this.privacySettings.sitesHistory();
        int j = counter + 41;
        index = j % 128;
        int parity = j % 2;
        return list;
    }

    static {
        // initStatics runs first so the key fields hold their values before any instance method
        // calls decodeString.
        initStatics();
        int i = index + 93;
        counter = i % 128;
        if (i % 2 != 0) {
            ((ListTask) null).hashCode();
        }
    }

    // Decodes a string with a running linear-congruential state mixed with the static keys.
    private static String decodeString(int offset, char[] initialState, char[] initialCarry, char mask, char[] encoded) {
        String str;
        synchronized (CipherState3.lock) {
            // Cloning keeps the caller's arrays unchanged while state and carry are rewritten each
            // round.
            char[] state = (char[]) initialState.clone();
            char[] carry = (char[]) initialCarry.clone();
            state[0] = (char) (state[0] ^ mask);
            carry[2] = (char) (carry[2] + ((char) offset));
            int length = encoded.length;
            char[] result = new char[length];
            CipherState3.position = 0;
            while (CipherState3.position < length) {
                // Slots cycle through four positions; for example, position 0 gives i = 2 and j =
                // 3, and position 1 gives i = 3 and j = 0.
                int i = (CipherState3.position + 2) % 4;
                int j = (CipherState3.position + 3) % 4;
                // Multiplies the current state word by 32718, adds carry[i] and reduces modulo
                // 65535; the carry for slot j is the quotient of the same kind of sum built from
                // state[j].
                CipherState3.state = (char) ((((state[CipherState3.position % 4] * 32718) + carry[i]) % 65535) + 0);
                carry[j] = (char) (((state[j] * 32718) + carry[i]) / 65535);
                state[j] = CipherState3.state;
                // The output char is the new state word XORed with the input char and all three
                // static keys, and the cast keeps only the low 16 bits.
                result[CipherState3.position] = (char) (state[j] ^ encoded[CipherState3.position] ^ key ^ intKey ^ charKey);
                CipherState3.position++;
            }
            str = new String(result);
        }
        return str;
    }

    static void initStatics() {
        // Run once from the static initializer, so the keys are set before any decode.
        key = -809050380437721588L;
        intKey = 0;
        charKey = (char) 0;
    }
}
