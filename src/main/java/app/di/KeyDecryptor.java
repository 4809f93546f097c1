/*
 * Mirrors keyManager.keyDecryptedState() into this use case's result as Result.Success values.
 * execute casts its parameter to Unit and calls process. process checks the parameter, runs
 * decodeText on fixed inputs and interns the output, then registers a MediatorLiveData source.
 * That source's callback passes each Boolean to emit. The static counters are shared by every
 * instance and move on modulo 128 at each step. decodeText holds CipherState3.lock because its
 * working state lives in static fields there.
 */
package app.di;

import kotlin.Unit;

import android.text.TextUtils;
import android.view.ViewConfiguration;
import kotlin.jvm.internal.Intrinsics;

public final class KeyDecryptor extends UseCase {
    private static char charKey;
    private static int secondaryCounter;
    private static long longKey;
    private static int intKey;
    private static int primaryCounter;
    private final VaultService keyManager;

    static void initConstants() {
        longKey = 0L;
        // decodeText XORs each output char with longKey, intKey and charKey.
        charKey = '\ue9bd';
        intKey = 0;
    }

    static {
        primaryCounter = 1;
        initConstants();
        // secondaryCounter is still 0 here, so step is 107 and primaryCounter becomes 107.
        int step = secondaryCounter + 107;
        primaryCounter = step % 128;
        if (step % 2 == 0) {
            int quotient = 53 / 0;
        }
    }

    public KeyDecryptor(VaultService keyManager) {
        Intrinsics.checkNotNullParameter(keyManager, "keyManager");
        this.keyManager = keyManager;
    }

    /**
     * Static helper used by the source callback; the Boolean it posts may be null, since the cast
     * permits it.
     */
    private static final void emit(KeyDecryptor keyDecryptor, Boolean value) {
        Intrinsics.checkNotNullParameter(keyDecryptor, "");
        // postValue can be called from any thread; the value is delivered on the main thread, and
        // if several are posted before dispatch, only the last one is delivered.
        keyDecryptor.result.postValue(new Result.Success(value));
        int step = secondaryCounter + 25;
        primaryCounter = step % 128;
        int parity = step % 2;
    }

    private void process(Unit parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // No match is possible in an empty range, so indexOf returns -1 and offset is 0.
        int offset = TextUtils.indexOf("", '0', 0, 0) + 1;
        char[] seed = new char[4];
        char[] carry = new char[4];
        // The timeout only contributes its sign, -1, 0 or 1, added to 33286 to form the mask.
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        decodeText(offset, seed, carry,
                (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 33286),
                new char[]{}).intern();
        final KeyDecryptor keyDecryptor = this;
        // No started flag guards this, so each execute registers a new observer; MediatorLiveData
        // throws IllegalArgumentException if the same LiveData is added again with a different
        // observer.
        result.addSource(this.keyManager.keyDecryptedState(), value -> {
            int step = secondaryCounter + 55;
            primaryCounter = step % 128;
            int parity = step % 2;
            emit(keyDecryptor, (Boolean) value);
            int next = primaryCounter + 103;
            secondaryCounter = next % 128;
            int nextParity = next % 2;
        });
        int next = primaryCounter + 15;
        secondaryCounter = next % 128;
        if (next % 2 != 0) {
            int quotient = 17 / 0;
        }
    }

    @Override
    public final void execute(Object parameters) {
        int step = secondaryCounter + 71;
        primaryCounter = step % 128;
        int parity = step % 2;
        // A parameter that is not Unit fails the cast with ClassCastException.
        process((Unit) parameters);
        int next = secondaryCounter + 41;
        primaryCounter = next % 128;
        int nextParity = next % 2;
    }

    public static final class KeyBlob {
        /**
         * type and data are public and mutable; data is stored by reference.
         */
        public int type;
        public byte[] data;

        private KeyBlob() {
        }

        public KeyBlob(int type, byte[] data) {
            this.type = type;
            this.data = data;
        }
    }

    // Keystream decoder: each step mixes the seed and carry words and XORs the result with the class keys.
    private static String decodeText(int offset, char[] seed, char[] carry, char mask, char[] data) {
        String str;
        synchronized (CipherState3.lock) {
            // Clones so the caller's seed and carry arrays stay unchanged.
            char[] keys = (char[]) seed.clone();
            char[] carries = (char[]) carry.clone();
            // The mask alters only keys[0], and the offset alters only carries[2].
            keys[0] = (char) (keys[0] ^ mask);
            carries[2] = (char) (offset + carries[2]);
            char[] decoded = new char[data.length];
            CipherState3.index = 0;
            while (CipherState3.index < data.length) {
                // The slots rotate with the index: index 0 uses carry slot 2 and key slot 3, and
                // index 1 uses 3 and 0.
                int carrySlot = (CipherState3.index + 2) % 4;
                int keySlot = (CipherState3.index + 3) % 4;
                // A multiply-with-carry step: with keys[0] = 1 and a carry of 0, current becomes
                // 32718 and the new carry (1 * 32718 + 0) / 65535 is 0.
                CipherState3.current = (char) (((keys[CipherState3.index % 4] * 32718) + carries[carrySlot]) % 65535);
                carries[keySlot] = (char) (((keys[keySlot] * 32718) + carries[carrySlot]) / 65535);
                keys[keySlot] = CipherState3.current;
                decoded[CipherState3.index] = data[CipherState3.index];
                decoded[CipherState3.index] = (char) (decoded[CipherState3.index] ^ keys[keySlot]);
                // XOR with the long widens to long; the char cast keeps the low 16 bits.
                decoded[CipherState3.index] = (char) (decoded[CipherState3.index] ^ longKey);
                decoded[CipherState3.index] = (char) (decoded[CipherState3.index] ^ intKey);
                decoded[CipherState3.index] = (char) (decoded[CipherState3.index] ^ charKey);
                CipherState3.index++;
            }
            // The output has exactly data.length chars.
            str = new String(decoded);
        }
        return str;
    }
}
