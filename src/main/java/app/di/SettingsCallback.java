package app.di;
import kotlin.Unit;
import android.os.Bundle;
import android.os.SystemClock;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsCallback implements SettingsListener2 {
    public SettingsCallback(AppSettingsStore appSettingsStore) {
        this.store = appSettingsStore;
    }

    private SettingsCallback() {
    }

    @Override
    public final void onEvent(String str, Bundle bundle) {
        this.store.onEvent("", str, bundle);
    }

    AppSettingsStore store;
}
