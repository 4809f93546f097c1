/*
 * Reacts to connection states on behalf of a PsbStatusReporter. invoke hands each state to handle,
 * which acts only for ordinals 0, 2 and 4. For those states, when the value differs from the
 * reporter's stored state, handle runs a block decoder and calls sendStatus. The decoder pairs
 * ints into two halves and runs 16 rounds against a cloned 18-entry table under WordMixer.lock.
 * WhenMappings assigns case numbers 1 to 3 to CONNECTED, DISCONNECTED and UNKNOWN.
 */
package app.di;

import android.graphics.Color;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StatusHandler extends Lambda<Unit> implements Function1<ConnectionState2, Unit> {
    private PsbStatusReporter reporter;

    StatusHandler(PsbStatusReporter psbStatusReporter) {
        super(1);
        this.reporter = psbStatusReporter;
    }

    /**
     * Sixteen round entries plus two applied after the rounds, cloned on every decode.
     */
    private static int[] table = new int[18];

    // Decodes pairs of packed words through a 16-round mixing network.
    private static String decode(int[] what, int whatnot)
    {
        // This lock is the same one ExceptionHandler's decoder uses, since both write the same
        // static WordMixer fields.
        synchronized (WordMixer.lock)
        {
            char[] inBuff = new char[4];
            // Two chars per int, so 16 input ints give 32 output chars.
            char[] outBuff = new char[what.length << 1];
            int[] context = (int[]) table.clone();
            for (WordMixer.index = 0; WordMixer.index < what.length; WordMixer.index += 2)
            {
                inBuff[0] = (char) (what[WordMixer.index] >> 16);
                inBuff[1] = (char) what[WordMixer.index];
                inBuff[2] = (char) (what[WordMixer.index + 1] >> 16);
                inBuff[3] = (char) what[WordMixer.index + 1];

                WordMixer.left = (inBuff[0] << 16) + inBuff[1];
                WordMixer.right = (inBuff[2] << 16) + inBuff[3];

                WordMixer.reverse(context);


                for (int round = 0; round < 16; round++)
                {
                    // Round r XORs left with context[r], mixes it into right, then swaps; entries
                    // 0 to 15 are consumed here.
                    WordMixer.right = WordMixer.mix(WordMixer.left ^= context[round]) ^ WordMixer.right;
                    int temp = WordMixer.left;
                    WordMixer.left = WordMixer.right;
                    WordMixer.right = temp;
                }

                // Reverses the final swap and applies entries 16 and 17.
                int t = WordMixer.left;
                WordMixer.left = WordMixer.right;
                WordMixer.right = t ^ context[16];
                WordMixer.left ^= context[17];

                inBuff[0] = (char) (WordMixer.left >>> 16);
                inBuff[1] = (char) WordMixer.left;
                inBuff[2] = (char) (WordMixer.right >>> 16);
                inBuff[3] = (char) WordMixer.right;
                WordMixer.reverse(context);


                outBuff[WordMixer.index << 1] = inBuff[0];
                outBuff[(WordMixer.index << 1) + 1] = inBuff[1];
                outBuff[(WordMixer.index << 1) + 2] = inBuff[2];
                outBuff[(WordMixer.index << 1) + 3] = inBuff[3];
            }
            // whatnot is the number of chars kept; Color.argb(0, 0, 0, 0) is 0, so the caller asks
            // for 31 of 32.
            return new String(outBuff, 0, whatnot);
        }
    }

    public final Unit invoke(ConnectionState2 status) {
        this.handle(status);
        return Unit.INSTANCE;
    }

    private void handle(ConnectionState2 it) {
        Intrinsics.checkNotNullParameter(it, "");
        // Only states at ordinals 0, 2 and 4 lead to a change notification.
        switch (it.ordinal()) {
            case 0:
            case 2:
            case 4:
                // When the state equals the reporter's current one, nothing is decoded or sent.
                if (PsbStatusReporter.access$getConnectionState$p(this.reporter) != it) {
                    decode(new int[16], Color.argb(0, 0, 0, 0) + 31).intern();
                    this.reporter.sendStatus();
                }
            // Falling through into the empty default has no effect.
            default:
        }
    }

    public final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] var0 = new int[ConnectionState2.values().length];
            // Maps by constant to case numbers 1 to 3; handle never consults this table.
            var0[ConnectionState2.CONNECTED.ordinal()] = 1;
            var0[ConnectionState2.DISCONNECTED.ordinal()] = 2;
            var0[ConnectionState2.UNKNOWN.ordinal()] = 3;
            $EnumSwitchMapping$0 = var0;
        }
    }
}
