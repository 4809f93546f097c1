/*
 * Keeps app settings in a SharedPreferences file behind a process-wide singleton, using the
 * defaults map both as the list of known keys and as the source of each key's type and fallback
 * value. String settings, which are exactly the eleven keys of SETTING_KEYS, are stored encrypted:
 * getString decrypts through readString and putString encrypts, while boolean, long and int
 * settings are stored plain. Setters write only when the value changes and, after a successful
 * commit, call the listeners registered for that key through addListener.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.telteno.ufo.SettingException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SettingsManager2 {
    /**
     * Every String-typed key in defaults; upgradeStoredValues, verifyKeys and clearKeys act on
     * exactly these keys.
     */
    private static final String[] SETTING_KEYS = new String[]{"ULSETT_z13", "ULSETT_z14", "ULSETT_z16", "ULSETT_z18", "ULSETT_z19", "ULSETT_z23", "ULSETT_z26", "ULSETT_z28", "ULSETT_z36", "ULSETT_z37", "ULSETT_z39"};
    private static SettingsManager2 instance = null;
    /**
     * The boxed type chosen here decides which getter accepts a key, e.g. ULSETT_z38 holds Integer
     * 0, so getInt works on it while getLong throws SettingException.
     */
    public final Map<String, Object> defaults;
    private final Map<String, List<SettingListener>> listeners;
    public final SharedPreferences prefs;
    /**
     * Created from the secure android_id and the package name; it must exist before
     * upgradeStoredValues and verifyKeys run.
     */
    private AesStringCipher cipher = null;

    private SettingsManager2(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        prefs = context.getSharedPreferences("UltralightPrefs", 0);
        String string = Settings.Secure.getString(context.getContentResolver(), "android_id");
        cipher = new AesStringCipher(string, context.getPackageName());
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        Boolean valueOf = false;
        hashMap.put("ULSETT_a1", valueOf);
        hashMap.put("ULSETT_a2", valueOf);
        Boolean valueOf2 = true;
        hashMap.put("ULSETT_a3", valueOf2);
        hashMap.put("ULSETT_a4", valueOf);
        hashMap.put("ULSETT_a10", valueOf2);
        hashMap.put("ULSETT_a8", valueOf);
        hashMap.put("ULSETT_a7", valueOf2);
        hashMap.put("ULSETT_a9", valueOf2);
        hashMap.put("ULSETT_a5", valueOf2);
        hashMap.put("ULSETT_a6", valueOf2);
        hashMap.put("ULSETT_a11", valueOf);
        hashMap.put("ULSETT_a12", valueOf);
        hashMap.put("ULSETT_a13", valueOf);
        hashMap.put("ULSETT_a14", valueOf2);
        hashMap.put("ULSETT_a15", valueOf);
        hashMap.put("ULSETT_a16", valueOf);
        hashMap.put("ULSETT_a17", valueOf2);
        hashMap.put("ULSETT_a18", valueOf2);
        hashMap.put("ULSETT_a19", valueOf);
        hashMap.put("ULSETT_a20", valueOf);
        hashMap.put("ULSETT_a21", valueOf);
        hashMap.put("ULSETT_a22", valueOf2);
        hashMap.put("ULSETT_a23", valueOf);
        hashMap.put("ULSETT_a24", valueOf);
        hashMap.put("ULSETT_z1", valueOf2);
        hashMap.put("ULSETT_z2", valueOf2);
        String str = "";
        hashMap.put("ULSETT_z13", str);
        hashMap.put("ULSETT_z14", str);
        hashMap.put("ULSETT_z16", str);
        hashMap.put("ULSETT_z17", 0L);
        hashMap.put("ULSETT_z20", 0L);
        hashMap.put("ULSETT_z18", "{ }");
        hashMap.put("ULSETT_z19", str);
        hashMap.put("ULSETT_z21", valueOf2);
        hashMap.put("ULSETT_z22", 0L);
        hashMap.put("ULSETT_z23", "{ }");
        hashMap.put("ULSETT_z26", str);
        hashMap.put("ULSETT_z27", 0L);
        hashMap.put("ULSETT_z28", str);
        hashMap.put("ULSETT_z29", 0L);
        hashMap.put("ULSETT_z30", 0L);
        hashMap.put("ULSETT_z31", 0L);
        hashMap.put("ULSETT_z32", 5L);
        hashMap.put("ULSETT_z33", valueOf);
        hashMap.put("ULSETT_z36", str);
        hashMap.put("ULSETT_z37", str);
        hashMap.put("ULSETT_z38", 0);
        hashMap.put("ULSETT_z39", str);
        hashMap.put("ULSETT_z40", valueOf2);
        hashMap.put("ULSETT_z41", 0L);
        // Defaults are assigned before the format check below because upgradeStoredValues reads
        // its fallbacks from this map.
        defaults = hashMap;
        listeners = new HashMap<String, List<SettingListener>>();
        // ULSETT_z24 holds the storage format; values of format 2 are encrypted
        if (prefs.getLong("ULSETT_z24", -1L) != 2) {
            upgradeStoredValues();
        }
        // Stored values that can no longer be decrypted are dropped
        if (!verifyKeys()) {
            clearKeys();
        }
    }

    /**
     * The typed pref getters return the default when the stored value has another type, since
     * SharedPreferences throws ClassCastException in that case.
     */
    private int getIntPref(String str, int i) {
        try {
            return prefs.getInt(str, i);
        } catch (ClassCastException unused) {
            return i;
        }
    }

    private long getLongPref(String str, long j) {
        try {
            return prefs.getLong(str, j);
        } catch (ClassCastException unused) {
            return j;
        }
    }

    /**
     * Only the first call of either getInstance overload builds the instance, so any context
     * passed later is ignored.
     */
    public static SettingsManager2 getInstance() {
        SettingsManager2 instance2;
        synchronized (SettingsManager2.class) {
            instance2 = getInstance(ScanManager.getContext());
        }
        return instance2;
    }

    /**
     * Reads each encrypted key through readString, which catches only ClassCastException, so a
     * decrypt failure surfaces here and makes the result false; keys that are absent or decrypt
     * cleanly give true.
     */
    private boolean verifyKeys() {
        int i = 0;
        while (true) {
            String[] strArr = SETTING_KEYS;
            if (i >= strArr.length) {
                return true;
            }
            try {
                readString(strArr[i], "");
                i++;
            } catch (Exception e) {
                e.getMessage();
                return false;
            }
        }
    }

    /**
     * Encrypts whatever plaintext is stored under each SETTING_KEYS key, committing one key at a
     * time, then writes format marker 2 so the constructor skips this on later starts. Keys that
     * are not present stay absent rather than being filled with defaults.
     */
    private void upgradeStoredValues() {
        int i = 0;
        while (true) {
            String[] strArr = SETTING_KEYS;
            if (i < strArr.length) {
                if (prefs.contains(strArr[i])) {
                    String string = prefs.getString(strArr[i], (String) defaults.get(SETTING_KEYS[i]));
                    if (string != null) {
                        SharedPreferences.Editor edit = prefs.edit();
                        edit.putString(SETTING_KEYS[i], cipher.encrypt(string));
                        edit.commit();
                    }
                }
                i++;
            } else {
                SharedPreferences.Editor edit2 = prefs.edit();
                edit2.putLong("ULSETT_z24", 2L);
                edit2.commit();
                return;
            }
        }
    }

    /**
     * Returns str2 untouched when the key is missing or the stored value has another type; only a
     * present string reaches cipher.decrypt, whose exceptions propagate to the caller.
     */
    private String readString(String str, String str2) {
        try {
            if (prefs.contains(str)) {
                String string = prefs.getString(str, str2);
                if (string != str2) {
                    return cipher.decrypt(string);
                }
                return str2;
            }
            return str2;
        } catch (ClassCastException unused) {
            return str2;
        }
    }

    /**
     * Removes all SETTING_KEYS through one editor and a single commit, so getString afterwards
     * returns their defaults.
     */
    private void clearKeys() {
        SharedPreferences.Editor edit = prefs.edit();
        int i = 0;
        while (true) {
            String[] strArr = SETTING_KEYS;
            if (i >= strArr.length) {
                edit.commit();
                return;
            } else {
                edit.remove(strArr[i]);
                i++;
            }
        }
    }

    private boolean getBooleanPref(String str, boolean z) {
        try {
            return prefs.getBoolean(str, z);
        } catch (ClassCastException unused) {
            return z;
        }
    }

    /**
     * Listeners run synchronously on the caller's thread in the order they were added; keys with
     * no listener are skipped.
     */
    public final void notifyListeners(String str, Object obj) {
        if (listeners.containsKey(str)) {
            for (SettingListener settingListener : listeners.get(str)) {
                settingListener.onSettingChanged(str, obj);
            }
        }
    }

    /**
     * Accepts only keys whose default is a Boolean; an unknown key or one of another type throws
     * SettingException instead of returning a value, and getString, getLong and getInt follow the
     * same rule for their own types.
     */
    public final boolean getBoolean(String str) {
        if (defaults.containsKey(str) && ((defaults.get(str) instanceof Boolean))) {
            return getBooleanPref(str, ((Boolean) defaults.get(str)).booleanValue());
        }
        throw new SettingException("Unknown setting ".concat(String.valueOf(str)));
    }

    public final String getString(String str) {
        if (defaults.containsKey(str) && ((defaults.get(str) instanceof String))) {
            return readString(str, (String) defaults.get(str));
        }
        throw new SettingException("Unknown setting ".concat(String.valueOf(str)));
    }

    public final long getLong(String str) {
        if (defaults.containsKey(str) && ((defaults.get(str) instanceof Long))) {
            return getLongPref(str, ((Long) defaults.get(str)).longValue());
        }
        throw new SettingException("Unknown setting ".concat(String.valueOf(str)));
    }

    public final int getInt(String str) {
        if (defaults.containsKey(str) && ((defaults.get(str) instanceof Integer))) {
            return getIntPref(str, ((Integer) defaults.get(str)).intValue());
        }
        throw new SettingException("Unknown setting ".concat(String.valueOf(str)));
    }

    public static SettingsManager2 getInstance(Context context) {
        SettingsManager2 result;
        synchronized (SettingsManager2.class) {
            if (instance == null) {
                instance = new SettingsManager2(context);
            }
            result = instance;
        }
        return result;
    }

    /**
     * Compares the new encrypted text with the stored text and writes only when they differ; an
     * unchanged value returns true without notifying. Listeners receive the plain str2, not the
     * encrypted form.
     */
    public final boolean putString(String str, String str2) {
        if (!defaults.containsKey(str)) {
            return false;
        }
        String encrypted = cipher.encrypt(str2);
        String string = prefs.getString(str, null);
        boolean commit = true;
        if (!encrypted.equals(string)) {
            SharedPreferences.Editor edit = prefs.edit();
            edit.putString(str, encrypted);
            commit = edit.commit();
            if (commit) {
                notifyListeners(str, (Object) str2);
            }
        }
        return commit;
    }

    /**
     * Reads the current value through getBoolean, which throws SettingException if the key's
     * default is not a Boolean, so the containsKey check only filters unknown keys.
     */
    public final boolean putBoolean(String str, boolean z) {
        if (str == null || !defaults.containsKey(str)) {
            return false;
        }
        boolean current = getBoolean(str);
        boolean commit = true;
        if (current != z) {
            SharedPreferences.Editor edit = prefs.edit();
            edit.putBoolean(str, z);
            commit = edit.commit();
            if (commit) {
                notifyListeners(str, Boolean.valueOf(z));
            }
        }
        return commit;
    }

    /**
     * Creates the per-key list on first registration; the same listener added twice is stored and
     * called twice.
     */
    public final void addListener(String str, SettingListener settingListener) {
        synchronized (this) {
            if (listeners.containsKey(str)) {
                listeners.get(str).add(settingListener);
            } else {
                ArrayList arrayList = new ArrayList();
                arrayList.add(settingListener);
                listeners.put(str, arrayList);
            }
        }
    }

    /**
     * Same write-if-changed flow as putBoolean; e.g. with ULSETT_z32 unset, putLong("ULSETT_z32",
     * 5) reads the default 5 and returns true without writing or notifying.
     */
    public final boolean putLong(String str, long j) {
        if (!defaults.containsKey(str)) {
            return false;
        }
        long current = getLong(str);
        boolean commit = true;
        if (current != j) {
            SharedPreferences.Editor edit = prefs.edit();
            edit.putLong(str, j);
            commit = edit.commit();
            if (commit) {
                notifyListeners(str, Long.valueOf(j));
            }
        }
        return commit;
    }

    public interface SettingListener {
        void onSettingChanged(String str, Object obj);
    }
}
