/*
 * Runs a scan task through execute, which casts the argument to Unit and calls runScan. runScan
 * checks the argument, builds and interns a string through decodeString, then returns the
 * AntiVirusEngine's getState() value, which execute returns unchanged. decodeString XORs entries
 * of encodedChars with a position-based multiple of xorKey and a mask char; both arrays and key
 * are set by initKeys in the static initializer. The static counters are shared across instances.
 */
package app.di;

import androidx.fragment.app.FragmentResultListener;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

// Task that asks the anti-virus engine for its current result.
public final class AntiVirusAction extends TaskUseCase {

    // Counters that drive the opaque branch conditions.
    private static int seedCounter = 1;
    private static int stateCounter = 0;
    private final AntiVirusEngine antiVirus;
    private static char[] encodedChars;
    private static long xorKey;

    static {
        initKeys();
        int branch = seedCounter + 87;
        stateCounter = branch % 128;
        int parity = branch % 2;
    }

    public AntiVirusAction(AntiVirusEngine antiVirus) {
        super();
        Intrinsics.checkNotNullParameter(antiVirus, "antiVirus");
        this.antiVirus = antiVirus;
    }

    private NetworkType2 runScan(Unit params) {
        int branch = seedCounter + 51;
        stateCounter = branch % 128;
        Intrinsics.checkNotNullParameter(params, "parameters");
        // MeasureSpec.getMode(0) yields 0, so the mask leaves chars unchanged in both calls.
        String decodedStr = (((branch % 2 != 0) ? 89 : 81) !=
                89) ? decodeString(
                (char) View.MeasureSpec.getMode(0),
                KeyEvent.keyCodeFromString(""),
                (android.os.Process.myPid() >> 22) + 21) : decodeString(
                (char) View.MeasureSpec.getMode(0),
                KeyEvent.keyCodeFromString(""),
                81 / (android.os.Process.myPid() - 34));

        decodedStr.intern();
        // The engine's state is the task's only result.
        NetworkType2 result = antiVirus.getState();
        int nextBranch = seedCounter + 71;
        stateCounter = nextBranch % 128;
        int flag = ((nextBranch % 2 != 0) ? 85 : 23);
        if (flag != 23) {
            int j = 44 / 0;
        }

        return result;
    }

    @Override
    public final Object execute(Object params) {
        int branch = stateCounter + 87;
        seedCounter = branch % 128;

        // Both arms call runScan the same way, so the parity of branch does not affect the
        // returned value.
        NetworkType2 result =
                ((branch % 2 == 0) ? 77 : 74) != 77 ?
                        runScan((Unit) params) : runScan((Unit) params);
        if (((branch % 2 == 0) ? 77 : 74) == 77) {
            int j = 11 / 0;
        }

        int nextBranch = seedCounter + 3;
        stateCounter = nextBranch % 128;
        int parity = nextBranch % 2;
        return result;
    }

    // Decodes chars by XOR with a position-dependent key and the given mask.
    private static String decodeString(
            final char mask, final int offset, final int length) {
        String b;
        // Locked because the index COUNTER_1 is a static field shared by every caller.
        synchronized (SharedCounterHolder.pool) {
            char[] cbuf = new char[length];
            SharedCounterHolder.COUNTER_1 = 0;
            while (SharedCounterHolder.COUNTER_1 < length) {
                // Requires offset + length to be at most encodedChars.length (21); the XOR is done
                // in long and narrowed to its low 16 bits, so at index 0 the key term is 0 and the
                // char is encodedChars[offset] ^ mask.
                cbuf[SharedCounterHolder.COUNTER_1] =
                        (char) (int) (encodedChars[SharedCounterHolder.COUNTER_1 + offset]
                                ^ SharedCounterHolder.COUNTER_1 * xorKey ^ mask);
                SharedCounterHolder.COUNTER_1++;
            }
            b = new String(cbuf);
        }
        return b;
    }

    static void initKeys() {
        encodedChars = new char[21];

        xorKey = -1140377260074150653L;
    }


}
