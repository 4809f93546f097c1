/*
 * Watches the engine's latest-history LiveData and reposts each non-null ScanHistoryData as a
 * Result.Success on the inherited result. execute logs through LogFileWriter, then adds the engine
 * source with the observer built once in the constructor. That observer forwards every emission to
 * publish. The static flowCounter and flowMarker are stepped modulo 128 and are shared by every
 * instance.
 */
package app.di;

import android.view.View;

import com.telteno.ucf.interfaces.antivirus.ScanHistoryData;
import androidx.lifecycle.Observer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Publishes the scan history reported by the anti-virus engine.
 */
public final class ScanHistoryObserver extends UseCase<Unit, Result<ScanHistoryData>> {
    private static int flowCounter;
    private static long charKey;
    private static int flowMarker;
    private final AntiVirusEngine antiVirusEngine;
    private final Observer<ScanHistoryData> observer;

    static {
        flowMarker = 1;
        // initDecoder sets charKey at class load, before any decode call can read it.
        initDecoder();
        int i = flowCounter + 111;
        flowMarker = i % 128;
    }


    @Override
    public final void execute(Unit unit) {
        int i = flowMarker + 69;
        flowCounter = i % 128;
        observeScanHistory(unit);
        int i2 = flowMarker + 9;
        flowCounter = i2 % 128;
    }

    private void observeScanHistory(Unit unit) {
        int i = flowMarker + 109;
        flowCounter = i % 128;
        Intrinsics.checkNotNullParameter(unit, "parameters");
        LogFileWriter.log(decode(new char[4], View.MeasureSpec.makeMeasureSpec(0, 0)).intern(),
                "start ScanHistory active observer", true);
        // Every history the engine emits from here on reaches observer and then publish.
        this.result.addSource(this.antiVirusEngine.getLatestHistory(), this.observer);
        int i2 = flowCounter + 71;
        flowMarker = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    static void initDecoder() {
        charKey = -2915215699454352102L;
    }

    // Decodes a string whose first four chars serve as the running key.
    private static String decode(char[] data, int arg) {
        String s;
        // The lock guards the shared static index and position in KeyedDecoderState.
        synchronized (KeyedDecoderState.lock) {
            // CharPartitioner.partition builds the working array; its first four chars act as the
            // key and are left out of the result, so the string has chars.length - 4 chars.
            char[] chars = CharPartitioner.partition(charKey, data, arg);
            KeyedDecoderState.index = 4;
            while (KeyedDecoderState.index < chars.length) {
                KeyedDecoderState.position = KeyedDecoderState.index - 4;
                // Example: index 6 is XORed with key char 2 and with 2 times charKey, since
                // position is index minus 4.
                chars[KeyedDecoderState.index] = (char) (int) (chars[KeyedDecoderState.index]
                        ^ chars[KeyedDecoderState.index % 4] ^ KeyedDecoderState.position * charKey);
                KeyedDecoderState.index++;
            }
            s = new String(chars, 4, chars.length - 4);
        }
        return s;
    }

    public ScanHistoryObserver(AntiVirusEngine antiVirusEngine) {
        Intrinsics.checkNotNullParameter(antiVirusEngine, "antiVirus");
        this.antiVirusEngine = antiVirusEngine;
        final ScanHistoryObserver scanHistoryObserver = this;
        this.observer = scanHistoryData -> {
            int i = flowMarker + 59;
            flowCounter = i % 128;
            boolean odd = i % 2 != 0;
            publish(scanHistoryObserver, scanHistoryData);
            if (odd) {
                int length = ((Object[]) null).length;
            }
        };
    }

    private static final void publish(ScanHistoryObserver scanHistoryObserver, ScanHistoryData scanHistoryData) {
        int i = flowCounter + 7;
        flowMarker = i % 128;
        Intrinsics.checkNotNullParameter(scanHistoryObserver, "");
        // Null history values are skipped; the counter update below runs either way.
        if (scanHistoryData != null) {
            scanHistoryObserver.result.postValue(new Result.Success(scanHistoryData));
        }
        int i2 = flowCounter + 73;
        flowMarker = i2 % 128;
    }
}
