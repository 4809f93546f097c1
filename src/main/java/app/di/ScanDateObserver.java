/*
 * Watches the engine's last-scan-date LiveData and reposts each non-null date as a Result.Success
 * on the inherited result. execute writes a log entry through LogFileWriter, then adds the engine
 * source with the observer built once in the constructor. That observer calls publish for every
 * emitted date. The static flowCounter and flowMarker are stepped modulo 128 in most methods and
 * are shared by every instance.
 */
package app.di;

import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import java.util.Date;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Publishes the last scan date reported by the anti-virus engine.
 */
public final class ScanDateObserver extends UseCase<Unit, Result<Date>> {
    /**
     * Allocated with 30 entries by initDecoder; decode reads from it starting at its offset
     * argument.
     */
    private static char[] charTable;
    private static int flowCounter;
    private static long charKey;
    private static int flowMarker;
    private final AntiVirusEngine antiVirusEngine;
    private final Observer<Date> observer;


    @Override
    public final void execute(Unit unit) {
        int i = flowCounter + 89;
        flowMarker = i % 128;
        observeLastScanDate(unit);
        int i2 = flowMarker + 113;
        flowCounter = i2 % 128;
    }

    private void observeLastScanDate(Unit unit) {
        int i = flowMarker + 101;
        flowCounter = i % 128;
        Intrinsics.checkNotNullParameter(unit, "parameters");
        // The log tag is produced by decode from arguments computed by platform calls.
        LogFileWriter.log(decode((char) (AndroidCharacter.getMirror('0') + 36887),
                KeyEvent.getMaxKeyCode() >> 16, TextUtils.indexOf("", "", 0) + 30).intern(),
                "start ScanHistory active observer", true);
        // From here on, every date the engine emits reaches observer and then publish.
        this.result.addSource(this.antiVirusEngine.observeLastScanDate(), this.observer);
        int i2 = flowMarker + 81;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        ((ScanDateObserver) null).superHashCode();
    }

    static void initDecoder() {
        charTable = new char[30];
        charKey = 6200972145152758867L;
    }

    // Decodes a string from the char table.
    private static String decode(char key, int offset, int length) {
        String s;
        // DecoderState.index is shared static state, so the lock keeps concurrent decodes apart;
        // offset plus length must stay within the 30-entry table.
        synchronized (DecoderState.lock) {
            char[] chars = new char[length];
            DecoderState.index = 0;
            while (DecoderState.index < length) {
                // Each char is the table entry XORed with index times charKey and with key, cut to
                // 16 bits by the char cast.
                chars[DecoderState.index] = (char) (int) (charTable[DecoderState.index + offset]
                        ^ DecoderState.index * charKey ^ key);
                DecoderState.index++;
            }
            s = new String(chars);
        }
        return s;
    }

    static {
        flowMarker = 1;
        initDecoder();
        int i = flowCounter + 7;
        flowMarker = i % 128;
        if (i % 2 == 0) {
            int i1 = 16 / 0;
        }
    }

    public ScanDateObserver(AntiVirusEngine antiVirusEngine) {
        Intrinsics.checkNotNullParameter(antiVirusEngine, "antiVirus");
        this.antiVirusEngine = antiVirusEngine;
        final ScanDateObserver scanDateObserver = this;
        this.observer = date -> {
            int i = flowMarker + 29;
            flowCounter = i % 128;
            boolean odd = i % 2 != 0;
            publish(scanDateObserver, date);
            if (odd) {
                int i2 = 66 / 0;
            }
        };
    }

    private static final void publish(ScanDateObserver scanDateObserver, Date date) {
        int i = flowCounter + 47;
        flowMarker = i % 128;
        Intrinsics.checkNotNullParameter(scanDateObserver, "");
        // Null dates are dropped, so subscribers only see Success values that hold a date.
        if (date != null) {
            scanDateObserver.result.postValue(new Result.Success(date));
            int i2 = flowCounter + 37;
            flowMarker = i2 % 128;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
