package com.telteno.ucf.services.browser.connection;

import app.di.Result;
import com.telteno.ucf.interfaces.browser.SafeSearchSetting;
import io.reactivex.rxjava3.subjects.PublishSubject;
import kotlin.Unit;

/** Settings the safe browser reads over its connection: on/off, strict mode, safe-search settings. */
public final class BrowserSettingsService {
    public static Boolean enabled;
    public static Boolean strictMode;
    public static SafeSearchSetting[] safeSearchSettings;
    public static Listener listener;
    public static final PublishSubject<Result<Unit>> settingsRelay = PublishSubject.create();

    private BrowserSettingsService() {
    }

    /** Told when the safe-search settings change. */
    public interface Listener {
        void onSafeSearchSettingsUpdated(SafeSearchSetting[] settings);
    }
}
