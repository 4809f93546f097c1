package app.di;

import androidx.lifecycle.MutableLiveData;

import app.di.AntivirusSettings.SettingId;

import com.telteno.ucf.interfaces.antivirus.ScanHistoryData;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards store change notifications to AntivirusSettings' LiveData fields. For each of the four
 * mirrored keys it re-reads the stored value and posts it to the matching field, and it ignores
 * every other key. Because it uses postValue, the callback may run on any thread.
 */
public final class SettingsChangeListener implements SettingsListener {
    /**
     * The settings whose LiveData fields are refreshed; AntivirusSettings passes itself when it
     * registers this listener.
     */
    private AntivirusSettings settings;

    @Override
    public final void onSettingsChanged(Object key) {
        AntivirusSettings settings = this.settings;
        Intrinsics.checkNotNullParameter(settings, "this$0");
        MutableLiveData liveData;
        if (key == SettingId.AV_ALLOWED_NETWORK_TYPE) {
            liveData = settings.networkType;
            // The value is read back from the store rather than taken from the notification, so
            // the posted value is whatever is stored at that moment.
            int id = settings.getIntegerValue(SettingId.AV_ALLOWED_NETWORK_TYPE);
            NetworkType2 type = NetworkType2.Companion.fromId(id);
            liveData.postValue(type);
        } else if (key == SettingId.SCAN_HISTORY) {
            liveData = settings.scanHistory;
            Object history = settings.getValue(SettingId.SCAN_HISTORY, ScanHistoryData.class);
            Intrinsics.checkNotNullExpressionValue(history, "getValue(Key.SCAN_HISTOR\u2026nHistoryData::class.java)");
            liveData.postValue((ScanHistoryData) history);
        } else if (key == SettingId.LAST_FULL_SCAN_DATE) {
            liveData = settings.lastFullScanDate;
            Date date = settings.getDateValue(SettingId.LAST_FULL_SCAN_DATE);
            Intrinsics.checkNotNullExpressionValue(date, "getDateValue(Key.LAST_FULL_SCAN_DATE)");
            liveData.postValue(date);
        } else if (key == SettingId.AV_ACTIVE) {
            liveData = settings.avActive;
            Boolean active = settings.getBooleanValue(SettingId.AV_ACTIVE);
            Intrinsics.checkNotNullExpressionValue(active, "getBooleanValue(Key.AV_ACTIVE)");
            // The Boolean is unboxed and boxed again, so a null from the store is stopped by the
            // check above before it is posted.
            liveData.postValue(Boolean.valueOf(active.booleanValue()));
        }

    }

    public SettingsChangeListener(AntivirusSettings settings) {
        this.settings = settings;
    }
}
