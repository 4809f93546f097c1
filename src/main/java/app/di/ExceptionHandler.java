/*
 * Takes an exception as a one-argument Kotlin function, null-checks it, and runs a block decoder
 * whose string is interned. The decoder splits each pair of ints into two 32-bit halves and runs
 * 16 mixing rounds against a copy of an 18-entry static table. It writes four chars per pair. Its
 * loop state lives in static WordMixer fields guarded by WordMixer.lock. The table is created in
 * the static initializer before any decode can run.
 */
package app.di;

import android.text.TextUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ExceptionHandler extends Lambda<Unit> implements Function1<Exception, Unit> {
    public static final ExceptionHandler INSTANCE = new ExceptionHandler();

    ExceptionHandler() {
        super(1);
    }

    public final Unit invoke(Exception exception) {
        report(exception);
        return Unit.INSTANCE;
    }

    // Decodes pairs of packed words through a 16-round mixing network.
    private static String decode(int[] book, int flags)
    {
        // WordMixer.index, left and right are static shared fields, so the lock keeps concurrent
        // decodes from overwriting each other's loop state.
        synchronized (WordMixer.lock)
        {
            char[] inBuff = new char[4];
            // Each input int yields two chars, so the output is twice the input length; 16 ints
            // give 32 chars.
            char[] outBuff = new char[book.length << 1];
            // context is a clone, so whatever reverse does to it stays local to this call and
            // leaves the static table unchanged.
            int[] context = (int[]) table.clone();
            for (WordMixer.index = 0; WordMixer.index < book.length; WordMixer.index += 2)
            {
                // The high and low 16 bits of each int become separate chars; the cast keeps only
                // 16 bits, so the sign from the arithmetic shift is dropped.
                inBuff[0] = (char) (book[WordMixer.index] >> 16);
                inBuff[1] = (char) book[WordMixer.index];
                inBuff[2] = (char) (book[WordMixer.index + 1] >> 16);
                inBuff[3] = (char) book[WordMixer.index + 1];

                // Recombining the two chars restores each original int's 32 bits as one half of
                // the block.
                WordMixer.left = (inBuff[0] << 16) + inBuff[1];
                WordMixer.right = (inBuff[2] << 16) + inBuff[3];

                WordMixer.reverse(context);


                // Round r XORs left with context[r], feeds it through mix into right, then swaps
                // the halves, so entries 0 to 15 are used here.
                for (int round = 0; round < 16; round++)
                {
                    WordMixer.right = WordMixer.mix(WordMixer.left ^= context[round]) ^ WordMixer.right;
                    int temp = WordMixer.left;
                    WordMixer.left = WordMixer.right;
                    WordMixer.right = temp;
                }

                // Undoes the last swap and applies entries 16 and 17, so all 18 table entries take
                // part.
                int t = WordMixer.left;
                WordMixer.left = WordMixer.right;
                WordMixer.right = t ^ context[16];
                WordMixer.left ^= context[17];

                inBuff[0] = (char) (WordMixer.left >>> 16);
                inBuff[1] = (char) WordMixer.left;
                inBuff[2] = (char) (WordMixer.right >>> 16);
                inBuff[3] = (char) WordMixer.right;
                WordMixer.reverse(context);


                // Block output starts at index*2; for example, index 2 fills chars 4 to 7.
                outBuff[WordMixer.index << 1] = inBuff[0];
                outBuff[(WordMixer.index << 1) + 1] = inBuff[1];
                outBuff[(WordMixer.index << 1) + 2] = inBuff[2];
                outBuff[(WordMixer.index << 1) + 3] = inBuff[3];
            }
            // flags is a char count that truncates the result; a value above outBuff.length
            // throws.
            return new String(outBuff, 0, flags);
        }
    }

    private static void report(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        // Searching an empty range returns -1, so the requested length is 31 of the 32 decoded
        // chars.
        decode(new int[16], 30 - TextUtils.indexOf("", '0', 0, 0)).intern();
    }

    private static int[] table;

    static {
        // Runs once at class load, so table exists before any decode clones it.
        initTable();
    }
    
    static void initTable()
    {
        // Sixteen per-round entries plus the two applied after the rounds.
        table = new int[18];
    }
}
