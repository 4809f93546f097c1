package app.di;

import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.core.Observer;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.telteno.ucf.interfaces.antivirus.InfectedFile;
import com.telteno.ucf.interfaces.antivirus.ScanHistoryData;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class ScanHistoryViewModel extends UseCase {
    private final AntiVirusEngine antiVirus;
    private final ScanHistoryObserver scanHistoryObserver;

    public static final void loadScanHistory(ScanHistoryViewModel scanHistoryViewModel) {
        int i2 = flowState + 107;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        scanHistoryViewModel.publishHistory();
        int i4 = flowState + 17;
        flowCounter = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 7 / 0;
        }
    }
    @Override
    public final void execute(Object params) {
        int i = flowCounter + 43;
        flowState = i % 128;
        if (i % 2 != 0) {
            requestHistory((Unit) params);
        } else {
            requestHistory((Unit) params);
            int length = ((Object[]) null).length;
        }
    }
    public ScanHistoryViewModel(AntiVirusEngine antiVirus) {
        Intrinsics.checkNotNullParameter(antiVirus, "antiVirus");
        this.antiVirus = antiVirus;
        this.scanHistoryObserver = new ScanHistoryObserver();
    }
    // Reloads the scan history whenever the engine reports a new result.
    final class ScanHistoryObserver extends DisposableObserver {
        @Override
        public final void onNext(Object obj) {
            Intrinsics.checkNotNullParameter((Result) obj, "");
            ScanHistoryViewModel.loadScanHistory(ScanHistoryViewModel.this);
        }

        @Override
        public final void onComplete() {
        }

        @Override
        public final void onError(Throwable e) {
            Intrinsics.checkNotNullParameter(e, "");
        }
    }
    private final void publishHistory() {
        decodeText(new byte[]{}, new int[4], false).intern();
        List<InfectedFile> infectedFiles = this.antiVirus.getInfectedFiles();
        if (infectedFiles.isEmpty()) {
            this.result.postValue(new Result.Success(null));
            return;
        }
        int i = flowCounter + 49;
        flowState = i % 128;
        int i1 = i % 2;
        int size = infectedFiles.size();
        Iterator<InfectedFile> iterator = infectedFiles.iterator();
        int otherFileCount = 0;
        int apkFileCount = 0;
        int infectedCount = 0;
        int puaCount = 0;
        while (iterator.hasNext()) {
            int i2 = flowState + 37;
            flowCounter = i2 % 128;
            InfectedFile infectedFile;
            if (i2 % 2 != 0) {
                infectedFile = iterator.next();
                boolean exists = infectedFile.exists();
                ((ScanHistoryViewModel) null).baseHashCode();
                if (!exists) {
                    continue;
                }
            } else {
                infectedFile = iterator.next();
                if (!infectedFile.exists()) {
                    continue;
                }
            }
            String path = infectedFile.getAbsolutePath().toLowerCase();
            Intrinsics.checkNotNullExpressionValue(path, "this as java.lang.String).toLowerCase()");
            Intrinsics.checkNotNullParameter(path, "<this>");
            Intrinsics.checkNotNullParameter(".apk", "suffix");
            if (!path.endsWith(".apk")) {
                otherFileCount++;
                int i3 = flowCounter + 47;
                flowState = i3 % 128;
                int i4 = i3 % 2;
            } else {
                apkFileCount++;
            }
            if (infectedFile.isPua()) {
                int i3 = flowCounter + 93;
                flowState = i3 % 128;
                if (i3 % 2 != 0) {
                    puaCount++;
                    continue;
                }
                puaCount += 119;
                continue;
            }
            infectedCount++;
        }
        MutableLiveData liveData = this.result;
        ScanType2 scanType = ScanType2.NONE;
        ScanState scanState = ScanState.IDLE;
        Date date = new Date();
        ScanHistoryData.ScanHistoryJob job = new ScanHistoryData.ScanHistoryJob(scanType, size, otherFileCount, null, apkFileCount, 0, scanState, date,
                null, infectedFiles, infectedCount, puaCount);
        liveData.postValue(new Result.Success(job));
    }
    private void requestHistory(Unit unit) {
        int i2 = flowState + 55;
        flowCounter = i2 % 128;
        int i = i2 % 2;
        Intrinsics.checkNotNullParameter(unit, "parameters");
        decodeText(new byte[]{}, new int[4], false).intern();
        publishHistory();
        this.antiVirus.subscribe((Observer) this.scanHistoryObserver);
        int i3 = flowCounter + 15;
        flowState = i3 % 128;
        int i4 = i3 % 2;
    }
    @Override
    public final void onCleared() {
        int i2 = flowState + 7;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            this.scanHistoryObserver.dispose();
            super.onCleared();
            int i3 = 76 / 0;
        } else {
            this.scanHistoryObserver.dispose();
            super.onCleared();
        }
    }
    private static int flowCounter;
    private static int flowState = 1;
    private static char[] sourceChars;

    static {
        initStrings();
        int i = flowState + 41;
        flowCounter = i % 128;
        int i1 = i % 2;
    }
    // Decodes a string from the packed character table (bit expansion, rotation, reversal and offset).
    private static String decodeText(byte[] bArr, int[] iArr, boolean z) {
        String str;
        synchronized (FlagHolder.lock) {
            int i = iArr[0];
            int i2 = iArr[1];
            int i3 = iArr[2];
            int i4 = iArr[3];
            char[] cArr = sourceChars;
            char[] cArr2 = new char[i2];
            System.arraycopy(cArr, i, cArr2, 0, i2);
            if (bArr != null) {
                char[] cArr3 = new char[i2];
                FlagHolder.index = 0;
                char c = 0;
                while (FlagHolder.index < i2) {
                    if (bArr[FlagHolder.index] == 1) {
                        cArr3[FlagHolder.index] = (char) (((cArr2[FlagHolder.index] << 1) + 1) - c);
                    } else {
                        cArr3[FlagHolder.index] = (char) ((cArr2[FlagHolder.index] << 1) - c);
                    }
                    c = cArr3[FlagHolder.index];
                    FlagHolder.index++;
                }
                cArr2 = cArr3;
            }
            if (i4 > 0) {
                char[] cArr4 = new char[i2];
                System.arraycopy(cArr2, 0, cArr4, 0, i2);
                int i5 = i2 - i4;
                System.arraycopy(cArr4, 0, cArr2, i5, i4);
                System.arraycopy(cArr4, i4, cArr2, 0, i5);
            }
            if (z) {
                char[] cArr5 = new char[i2];
                FlagHolder.index = 0;
                while (FlagHolder.index < i2) {
                    cArr5[FlagHolder.index] = cArr2[(i2 - FlagHolder.index) - 1];
                    FlagHolder.index++;
                }
                cArr2 = cArr5;
            }
            if (i3 > 0) {
                FlagHolder.index = 0;
                while (FlagHolder.index < i2) {
                    cArr2[FlagHolder.index] = (char) (cArr2[FlagHolder.index] - iArr[2]);
                    FlagHolder.index++;
                }
            }
            str = new String(cArr2);
        }
        return str;
    }

    static void initStrings() {
        sourceChars = new char[]{};
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
