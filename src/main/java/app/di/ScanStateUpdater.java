/*
 * Relays the antivirus engine's enabled state into this use case's result. execute casts its
 * argument to Unit and calls scheduleScan, which adds engine.enabled() as a source of result with
 * observer. Each value that source emits reaches publishResult, which posts non-null Booleans
 * wrapped in Result.Success. scheduleScan also runs decrypt, a shift, rotate and reverse decoder
 * using the key from initKeys, and every step bumps stateA and stateB.
 */
package app.di;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ScanStateUpdater extends UseCase {
    static {
        stateA = 1;
        initKeys();
        int i = ScanStateUpdater.stateA + 95;
        stateB = i % 128;
        int i2 = i % 2;
    }

    public ScanStateUpdater(AntiVirusEngine antiVirus) {
        Intrinsics.checkNotNullParameter(antiVirus, "antiVirus");
        this.engine = antiVirus;
        // The observer is built once per instance, so every addSource call passes the same object;
        // it forwards each emitted Boolean to publishResult together with this instance.
        this.observer = bool -> {
            int i = stateA + 81;
            stateB = i % 128;
            int i2 = i % 2;
            publishResult(this, bool);
            int i3 = stateB + 113;
            stateA = i3 % 128;
            int i4 = i3 % 2;
        };
    }

    @Override
    public final void execute(Object obj) {
        int i = stateB + 45;
        stateA = i % 128;
        boolean z = i % 2 == 0;
        scheduleScan((Unit) obj);
        if (z) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        int i2 = stateA + 121;
        stateB = i2 % 128;
        int i3 = i2 % 2;
    }

    private final void scheduleScan(Unit unit) {
        int i = stateB + 3;
        stateA = i % 128;
        int i1 = i % 2;
        Intrinsics.checkNotNullParameter(unit, "parameters");
        int shift = 11 - TextUtils.indexOf("", "", 0);
        // elapsedRealtime counts up from boot, so its sign is normally 1, which makes the offset
        // argument 294.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        decrypt(shift, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 293, false,
                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 22,
                new char[22]).intern();
        AntiVirusEngine antiVirusEngine = this.engine;
        Observer<Boolean> observer = this.observer;
        // result is inherited from UseCase, and each execute call adds the engine's enabled()
        // stream again with the same observer.
        this.result.addSource(antiVirusEngine.enabled(), observer);
        int i3 = stateB + 83;
        stateA = i3 % 128;
        int i4 = i3 % 2;
    }

    private static final void publishResult(ScanStateUpdater scanStateUpdater, Boolean bool) {
        int i = stateA + 113;
        stateB = i % 128;
        boolean z = i % 2 != 0;
        Intrinsics.checkNotNullParameter(scanStateUpdater, "");
        if (z) {
            int i2 = 80 / 0;
        }
        // A null emission posts nothing, so no update reaches result for it.
        if (bool != null) {
            boolean booleanValue = bool;
            scanStateUpdater.result.postValue(new Result.Success(Boolean.valueOf(booleanValue)));
            int i2 = stateB + 107;
            stateA = i2 % 128;
            int i3 = i2 % 2;
        }
        int i4 = stateA + 121;
        stateB = i4 % 128;
        if (i4 % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    private final Observer<Boolean> observer;
    private final AntiVirusEngine engine;
    private static int stateB;
    private static int stateA;
    private static int key;


    private static void initKeys() {
        key = 196;
    }

    // Decodes an obfuscated string literal: shifts each char, then optionally rotates and reverses.
    private static String decrypt(int shift, int offset, boolean reverse, int length, char[] data) {
        String res;
        // StateHolder.index, current and shift are shared statics, so the whole decode runs under
        // StateHolder.lock.
        synchronized (StateHolder.lock) {
            // length, not data.length, sizes the output, so data must hold at least length chars.
            char tab[] = new char[length];
            StateHolder.index = 0;
            while (StateHolder.index < length) {
                StateHolder.current = data[StateHolder.index];
                // Each char moves by offset minus key with 16-bit wraparound; for example, offset
                // 294 and key 196 add 98 to every char.
                tab[StateHolder.index] = (char) (StateHolder.current + offset);
                tab[StateHolder.index] -= key;
                StateHolder.index++;
            }

            // A positive shift rotates left, moving the first shift chars to the end, so 'abcde'
            // with shift 2 becomes 'cdeab'; shift must not exceed length.
            if (shift > 0) {
                StateHolder.shift = shift;
                char temp[] = new char[length];
                System.arraycopy(tab, 0, temp, 0, length);
                System.arraycopy(temp, 0, tab, length - StateHolder.shift,
                        StateHolder.shift);
                System.arraycopy(temp, StateHolder.shift, tab, 0, length
                        - StateHolder.shift);
            }
            // reverse then flips the whole array; scheduleScan passes false, so its decode ends
            // after the rotation.
            if (reverse) {
                char temp[] = new char[length];
                StateHolder.index = 0;
                while (StateHolder.index < length) {
                    temp[StateHolder.index] = tab[length - StateHolder.index - 1];
                    StateHolder.index++;
                }
                tab = temp;
            }
            res = new String(tab);
        }
        return res;
    }

}
