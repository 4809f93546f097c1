/*
 * Use case whose checkViewConfig answers Boolean.FALSE for every non-null argument, after running
 * the word decoder and interning its output. decodeWords holds WordMixer.LOCK while it mixes each
 * pair of ints against a per-call copy of table, because the block state lives in WordMixer's
 * shared static fields. MapEntryDispatcher is a separate critical section that reports dropped log
 * events from a map.
 */
package app.di;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import android.view.ViewConfiguration;

import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ViewConfigChecker extends TaskUseCase {
    private static int sequenceA = 1;
    private static int[] table;
    private static int sequenceB;

    public ViewConfigChecker(ProductFeatures buildConfiguration) {
        super();

        Intrinsics.checkNotNullParameter(buildConfiguration, "buildConfiguration");
    }

    /**
     * The decoded string is only interned, so the answer never depends on it; unit must be
     * non-null or the check throws.
     */
    private static Boolean checkViewConfig(Unit unit) {
        String bf;

        int i = sequenceA + 21;

        sequenceB = i % 128;
        if ((i % 2 != 0)) {
            Intrinsics.checkNotNullParameter(unit, "parameters");
            bf = decodeWords(new int[]{}, 17 % (ViewConfiguration.getFadingEdgeLength() >>> 69));
        } else {
            Intrinsics.checkNotNullParameter(unit, "parameters");
            bf = decodeWords(new int[16], 29 - (ViewConfiguration.getFadingEdgeLength() >> 16));
        }
        bf.intern();
        return Boolean.FALSE;
    }

    @Override
    public final Object execute(Object obj) {
        int i = sequenceA + 119;

        sequenceB = i % 128;
        int i2 = i % 2;
        Boolean checkViewConfig = checkViewConfig((Unit) obj);

        if (!(i2 != 0)) {
            return checkViewConfig;
        }

        int i3 = 9 / 0;

        return checkViewConfig;
    }
    private static void initTable() {

        // Eighteen key words: entries 0 to 15 feed the sixteen rounds, and 16 and 17 are applied
        // to the final halves.
        table = new int[18];
    }

    static {
        initTable();

        int i = sequenceA + 59;

        sequenceB = i % 128;
        int i2 = i % 2;
    }
    // decodes pairs of 32-bit words with a 16-round mixing network keyed by table
    private static String decodeWords(int[] iArr, int i4) {
        // Each pair of ints forms one block, so iArr must have even length or index + 1 runs past
        // the end; the output holds two chars per int, e.g. 16 ints give 32 chars.
        synchronized (WordMixer.LOCK) {
            char[] cArr = new char[4];
            char[] cArr2 = new char[iArr.length << 1];
            // Cloned so the reverse calls below act on a per-call copy rather than on table
            // itself.
            int[] ints = ((int[]) table.clone());

            WordMixer.index = 0;
            while (WordMixer.index < iArr.length) {
                cArr[0] = (char) (iArr[WordMixer.index] >> 16);
                cArr[1] = (char) iArr[WordMixer.index];
                cArr[2] = (char) (iArr[WordMixer.index + 1] >> 16);
                cArr[3] = (char) iArr[WordMixer.index + 1];
                WordMixer.left = (cArr[0] << 16) + cArr[1];
                WordMixer.right = (cArr[2] << 16) + cArr[3];

                WordMixer.reverse(ints);
                // Each round XORs left with the next key word, XORs right with mix(left), then
                // swaps the halves.
                for (int i5 = ((char) 0); i5 < 16; i5 += ((char) 1)) {
                    WordMixer.left ^= ints[i5];
                    WordMixer.right ^= WordMixer.mix(WordMixer.left);
                    int i6 = WordMixer.left;
                    WordMixer.left = WordMixer.right;
                    WordMixer.right = i6;
                }
                // Three XORs swap the halves back, undoing the last round's swap; with left=5 and
                // right=3 they become 6/3, then 6/5, then 3/5.
                WordMixer.left ^= WordMixer.right;
                WordMixer.right ^= WordMixer.left;
                WordMixer.left ^= WordMixer.right;

                // The last two key words are applied after the rounds, 16 to right and 17 to left.
                WordMixer.right ^= ints[16];
                WordMixer.left ^= ints[17];

                int i7 = WordMixer.left;
                int i8 = WordMixer.right;

                // Unsigned shifts split each half into high and low chars, written four per block
                // starting at index * 2.
                cArr[0] = (char) (WordMixer.left >>> 16);
                cArr[1] = (char) WordMixer.left;
                cArr[2] = (char) (WordMixer.right >>> 16);
                cArr[3] = (char) WordMixer.right;
                WordMixer.reverse(ints);

                cArr2[WordMixer.index << 1] = cArr[0];
                cArr2[(WordMixer.index << 1) + 1] = cArr[1];
                cArr2[(WordMixer.index << 1) + 2] = cArr[2];
                cArr2[(WordMixer.index << 1) + 3] = cArr[3];

                WordMixer.index += 2;
            }
            // The offset is 0, so only the first i4 decoded chars form the result.
            return new String(cArr2, (int) (((char) 0) ^ (((char) 0) | ((char) 0))), i4);
        }
    }
    /**
     * Critical section that reports one dropped log event per map entry, passing the value as the
     * count and the key as the string argument; keys must be Strings and values Integers, or the
     * casts throw.
     */
    public static final class MapEntryDispatcher implements SynchronizationGuard.CriticalSection {
        private BrowserInfoQuery.BrowserComponents components;

        private Map entries;
        private MapEntryDispatcher() {
        }

        public MapEntryDispatcher(BrowserInfoQuery.BrowserComponents browserComponents, Map entries) {
            this.components = browserComponents;

            this.entries = entries;
        }

        @Override
        public final Object execute() {
            for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
                this.components.source.recordLogEventDropped(((Integer) entry.getValue()).intValue(), LogEventDropped.Reason.INVALID_PAYLOD, (String) entry.getKey());
            }
            return null;
        }
    }
}
