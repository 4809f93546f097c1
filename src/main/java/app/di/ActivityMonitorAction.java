/*
 * Runs a monitor task through execute, which casts the argument to Unit and passes it to monitor.
 * monitor checks the argument, builds and interns a string from a 32-char buffer through
 * decodeString, then calls refresh on the FinderController and afterwards on the AntiVirusEngine.
 * decodeString applies 16 rounds to each char pair using four key chars that initKeys sets in the
 * static initializer. The static counters are shared by all instances and updated on each call.
 */
package app.di;

import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

// Task that notifies the activity monitor and the anti-virus engine.
public final class ActivityMonitorAction extends TaskUseCase {

    // Counters that drive the opaque branch conditions.
    private static int seedCounter = 1;
    private static int stateCounter = 0;
    private final FinderController finder;
    private final AntiVirusEngine antiVirus;

    /**
     * key0 and key1 feed the update of the second char of a pair; key2 and key3 feed the update of
     * the first.
     */
    private static char key0;
    private static char key2;
    private static char key1;
    private static char key3;

    static {
        // With stateCounter at 0, branch below is 119 and seedCounter ends as 119.
        seedCounter = 1;
        initKeys();
        int branch = stateCounter + 119;
        seedCounter = branch % 128;
        int parity = branch % 2;
    }

    public ActivityMonitorAction(FinderController activityMonitor, AntiVirusEngine antiVirus) {
        super();
        Intrinsics.checkNotNullParameter(activityMonitor, "activityMonitor");

        Intrinsics.checkNotNullParameter(antiVirus, "antiVirus");
        this.finder = activityMonitor;
        this.antiVirus = antiVirus;
    }

    private void monitor(Unit params) {
        int branch = stateCounter + 41;
        seedCounter = branch % 128;
        int parity = branch % 2;
        Intrinsics.checkNotNullParameter(params, "parameters");

        char[] encoded = new char[32];

        int baseLength = 31;

        // complexToFloat(0) is 0.0F, so the sign term adds 0 and the decoded length is 31.
        float complexToFloat = TypedValue.complexToFloat(0);
        String decodedStr = decodeString(encoded,
                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + baseLength);

        decodedStr.intern();
        // Refresh order: finder first, then the anti-virus engine.
        finder.refresh();
        antiVirus.refresh();

        int nextBranch = seedCounter + 23;
        stateCounter = nextBranch % 128;
        if (((nextBranch % 2 == 0) ? 59 : 31) != 59) {
            ((ActivityMonitorAction) null).superHashCode();
            return;
        }
        return;
    }

    @Override
    public final Object execute(Object params) {
        int branch = stateCounter + 31;
        seedCounter = branch % 128;
        int parity = branch % 2;

        monitor((Unit) params);
        Unit result = Unit.INSTANCE;
        if (parity == 0) {
            int length = ((Object[]) null).length;
        }

        int nextBranch = seedCounter + 21;
        stateCounter = nextBranch % 128;
        if (nextBranch % 2 != 0) {
            ((ActivityMonitorAction) null).superHashCode();
        }
        return result;
    }

    private static String decodeString(
            final char[] encoded, final int length) {
        String b;
        // Locked because the pair index is a static field of CipherState5 shared by all callers.
        synchronized (CipherState5.pool) {
            char[] output = new char[encoded.length];
            CipherState5.TYPE_RIGHT_PAREN = 0;
            char[] text = new char[2];
            // encoded must have an even length; an odd one makes the read of the second char run
            // past the end.
            while (CipherState5.TYPE_RIGHT_PAREN < encoded.length) {
                text[0] = encoded[CipherState5.TYPE_RIGHT_PAREN];
                text[1] = encoded[CipherState5.TYPE_RIGHT_PAREN+1];
                // Each -= on a char narrows back to 16 bits, so updates wrap modulo 65536; sum
                // falls by 40503 per round.
                int sum = 58224;
                // 16 rounds of TEA-style decryption on a pair of chars
                for (int i = 0; i < 16; i++) {
                    text[1] -= (text[0] + sum)^(text[0] << 4)+key0 ^ (text[0] >>> 5) + key1;
                    text[0] -= (text[1] + sum)^(text[1] << 4)+key2 ^ (text[1] >>> 5) + key3;
                    sum -= 40503;
                }
                output[CipherState5.TYPE_RIGHT_PAREN] = text[0];
                output[CipherState5.TYPE_RIGHT_PAREN+1] = text[1];
                CipherState5.TYPE_RIGHT_PAREN += 2;
            }
            // Only the first length chars are kept, so 32 decoded chars yield 31 here; length must
            // not exceed encoded.length.
            b = new String(output, 0, length);
        }
        return b;
    }

    static void initKeys() {
        key2 = '\u8702';

        key1 = '\u578d';

        key3 = '\u4e29';

        key0 = '\u070c';
    }

    private int superHashCode() {
        // Returns the inherited hash code from TaskUseCase's chain.
        return super.hashCode();
    }
}
