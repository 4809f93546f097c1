/*
 * Keeps the antivirus preferences in a SettingsStore keyed by the SettingId enum, starting from
 * the map built by defaults(). Four of the values (last full scan date, allowed network type, scan
 * history and the active flag) are mirrored into MutableLiveData fields that observers can watch.
 * The constructor reads each mirrored value once and sets it on its field, then registers a
 * SettingsChangeListener that posts fresh values whenever one of those four keys changes. reset()
 * posts all four again after the store falls back to its defaults. The network type is stored as
 * an integer id and converted to NetworkType2 on every read.
 */
package app.di;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.telteno.ucf.interfaces.antivirus.ScanHistoryData;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class AntivirusSettings extends SettingsStore<AntivirusSettings.SettingId> {
    /**
     * Mirrors of stored values, set once in the constructor and later refreshed with postValue,
     * which lets callers on any thread update them while observers are notified on the main
     * thread.
     */
    final MutableLiveData<Date> lastFullScanDate;
    MutableLiveData<Boolean> avActive;
    MutableLiveData<NetworkType2> networkType;
    MutableLiveData<ScanHistoryData> scanHistory;

    /**
     * Builds the starting value for 12 of the 15 keys; DEPRECATED_SCAN_HISTORY,
     * TOTAL_FILES_SCANNED and TOTAL_APPS_SCANNED get no entry. It is static so the constructor can
     * pass its result to super before any instance state exists.
     */
    private static Map<SettingId, Object> defaults(Context context) {
        // Throws NullPointerException on a null context; the context is otherwise not read here.
        Intrinsics.checkNotNullParameter(context, "context");

        Map map = (Map)(new HashMap());
        AntivirusSettings.SettingId key = AntivirusSettings.SettingId.LAST_FULL_SCAN_DATE;
        // Date(0) is the Unix epoch, so before any full scan is recorded the last full scan date
        // reads as the earliest possible time.
        Object value = new Date(0L);
        map.put(key, value);
        key = AntivirusSettings.SettingId.VIRUS_SCAN_UPON_STORAGE_MOUNTED;
        value = true;
        map.put(key, value);
        key = AntivirusSettings.SettingId.VIRUS_SCAN_UPON_INSTALLATION;
        value = true;
        map.put(key, value);
        key = AntivirusSettings.SettingId.IS_BOOT_SCAN_ENABLED;
        value = true;
        map.put(key, value);
        key = AntivirusSettings.SettingId.AV_ALLOWED_NETWORK_TYPE;
        // The network type is kept as its integer id rather than the enum, which is why the
        // constructor and reset read it with getIntegerValue and convert it with fromId.
        value = NetworkType2.METERED.getId();
        map.put(key, value);
        key = AntivirusSettings.SettingId.SCHEDULED_SCAN;
        value = false;
        map.put(key, value);
        key = AntivirusSettings.SettingId.SCAN_FREQUENCY;
        // Unlike the network type, the scan frequency stores the Period enum value itself.
        value = Period.WEEKLY;
        map.put(key, value);
        key = AntivirusSettings.SettingId.INFECTION_STATUS;
        value = false;
        map.put(key, value);
        key = AntivirusSettings.SettingId.SCAN_HISTORY;
        // An empty history list, so SCAN_HISTORY has a ScanHistoryData value with no entries from
        // the start.
        value = new ScanHistoryData((List) (new ArrayList()));
        map.put(key, value);
        key = AntivirusSettings.SettingId.AV_ACTIVE;
        value = true;

        map.put(key, value);
        key = AntivirusSettings.SettingId.PERMISSIONS_GRANTED;
        value = false;
        map.put(key, value);
        key = AntivirusSettings.SettingId.IDLE_SCAN;
        value = true;
        map.put(key, value);

        return (Map) map;
    }

    /**
     * Each constant carries an explicit integer returned by getId, independent of declaration
     * order; DEPRECATED_SCAN_HISTORY keeps 9 while the current SCAN_HISTORY uses 14.
     */
    public enum SettingId implements Identifiable {
        LAST_FULL_SCAN_DATE(1),
        VIRUS_SCAN_UPON_STORAGE_MOUNTED(2),
        VIRUS_SCAN_UPON_INSTALLATION(3),
        IS_BOOT_SCAN_ENABLED(4),
        AV_ALLOWED_NETWORK_TYPE(5),
        SCHEDULED_SCAN(6),
        SCAN_FREQUENCY(7),
        INFECTION_STATUS(8),
        DEPRECATED_SCAN_HISTORY(9),
        TOTAL_FILES_SCANNED(10),
        TOTAL_APPS_SCANNED(11),
        AV_ACTIVE(12),
        PERMISSIONS_GRANTED(13),
        SCAN_HISTORY(14),
        IDLE_SCAN(15);

        private final int id;

        SettingId(int id) {
            this.id = id;
        }

        @Override
        public final int getId() {
            return this.id;
        }

    }

    @Override
    public final void reset() {
        // The store is reset first, so every read below sees the restored defaults before they are
        // posted.
        super.reset();

        MutableLiveData liveData = this.networkType;
        int id = this.getIntegerValue(SettingId.AV_ALLOWED_NETWORK_TYPE);
        NetworkType2 type = NetworkType2.Companion.fromId(id);
        liveData.postValue(type);
        liveData = this.scanHistory;
        Object history = this.getValue(SettingId.SCAN_HISTORY, ScanHistoryData.class);
        // Throws NullPointerException with this message if the store returns null for the history.
        Intrinsics.checkNotNullExpressionValue(history, "getValue(Key.SCAN_HISTOR\u2026nHistoryData::class.java)");
        liveData.postValue((ScanHistoryData) history);
        liveData = this.lastFullScanDate;
        Date date = this.getDateValue(SettingId.LAST_FULL_SCAN_DATE);
        Intrinsics.checkNotNullExpressionValue(date, "getDateValue(Key.LAST_FULL_SCAN_DATE)");
        liveData.postValue(date);
        liveData = this.avActive;
        Boolean active = this.getBooleanValue(SettingId.AV_ACTIVE);
        Intrinsics.checkNotNullExpressionValue(active, "getBooleanValue(Key.AV_ACTIVE)");
        liveData.postValue(Boolean.valueOf(active.booleanValue()));
    }


    public AntivirusSettings(Context context) {
        // defaults(context) is evaluated before super runs, so the store is created with its
        // fallback values already in place.
        super(context, "3404460a-0fc9-48ff-81f7-39e5d3dc6637", defaults(context));
        MutableLiveData<Date> dateData = new MutableLiveData<>();
        Date date = this.getDateValue(SettingId.LAST_FULL_SCAN_DATE);
        Intrinsics.checkNotNullExpressionValue(date, "getDateValue(Key.LAST_FULL_SCAN_DATE)");
        Intrinsics.checkNotNullParameter(dateData, "<this>");
        // setValue delivers the value synchronously, so the field holds it as soon as construction
        // ends; LiveData requires setValue on the main thread, so the constructor must run there.
        dateData.setValue(date);
        this.lastFullScanDate = dateData;
        MutableLiveData<NetworkType2> networkData = new MutableLiveData<>();
        NetworkType2 type = NetworkType2.Companion.fromId(this.getIntegerValue(SettingId.AV_ALLOWED_NETWORK_TYPE));
        Intrinsics.checkNotNullParameter(networkData, "<this>");
        networkData.setValue(type);
        this.networkType = networkData;
        MutableLiveData<ScanHistoryData> historyData = new MutableLiveData<>();
        Object value = this.getValue(SettingId.SCAN_HISTORY, ScanHistoryData.class);
        Intrinsics.checkNotNullExpressionValue(value, "getValue(Key.SCAN_HISTOR\u2026nHistoryData::class.java)");
        ScanHistoryData history = (ScanHistoryData) value;
        Intrinsics.checkNotNullParameter(historyData, "<this>");
        historyData.setValue(history);
        this.scanHistory = historyData;
        MutableLiveData<Boolean> activeData = new MutableLiveData<>();
        Boolean active = this.getBooleanValue(SettingId.AV_ACTIVE);
        Intrinsics.checkNotNullExpressionValue(active, "getBooleanValue(Key.AV_ACTIVE)");
        Boolean activeValue = active.booleanValue();
        Intrinsics.checkNotNullParameter(activeData, "<this>");
        activeData.setValue(activeValue);
        this.avActive = activeData;
        // The listener is registered last, after all four fields exist, because it writes to them;
        // changes made before this point are not mirrored.
        this.addSettingsChangedListener((SettingsListener) (new SettingsChangeListener(this)));
    }
}
