/*
 * Forwards link data to a StringTaskUseCase after computing a transformed string that is interned
 * and then dropped. Static counters seedA and seedB are stepped modulo 128 around each send.
 * decode locks on a shared object because its loop index and scratch value are static fields of
 * CipherState3.
 */
package app.di;

import android.text.AndroidCharacter;
import android.view.ViewConfiguration;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes link data on to the open-link use case.
 */
public final class OpenLinkHandler extends BaseViewModel {
    private static long keyLong;
    private static int keyInt;
    private static int seedA = 1;
    private static char keyChar;
    private static int seedB;
    private final StringTaskUseCase useCase;

    static {
        resetKeys();
        // seedA starts at 1, so seedB is (1 + 103) % 128 = 104 after class load.
        int next = seedA + 103;
        seedB = next % 128;
        int parity = next % 2;
    }

    public OpenLinkHandler(StringTaskUseCase openLinkUseCase) {
        Intrinsics.checkNotNullParameter(openLinkUseCase, "openLinkUseCase");
        this.useCase = openLinkUseCase;
    }

    public final void send(String data) {
        // From seedB 104, seedA becomes 211 % 128 = 83, then seedB becomes (83 + 59) % 128 = 14
        // after the call.
        int next = seedB + 107;
        seedA = next % 128;
        int parity = next % 2;
        Intrinsics.checkNotNullParameter(data, "data");
        decode(AndroidCharacter.getMirror('0') - 48, new char[4], new char[4], (char) (ViewConfiguration.getScrollBarSize() >> 8), new char[]{}).intern();
        this.useCase.execute(data);
        int next2 = seedA + 59;
        seedB = next2 % 128;
        int parity2 = next2 % 2;
    }

    private static String decode(int offset, char[] key, char[] state, char mask, char[] input) {
        String result;
        // The lock stops two threads sharing CipherState3.index and temp mid-loop.
        synchronized (CipherState3.LOCK) {
            char[] keyCopy = (char[]) key.clone();
            char[] stateCopy = (char[]) state.clone();
            keyCopy[0] = (char) (mask ^ keyCopy[0]);
            stateCopy[2] += (char) offset;
            int length = input.length;
            char[] output = new char[length];
            CipherState3.index = 0;
            while (CipherState3.index < length) {
                int nextSlot = (CipherState3.index + 2) % 4;
                int lastSlot = (CipherState3.index + 3) % 4;
                // Each step refreshes one key slot and its state slot from the key and the state
                // slot two ahead; the new key value is XORed with the input character and the
                // three static keys.
                CipherState3.temp = (char) ((keyCopy[CipherState3.index % 4] * 32718 + stateCopy[nextSlot]) % 65535);
                stateCopy[lastSlot] = (char) ((keyCopy[lastSlot] * 32718 + stateCopy[nextSlot]) / 65535);
                keyCopy[lastSlot] = CipherState3.temp;
                int position = CipherState3.index;
                char current = input[CipherState3.index];
                output[position] = (char) (int) (keyCopy[lastSlot] ^ current ^ keyLong ^ keyInt ^ keyChar);
                CipherState3.index++;
            }
            result = new String(output);
        }
        return result;
    }

    static void resetKeys() {
        keyLong = 0L;
        keyChar = (char) 0;
        keyInt = 640589620;
    }
}
