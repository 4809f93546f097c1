/*
 * Notifies a VaultObserver that metadata changed and returns Unit. Before that, a string built by
 * decode is interned. Static counters stateCounter and seedA are advanced modulo 128 at each step,
 * and their parity selects branches, some of which throw.
 */
package app.di;

import android.view.View;
import android.view.ViewConfiguration;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MetadataAction extends TaskUseCase {
    public static final class OwnerClickListener implements View.OnClickListener {
        private VpnStatusFragment fragment;

        private OwnerClickListener() {
            super();
        }

        public OwnerClickListener(VpnStatusFragment fragment) {
            super();
            this.fragment = fragment;
        }

        @Override
        public final void onClick(View view) {
            VpnStatusFragment.onSettingsClicked(fragment);
        }
    }

    private final VaultObserver observer;

    private static long keyLong;

    private static int stateCounter;
    private static int seedA;

    static {
        stateCounter = 1;
        initKey();
        // seedA starts at 0, so i is 25 and stateCounter becomes 25; that is odd, so the division
        // is skipped.
        int i = seedA + 25;
        stateCounter = i % 128;
        if (i % 2 == 0) {
            int trap = 81 / 0;
        }
    }

    /**
     * Constructor
     */
    public MetadataAction(VaultObserver observer) {
        super();
        this.observer = observer;
    }


    @Override
    public final Object execute(Object parameters) {
        // On the first call, 25 plus 91 makes seedA 116.
        int i = stateCounter + 91;
        seedA = i % 128;
        int parity = i % 2;
        notifyObserver((Unit) parameters);
        Unit result = Unit.INSTANCE;
        // After a first call with a non-null observer, stateCounter is 67, so this is 118, which
        // is even, and nothing is thrown.
        int i2 = stateCounter + 51;
        seedA = i2 % 128;
        // Counter check: throws when the counter is odd
        if (i2 % 2 != 0) {
            int trap = 41 / 0;
        }
        return result;
    }

    private void notifyObserver(final Unit parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        decode(new char[4], (ViewConfiguration.getScrollBarSize() >> 8) + 1).intern();
        // A null observer is allowed; it skips only the callback, and the counter step after it
        // still runs.
        if (this.observer != null) {
            int i = seedA + 103;
            stateCounter = i % 128;
            int parity = i % 2;
            this.observer.onMetadataChanged();
            int i2 = stateCounter + 71;
            seedA = i2 % 128;
            int parity2 = i2 % 2;
        }
        // Trace with an observer on the first call: seedA is 34, plus 33 gives 67, which is odd,
        // so the method returns here.
        int i = seedA + 33;
        stateCounter = i % 128;
        if (i % 2 != 0) {
            return;
        }
        ((MetadataAction) null).superHashCode();
    }

    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * Holds the lock because the loop index and offset live in shared static fields of
     * CharPartitioner. Each char from position 4 on is XORed with one of the first four chars and
     * with its offset times keyLong cut to 16 bits, and the first four chars are dropped from the
     * result.
     */
    private static String decode(char[] p, int seed) {
        synchronized (CharPartitioner.lock) {
            p = CharPartitioner.partition(MetadataAction.keyLong, p, seed);
            CharPartitioner.index = 4;
            while (CharPartitioner.index < p.length) {
                CharPartitioner.offset = CharPartitioner.index - 4;
                p[CharPartitioner.index] = (char) (p[CharPartitioner.index] ^ p[CharPartitioner.index %
                        4] ^ (CharPartitioner.offset * MetadataAction.keyLong));
                CharPartitioner.index++;
            }
            return new String(p, 4, p.length - 4);
        }
    }

    static void initKey() {
        keyLong = -4188621075350270301L;
    }

}
