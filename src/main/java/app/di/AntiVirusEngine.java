package app.di;

import io.reactivex.rxjava3.core.Observer;
import androidx.lifecycle.LiveData;

import com.telteno.ucf.interfaces.antivirus.InfectedFile;
import com.telteno.ucf.interfaces.antivirus.ScanHistoryData;

import java.util.Date;
import java.util.List;
import kotlin.Unit;

/**
 * Adds engine state, scan history and infection data to ToggleableSettings. Each value has a
 * one-off getter, and most can also be watched as LiveData or through an Observer callback.
 */
public interface AntiVirusEngine extends ToggleableSettings {

    boolean setEnabledState(boolean enabled);

    void setState(NetworkType2 NetworkType2);
    NetworkType2 getState();

    LiveData<Boolean> enabled();

    LiveData<NetworkType2> observeState();

    int getVersion();

    int getScore();

    Date getLastScanDate();
    LiveData<Date> observeLastScanDate();

    List<InfectedFile> getInfectedFiles();

    void scheduleScan();
    /**
     * The files to scan go in here, and progress comes back through the returned LiveData, not a
     * callback.
     */
    LiveData<ScanResult> scan(List<InfectedFile> files);
    /**
     * The callback receives a Result of Unit, which carries only success or failure.
     */
    void stopScan(Observer<Result<Unit>> callback);
    int getInfectionCount();
    int getThreatCount();


    ScanHistoryData getHistory();
    LiveData<ScanHistoryData> getLatestHistory();
    void clearHistory();

    LiveData<Result<Unit>> update();


    void refresh();

    void observeScanResults(Observer<Result<ScanResult2>> callback);

    /** Each change of the stored infections (a scan's finds, a removal). */
    void subscribe(Observer<Result<Unit>> callback);

    void observeInfectedFile(Observer<Result<InfectedFile>> callback);
    void observeScanState(Observer<Result<ScanState>> callback);
    void observeLatestScanResult(Observer<Result<ScanResult2>> callback);
}
