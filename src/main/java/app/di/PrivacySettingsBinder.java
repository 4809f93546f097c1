package app.di;

import android.content.SharedPreferences;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class PrivacySettingsBinder extends UseCase {

    public static final class PrivacyPreferences implements TunnelControl {
        private Set<TunnelControl.ConnectionCallback> connectionCallbacks;
        private Set<TunnelControl.ErrorCallback> errorCallbacks;
        private SharedPreferences prefs;
        private Set<TunnelControl.TeardownCallback> teardownCallbacks;

        private PrivacyPreferences() {}

        public PrivacyPreferences(SharedPreferences sharedPreferences) {
            connectionCallbacks = new CopyOnWriteArraySet<>();
            teardownCallbacks = new CopyOnWriteArraySet<>();
            errorCallbacks = new CopyOnWriteArraySet<>();
            this.prefs = sharedPreferences;
        }

        @Override
        public final boolean isBrowsingProtectionEnabled() {
            return this.prefs.getBoolean("BrowsingProtection", true);
        }

        @Override
        public final String getTrackingProtectionHttps() {
            return this.prefs.getString("TrackingProtectionHttps", null);
        }

        @Override
        public final void addTeardownCallback(TunnelControl.TeardownCallback teardownCallback) {
            teardownCallbacks.add(teardownCallback);
        }

        @Override
        public final void setBrowsingProtectionEnabled(boolean enabled) {
            prefs.edit().putBoolean("BrowsingProtection", enabled).apply();
            for (TunnelControl.TeardownCallback teardownCallback : teardownCallbacks) {
                teardownCallback.onChanged();
            }
            AppConfig.forKey(ConfigKey.PROTECTION).notifyChanged();
        }

        @Override
        public final String getBrowsingProtectionHttps() {
            return this.prefs.getString("BrowsingProtectionHttps", null);
        }

        @Override
        public final void setBrowsingProtectionHttps(String str) {
            this.prefs.edit().putString("BrowsingProtectionHttps", str).apply();
            AppConfig.forKey(ConfigKey.PROTECTION).notifyChanged();
        }

        @Override
        public final void addConnectionCallback(TunnelControl.ConnectionCallback connectionCallback) {
            connectionCallbacks.add(connectionCallback);
        }

        @Override
        public final void addErrorCallback(TunnelControl.ErrorCallback errorCallback) {
            errorCallbacks.add(errorCallback);
        }

        @Override
        public final void setTrackingProtectionHttps(String str) {
            this.prefs.edit().putString("TrackingProtectionHttps", str).apply();
            AppConfig.forKey(ConfigKey.PROTECTION).notifyChanged();
        }

        @Override
        public final boolean isTrackingProtectionEnabled() {
            return this.prefs.getBoolean("TrackingProtection", true);
        }

        @Override
        public final void setTrackingProtectionEnabled(boolean enabled) {
            prefs.edit().putBoolean("TrackingProtection", enabled).apply();
            for (TunnelControl.ConnectionCallback connectionCallback : connectionCallbacks) {
                connectionCallback.onChanged();
            }
            AppConfig.forKey(ConfigKey.PROTECTION).notifyChanged();
        }

        @Override
        public final boolean isVirusProtectionEnabled() {
            return this.prefs.getBoolean("VirusProtection", false);
        }

        @Override
        public final void resetToDefaults() {
            setTrackingProtectionEnabled(true);
            setBrowsingProtectionEnabled(true);
            prefs.edit().putBoolean("VirusProtection", false).apply();
            for (TunnelControl.ErrorCallback errorCallback : errorCallbacks) {
                errorCallback.onReset();
            }
            AppConfig.forKey(ConfigKey.PROTECTION).notifyChanged();
            prefs.edit().putString("TrackingProtectionHttps", null).apply();
            AppConfig.forKey(ConfigKey.PROTECTION).notifyChanged();
            prefs.edit().putString("BrowsingProtectionHttps", null).apply();
            AppConfig.forKey(ConfigKey.PROTECTION).notifyChanged();
        }
    }

    private final AppStateRepository appControl;
    private final Observer<Boolean> booleanHolder;

    private static final void notifyValue(PrivacySettingsBinder privacySettingsBinder, Boolean bool) {
        Intrinsics.checkNotNullParameter(privacySettingsBinder, "");
        decodeChars(new byte[]{}, new int[4], true).intern();
        if (bool != null) {
            privacySettingsBinder.result.postValue(new Result.Success<>(Boolean.valueOf(bool.booleanValue())));
        }
    }

    @Override
    public final void execute(Object obj) {
        register((Unit) obj);
    }

    public PrivacySettingsBinder(AppStateRepository appStateRepository) {
        Intrinsics.checkNotNullParameter(appStateRepository, "appControl");
        this.appControl = appStateRepository;
        this.booleanHolder = bool -> notifyValue(this, bool);
    }

    private void register(Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "parameters");
        decodeChars(new byte[]{}, new int[4], true).intern();
        this.result.addSource(this.appControl.isActive(), this.booleanHolder);
    }

    static {
        initKeyChars();
    }

    static void initKeyChars() {
        keyChars = new char[]{};
    }

    private static char[] keyChars;

    // Decodes an obfuscated string out of the key table.
    private static String decodeChars(byte[] flags, int[] params, boolean reverse) {
        synchronized (CipherLock.LOCK) {
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = keyChars;
            char[] chars = new char[length];
            System.arraycopy(table, offset, chars, 0, length);
            if (flags != null) {
                char[] decoded = new char[length];
                char previous = 0;
                for (CipherLock.index = 0; CipherLock.index < length; CipherLock.index++) {
                    if (flags[CipherLock.index] == 1) {
                        decoded[CipherLock.index] = (char) (((chars[CipherLock.index] << '\u0001') + 1) - previous);
                    } else {
                        decoded[CipherLock.index] = (char) ((chars[CipherLock.index] << '\u0001') - previous);
                    }
                    previous = decoded[CipherLock.index];
                }
                chars = decoded;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - rotation, rotation);
                System.arraycopy(copy, rotation, chars, 0, length - rotation);
            }
            if (reverse) {
                char[] reversed = new char[length];
                CipherLock.index = 0;
                while (CipherLock.index < length) {
                    reversed[CipherLock.index] = chars[(length - CipherLock.index) - 1];
                    CipherLock.index++;
                }
                chars = reversed;
            }
            if (shift > 0) {
                for (CipherLock.index = 0; CipherLock.index < length; CipherLock.index++) {
                    chars[CipherLock.index] = (char) (chars[CipherLock.index] - params[2]);
                }
            }
            return new String(chars);
        }
    }
}
