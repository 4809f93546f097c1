/*
 * Gate in front of AuthEntryFilter whose true result makes buildResponse send the no-match
 * dataset. A null or empty list, or a list with no Password-type entry, gives true without running
 * authFilter. Otherwise the wrapped authFilter decides, and it also fills the shared result holder
 * as a side effect. The static counters are updated on each call.
 */
package app.di;

import android.text.TextUtils;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class EntryListFilter extends Lambda implements Function1 {

    /**
     * seedLong, seedInt and seedChar take part only in the XOR inside decodeChars.
     */
    private static long seedLong;
    private static int seedInt;
    // Counters that select the branches taken below.
    private static int stateA;
    private static int stateB = 1;
    private static char seedChar = '\u1a7d';
    /**
     * The AuthEntryFilter built in buildResponse, run only once a Password entry has been found.
     */
    private Function1<List<AutofillEntry>, Boolean> authFilter;
    private Function1<AutofillEntry, Boolean> passwordPredicate;

    @Override
    public final Object invoke(Object entries) {
        int step = stateB + 77;
        stateA = step % 128;
        boolean oddStep = step % 2 != 0;
        Boolean result = evaluate((List<AutofillEntry>) entries);
        if (oddStep) {
            ((EntryListFilter) null).hashCode();
        }
        int next = stateA + 67;
        stateB = next % 128;
        if (next % 2 == 0) {
            ((EntryListFilter) null).hashCode();
        }
        return result;
    }

    private Boolean evaluate(List<AutofillEntry> entries) {
        decodeChars(
                TextUtils.getOffsetAfter("", 0) - 1489387566,
                new char[4],
                new char[4],
                (char) (-1 - TextUtils.indexOf("", '0', 0)),
                new char[]{}
        ).intern();
        // A null or empty list counts as no match right away, before the password scan.
        if (entries == null || entries.isEmpty()) {
            return true;
        }
        int step = stateA + 107;
        stateB = step % 128;
        boolean noPasswordEntry = true;
        // The scan stops at the first Password entry; for example, [note, password, note] stops at
        // index 1.
        for (AutofillEntry entry : entries) {
            if (this.passwordPredicate.invoke(entry).booleanValue()) {
                int found = stateB + 1;
                stateA = found % 128;
                noPasswordEntry = false;
                break;
            }
        }
        // Without any Password entry, authFilter never runs, and the result holder keeps the empty
        // list set by buildResponse.
        if (noPasswordEntry) {
            return true;
        }
        int filterStep = stateA + 69;
        stateB = filterStep % 128;
        if (filterStep % 2 == 0) {
            boolean filtered = this.authFilter.invoke(entries).booleanValue();
            int quotient = 42 / 0;
            return filtered;
        }
        return this.authFilter.invoke(entries).booleanValue();
    }

    // Reverses the string obfuscation used in evaluate.
    private static String decodeChars(int offset, char[] seed, char[] state, char mask, char[] chars) {
        String decoded;
        // The output has one character per input character. Cloning keeps the caller's seed and
        // state arrays unchanged, and the lock guards the static index and temp shared in
        // CipherState3.
        synchronized (CipherState3.lock) {
            char[] seedCopy = (char[]) seed.clone();
            char[] stateCopy = (char[]) state.clone();
            seedCopy[0] = (char) (mask ^ seedCopy[0]);
            stateCopy[2] += (char) offset;
            int length = chars.length;
            char[] output = new char[length];
            CipherState3.index = 0;
            while (CipherState3.index < length) {
                int sourceSlot = (CipherState3.index + 2) % 4;
                int targetSlot = (CipherState3.index + 3) % 4;
                CipherState3.temp = (char) ((seedCopy[CipherState3.index % 4] * 32718 + stateCopy[sourceSlot]) % 65535);
                stateCopy[targetSlot] = (char) ((seedCopy[targetSlot] * 32718 + stateCopy[sourceSlot]) / 65535);
                seedCopy[targetSlot] = CipherState3.temp;
                output[CipherState3.index] = (char) (int) (seedCopy[targetSlot] ^ chars[CipherState3.index] ^ seedLong
                        ^ seedInt ^ seedChar);
                CipherState3.index++;
            }
            decoded = new String(output);
        }
        return decoded;
    }

    /**
     * Both functions are stored as given; this filter calls passwordPredicate directly and
     * authFilter only when the list passes the checks.
     */
    EntryListFilter(Function1<? super List<AutofillEntry>, Boolean> authFilter,
            Function1<? super AutofillEntry, Boolean> passwordPredicate) {
        super(1);
        this.authFilter = (Function1<List<AutofillEntry>, Boolean>) (Function1) authFilter;
        this.passwordPredicate = (Function1<AutofillEntry, Boolean>) (Function1) passwordPredicate;
    }
}
