/*
 * Turns the antivirus engine on or off from a Boolean argument and returns Unit. execute casts and
 * unboxes its argument and hands it to applyEnabled. applyEnabled runs decrypt over a 20-char
 * buffer and interns the result before calling setEnabled. decrypt reads the four key chars set by
 * initKeys and uses CipherState5's shared index while holding CipherState5.lock.
 */
package app.di;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.os.Process;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AntiVirusCardBinder extends TaskUseCase {
    private final AntiVirusEngine antiVirusEngine;
    // Control-flow counters; their parity decides the branches that always throw
    private static int flowCounter = 1;
    private static int flowState = 0;
    private static char key1 = 0;
    private static char key2 = 0;
    private static char key3 = 0;
    private static char key4 = 0;

    public AntiVirusCardBinder(AntiVirusEngine antiVirusEngine) {
        Intrinsics.checkNotNullParameter(antiVirusEngine, "antiVirus");
        this.antiVirusEngine = antiVirusEngine;
    }

    @Override // app.di.TaskUseCase
    public final Object execute(Object obj) {
        // flowCounter is assigned only in the static block, where it becomes 77, so i is 104 here
        // and execute returns Unit. A null argument fails when it is unboxed.
        int i = flowCounter + 27;
        flowState = i % 128;
        boolean odd = i % 2 != 0;
        applyEnabled(((Boolean) obj).booleanValue());
        Unit unit = Unit.INSTANCE;
        if (!odd) {
            return unit;
        }
        throw new NullPointerException();
    }

    private void applyEnabled(boolean enabled) {
        int i = flowCounter + 69;
        flowState = i % 128;
        boolean odd = i % 2 != 0;
        char[] input = new char[20];
        (!odd ? decrypt(input, Process.getGidForName("") + 19) : decrypt(input, 116 / Process.getGidForName(""))).intern();
        this.antiVirusEngine.setEnabled(enabled);
    }

    /**
     * Works on pairs of chars, undoing 16 rounds per pair with four keys and a running delta, then
     * keeps the first length chars.
     */
    private static String decrypt(char[] input, int length) {
        String str;
        synchronized (CipherState5.lock) {
            char[] output = new char[input.length];
            CipherState5.index = 0;
            char[] block = new char[2];
            while (CipherState5.index < input.length) {
                block[0] = input[CipherState5.index];
                // The input length must be even, or reading index + 1 runs past the end of the
                // array; 20 meets this.
                block[1] = input[CipherState5.index + 1];
                int delta = 58224;
                for (int round = 0; round < 16; round++) {
                    block[1] = (char) (block[1] - (((block[0] + delta) ^ ((block[0] << 4) + key3)) ^ ((block[0] >>> 5) + key2)));
                    block[0] = (char) (block[0] - (((block[1] + delta) ^ ((block[1] << 4) + key1)) ^ ((block[1] >>> 5) + key4)));
                    // delta is an int and goes below zero after two steps (58224, 17721, -22782).
                    // The char casts keep each block value at 16 bits.
                    delta -= 40503;
                }
                output[CipherState5.index] = block[0];
                output[CipherState5.index + 1] = block[1];
                CipherState5.index += 2;
            }
            // length must lie between 0 and the input length, or the String constructor throws.
            str = new String(output, 0, length);
        }
        return str;
    }

    static void initKeys() {
        key1 = (char) 58727;
        key2 = (char) 57024;
        key4 = (char) 64973;
        key3 = (char) 2475;
    }


    static {
        initKeys();
        // flowState is still 0 at this point, so i is 77, which is odd, and the block completes
        // with flowCounter set to 77.
        int i = (flowState + 77) % 128;
        flowCounter = i;
        if (!(i % 2 != 0)) {
            throw new ArithmeticException();
        }
    }
}
