/*
 * Looks up one scan-history job by its start time. execute reads its Number argument as a long.
 * findJob then walks antiVirus.getHistory().getScanHistoryData() for the first job whose start
 * date in epoch milliseconds equals that value, returning null when none does. findJob also runs
 * decrypt, a generator-driven decoder whose keys initKeys sets in the static initializer, and each
 * call steps stateA and stateB.
 */
package app.di;

import android.util.TypedValue;
import android.view.View;

import com.telteno.ucf.interfaces.antivirus.ScanHistoryData;

import java.util.Date;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class ScanHistoryJobFinder extends TaskUseCase {
    static {
        stateA = 1;
        initKeys();
        // stateB is still 0 here, so i is 55 and stateA becomes 55.
        int i = ScanHistoryJobFinder.stateB + 55;
        stateA = i % 128;
        int i2 = i % 2;
    }

    public ScanHistoryJobFinder(AntiVirusEngine antiVirus) {
        Intrinsics.checkNotNullParameter(antiVirus, "antiVirus");
        this.antiVirus = antiVirus;
    }

    @Override
    public final Object execute(Object obj) {
        int i = stateB + 49;
        stateA = i % 128;
        // A non-Number argument fails this cast and null throws at longValue; any Number type
        // works, so Integer 1700 is looked up as 1700L.
        Number number = (Number) obj;
        ScanHistoryData.ScanHistoryJob job = findJob(number.longValue());
        if (i % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return job;
    }

    private ScanHistoryData.ScanHistoryJob findJob(long jobId) {
        int i = stateA + 27;
        stateB = i % 128;
        int i2 = View.getDefaultSize(0, 0) - 830874535;
        char[] cArr = new char[4];
        char[] cArr2 = new char[4];
        float complexToFloat = TypedValue.complexToFloat(0);
        decrypt(i2, cArr, cArr2, (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                new char[]{}).intern();
        Object comparable = null;
        Iterator it = ((Iterable) this.antiVirus.getHistory().getScanHistoryData()).iterator();
        // Only the first matching job is kept, and jobs with a null start date are skipped rather
        // than matched.
        while (it.hasNext()) {
            Object next = it.next();
            Date startDate = ((ScanHistoryData.ScanHistoryJob) next).getStartDate();
            if (startDate != null && startDate.getTime() == jobId) {
                comparable = next;
                break;
            }
        }
        int i3 = stateB + 53;
        stateA = i3 % 128;
        return (ScanHistoryData.ScanHistoryJob) comparable;
    }

    private final AntiVirusEngine antiVirus;
    private static int stateB;

    private static int stateA;
    private static char keyChar;
    private static long keyLong;
    private static int keyInt;


    private static void initKeys() {
        keyChar = (char) 0;
        keyInt = 0;
        keyLong = -8325422242959789558L;
    }

    // Decodes an obfuscated string literal.
    private static String decrypt(int key, char[] seed0, char[] seed1, char mask, char[] data) {
        String str;
        // CipherState3.index and carry are static state shared by calls, so the decode runs under
        // CipherState3.lock; the seed arrays are cloned, leaving the caller's arrays unchanged.
        synchronized (CipherState3.lock) {
            char[] seed0Int = seed0.clone();
            char[] seed1Int = seed1.clone();
            seed0Int[0] = (char) (mask ^ seed0Int[0]);
            seed1Int[2] += (char) key;

            int length = data.length;
            char[] res = new char[length];
            CipherState3.index = 0;

            while (CipherState3.index < length) {
                // At each step the new seed0 value at slot (index + 3) % 4 is (seed0[index % 4] *
                // 32718 + seed1[(index + 2) % 4]) % 65535, while seed1 at that slot takes the
                // quotient computed from the old seed0 value there.
                int offset = (CipherState3.index + 2) % 4;
                int offset2 = (CipherState3.index + 3) % 4;
                CipherState3.carry = (char) ((seed0Int[CipherState3.index % 4] * 32718
                        + seed1Int[offset]) % 65535);
                seed1Int[offset2] = (char) ((seed0Int[offset2] * 32718 + seed1Int[offset]) / 65535);
                seed0Int[offset2] = CipherState3.carry;
                // The generator value is xored with the data char and the three static keys, and
                // the cast keeps only the low 16 bits, so only those bits of keyLong count.
                res[CipherState3.index] = (char) (seed0Int[offset2] ^ data[CipherState3.index]
                        ^ keyLong ^ keyInt ^ keyChar);
                CipherState3.index++;
            }

            str = new String(res);
        }
        return str;
    }
}
