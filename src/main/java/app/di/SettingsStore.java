package app.di;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;
import com.google.gson.reflect.TypeToken;
import android.content.Context;

import java.io.File;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import com.google.gson.internal.Primitives;

public class SettingsStore<T extends Identifiable> {
    private static final String LOG_TAG = "Settings";

    private static final String DATE_FORMAT_STRING = "";

    static final String SETTINGS_SUBDIRECTORY = "settings";

    // character table read by decodeString
    private static char[] sEncodedChars;

    static {
        initEncodedChars();
    }

    public static final Date DATE_MIN = new Date(0);

    private static final ThreadLocal<DateFormat> sSimpleDateFormat =
            new ThreadLocal<DateFormat>(){
                @Override protected DateFormat initialValue() {
                    return new SimpleDateFormat(DATE_FORMAT_STRING, Locale.US);
                }
            };

    private final Object mLockObject = new Object();
    private final Context mContext;
    private final String mSettingsFileName;
    private final File mSettingsStorageDirectory;
    private volatile Map<Integer, String> mSettings;
    private final Map<T, Object> mDefaults;
    private final Cryptor mEncryptor;
    private final boolean mIsDataEncrypted;
    private final Gson mGson;

    private volatile int mBatchEditCount = 0;
    private volatile ArrayList<T> mBatchEditModifiedKeys;
    private final ArrayList<SettingsListener> mSettingsChangedListenerList = new ArrayList<>();

    /**
     * Deletes all files in the settings directory.
     */
    public static void deleteAllSettingsFiles(final Context pContext) {
        final File storageDir = new File(pContext.getFilesDir(), SETTINGS_SUBDIRECTORY);
        if(storageDir.exists() && storageDir.isDirectory()) {
            for(File settingsFile : storageDir.listFiles()) {
                settingsFile.delete();
            }
        }
    }

    /**
     * Convenience c'tor, creating a settings store with enabled encryption.
     * See {@link #SettingsStore(Context, String, Map, Boolean)} for details.
     */
    public SettingsStore(final Context pContext, final String pSettingsFileName, final Map<T, Object> pDefaults) {
        this(pContext, pSettingsFileName, pDefaults, true);
    }

    /**
     * Convenience c'tor, creating a settings store with enabled encryption.
     * See {@link #SettingsStore(Context, String, Map, Boolean)} for details.
     */
    public SettingsStore(final Context pContext, final String pSettingsFileName) {
        this(pContext, pSettingsFileName, null, true);
    }

    /**
     * Creates the settings store object and loads the settings file.
     *
     * @param pContext The current context.
     * @param pSettingsFileName Name of the settings file to load/store object into.
     * @param pDefaults The store's default mappings.
     * @param pIsDataEncrypted Boolean flag indicating whether the loaded/stored data will be encrypted.
     */
    public SettingsStore(final Context pContext,
                         final String pSettingsFileName,
                         final Map<T, Object> pDefaults,
                         final Boolean pIsDataEncrypted) {
        final GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setDateFormat(DATE_FORMAT_STRING);
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.IDENTITY);
        mGson = gsonBuilder.create();
        synchronized (mLockObject) {
            mContext = pContext;
            mSettingsFileName = pSettingsFileName;
            mSettingsStorageDirectory = new File(pContext.getFilesDir(), SETTINGS_SUBDIRECTORY);
            if (!mSettingsStorageDirectory.exists()) {
                mSettingsStorageDirectory.mkdir();
            }
            if (pDefaults == null) {
                mDefaults = new HashMap<>();
            } else {
                mDefaults = pDefaults;
            }
            mIsDataEncrypted = pIsDataEncrypted;
            if (mIsDataEncrypted) {
                mEncryptor = TokenCipherProvider.getInstance(pContext);
            } else {
                mEncryptor = null;
            }
            mSettings = loadSettingsFromFile();
        }
    }

    /**
     * Starts a batch edit series. Saving the data to disk will be suppressed until
     * a call to {@link #endBatchEdit}.
     */
    public void startBatchEdit() {
        synchronized (mLockObject) {
            mBatchEditCount++;
            if (mBatchEditCount == 1) {
                mBatchEditModifiedKeys = new ArrayList<>();
            }
        }
    }

    /**
     * Terminates a batch series started by {@link #startBatchEdit}. When the outermost batch ends,
     * the data is saved to disk and listeners are notified about the modified keys.
     */
    public void endBatchEdit() {
        final ArrayList<T> notifyKeys = doEndBatchEdit();
        if (notifyKeys != null) {
            for (T key : notifyKeys) {
                notifySettingChanged(key);
            }
        }
    }

    /**
     * Cancels the ongoing batch edit and reloads the store data from disk.
     * Only possible while exactly one batch edit is ongoing.
     */
    public void cancelBatchEdit() {
        synchronized (mLockObject) {
            if (mBatchEditCount != 1) {
                throw new UnsupportedOperationException("cancelBatchEdit");
            } else {
                mBatchEditCount = 0;
                mBatchEditModifiedKeys.clear();
                mSettings = loadSettingsFromFile();
            }
        }
    }

    /**
     * Reports whether a batchedit is currently ongoing.
     */
    public Boolean isBatchEditOngoing() {
        synchronized (mLockObject) {
            return mBatchEditCount > 0;
        }
    }

    /**
     * Hard reloads settings file from disk, *overriding* current store settings.
     * See {@link #reset} for deleting the settings instead.
     */
    public void reload() {
        synchronized (mLockObject) {
            mSettings = loadSettingsFromFile();
        }
    }

    /**
     * Hard resets store object, *deleting* the settings file on disk and clearing
     * all current settings.
     */
    public void reset() {
        synchronized (mLockObject) {
            final File settingsFile = new File(mSettingsStorageDirectory, mSettingsFileName);
            settingsFile.delete();
            mSettings = new HashMap<>();
        }
    }

    /**
     * Sets defaults mapping of a specific key to the passed value.
     */
    public <R> void setDefaultValue(final T pSettingsKey, final R pValue) {
        synchronized (mLockObject) {
            mDefaults.put(pSettingsKey, pValue);
        }
    }

    /**
     * Sets the passed object Value to passed key. The object type needs to be specified by the caller!
     * Note: a null value is stored as null.
     */
    public <R> void setValue(T pSettingsKey, R pValue, Class<R> pType) {
        if (pValue != null) {
            String stringValue;
            if (pValue instanceof String) {
                stringValue = (String)pValue;
            } else {
                stringValue = mGson.toJson(pValue, pType);
            }
            saveSettingValueAsString(pSettingsKey, stringValue);
        } else {
            saveSettingValueAsString(pSettingsKey, null);
        }
    }

    /**
     * Sets the passed object Value to passed key. The object type needs to be specified by the caller!
     * Note: a null value is stored as null.
     */
    public <R> void setValue(T pSettingsKey, R pValue, Type pType) {
        if (pValue != null) {
            String stringValue;
            if (pValue instanceof String) {
                stringValue = (String)pValue;
            } else {
                stringValue = mGson.toJson(pValue, pType);
            }
            saveSettingValueAsString(pSettingsKey, stringValue);
        } else {
            saveSettingValueAsString(pSettingsKey, null);
        }
    }

    /**
     * Sets the passed String value to passed key.
     * Note: a null value is stored as null.
     */
    public void setValue(T pSettingsKey, String pValue) {
        saveSettingValueAsString(pSettingsKey, pValue);
    }

    /**
     * Sets the passed int value to passed key.
     */
    public void setValue(T pSettingsKey, int pValue) {
        saveSettingValueAsString(pSettingsKey, mGson.toJson(pValue, int.class));
    }

    /**
     * Sets the passed long value to passed key.
     */
    public void setValue(T pSettingsKey, long pValue) {
        saveSettingValueAsString(pSettingsKey, mGson.toJson(pValue, long.class));
    }

    /**
     * Sets the passed double value to passed key.
     */
    public void setValue(T pSettingsKey, double pValue) {
        saveSettingValueAsString(pSettingsKey, mGson.toJson(pValue, double.class));
    }

    /**
     * Sets the passed boolean value to passed key.
     */
    public void setValue(T pSettingsKey, boolean pValue) {
        saveSettingValueAsString(pSettingsKey, mGson.toJson(pValue, boolean.class));
    }

    /**
     * Sets the passed Date value to passed key.
     */
    public void setValue(T pSettingsKey, Date pValue) {
        String daValue = null;
        if (pValue != null) {
            daValue = sSimpleDateFormat.get().format(pValue);
        }
        saveSettingValueAsString(pSettingsKey, daValue);
    }

    /**
     * Sets all values in the map to the store file in a single edit operation.
     * {@link Date} values are stored formatted, all other values are serialized by their class.
     * Note: a null value is stored as null.
     */
    public void setValues(final Map<T, Object> pValues) {
        final ArrayList<T> notifyKeys;
        synchronized (mLockObject) {
            startBatchEdit();
            try {
                for (Map.Entry<T, Object> entry : pValues.entrySet()) {
                    Object daValue = entry.getValue();
                    if (daValue instanceof Date) {
                        setValue(entry.getKey(), (Date) daValue);
                    } else {
                        setValue(entry.getKey(), daValue, daValue != null ? daValue.getClass() : null);
                    }
                }
                notifyKeys = doEndBatchEdit();
            } catch (Throwable e) {
                cancelBatchEdit();
                throw e;
            }
        }
        if (notifyKeys != null) {
            for (T key : notifyKeys) {
                notifySettingChanged(key);
            }
        }
    }

    /**
     * Retrieves the String value of the passed key. If no setting with this key exists,
     * the setting's default value is returned instead.
     *
     * @return The value, or null if neither set nor defaulted or on error.
     */
    public String getStringValue(T pSettingsKey) {
        try {
            return getSettingValueAsString(pSettingsKey);
        } catch (Exception ex) {
            decodeString(new byte[]{}, new int[4], true).intern();
            return null;
        }
    }

    /**
     * Retrieves the int value of the passed key. If no setting with this key exists,
     * the setting's default value is returned instead.
     *
     * @return The decoded value, or 0 if neither set nor defaulted or on error.
     */
    public int getIntegerValue(T pSettingsKey) {
        int result = 0;
        try {
            final String daString = getSettingValueAsString(pSettingsKey);
            if (daString != null)
                result = (Integer) Primitives.wrap(int.class).cast(mGson.fromJson(new StringReader(daString), int.class));
        } catch (Exception ex) {
            decodeString(new byte[]{}, new int[4], true).intern();
        }
        return result;
    }

    /**
     * Retrieves the long value of the passed key. If no setting with this key exists,
     * the setting's default value is returned instead.
     *
     * @return The decoded value, or 0 if neither set nor defaulted or on error.
     */
    public long getLongValue(T pSettingsKey) {
        long result = 0;
        try {
            final String daString = getSettingValueAsString(pSettingsKey);
            if (daString != null)
                result = (Long) Primitives.wrap(long.class).cast(mGson.fromJson(new StringReader(daString), long.class));
        } catch (Exception ex) {
            decodeString(new byte[]{}, new int[4], true).intern();
        }
        return result;
    }

    /**
     * Retrieves the double value of the passed key. If no setting with this key exists,
     * the setting's default value is returned instead.
     *
     * @return The decoded value, or 0 if neither set nor defaulted or on error.
     */
    public double getDoubleValue(T pSettingsKey) {
        double result = 0;
        try {
            final String daString = getSettingValueAsString(pSettingsKey);
            if (daString != null)
                result = (Double) Primitives.wrap(double.class).cast(mGson.fromJson(new StringReader(daString), double.class));
        } catch (Exception ex) {
            decodeString(new byte[]{}, new int[4], true).intern();
        }
        return result;
    }

    /**
     * Retrieves the Boolean value of the passed key. If no setting with this key exists,
     * the setting's default value is returned instead.
     *
     * @return The decoded value, or false if neither set nor defaulted or on error.
     */
    public Boolean getBooleanValue(T pSettingsKey) {
        Boolean result = Boolean.valueOf(false);
        try {
            final String daString = getSettingValueAsString(pSettingsKey);
            if (daString != null)
                result = (Boolean) Primitives.wrap(Boolean.class).cast(mGson.fromJson(new StringReader(daString), Boolean.class));
        } catch (Exception ex) {
            decodeString(new byte[]{}, new int[4], true).intern();
        }
        return result;
    }

    /**
     * Retrieves the Date value of the passed key. If no setting with this key exists,
     * the setting's default value is returned instead.
     *
     * @return The parsed value, or {@link #DATE_MIN} if neither set nor defaulted or on error.
     */
    public Date getDateValue(T pSettingsKey) {
        Date result = DATE_MIN;
        try {
            final String daString = getSettingValueAsString(pSettingsKey);
            if (daString != null)
                result = sSimpleDateFormat.get().parse(daString);
        } catch (Exception ex) {
            decodeString(new byte[]{}, new int[4], true).intern();
        }
        return result;
    }

    /**
     * Retrieves the object Value from passed key. If no setting with this key exists,
     * the setting's default value is returned instead.
     *
     * @return The decoded value, or null if neither set nor defaulted or on error.
     */
    public <R> R getValue(T pSettingsKey, Class<R> pType) {
        R result = null;
        try {
            final String daString = getSettingValueAsString(pSettingsKey);
            if (daString != null)
                result = Primitives.wrap(pType).cast(mGson.fromJson(new StringReader(daString), pType));
        } catch (Exception ex) {
            decodeString(new byte[]{}, new int[4], true).intern();
        }
        return result;
    }

    /**
     * Retrieves the object Value from passed key. If no setting with this key exists,
     * the setting's default value is returned instead.
     *
     * @return The decoded value, or null if neither set nor defaulted or on error.
     */
    public <R> R getValue(T pSettingsKey, Type pType) {
        R result = null;
        try {
            final String daString = getSettingValueAsString(pSettingsKey);
            if (daString != null)
                result = (R) mGson.fromJson(new StringReader(daString), pType);
        } catch (Exception ex) {
            decodeString(new byte[]{}, new int[4], true).intern();
        }
        return result;
    }

    /**
     * Adds a listener that is notified when settings are changed.
     *
     * @param pListener The listener implementing the callback.
     *                  Note: the listener must be non-null. Else, an {@link NullPointerException}
     *                  will be thrown. Use {@link #removeSettingsChangedListener} to remove a listener
     * @return Whether the listener was added to the listener. I.e. false if already added.
     */
    public boolean addSettingsChangedListener(final SettingsListener pListener) {
        Objects.requireNonNull(pListener, "pListener");
        synchronized (mLockObject) {
            if (mSettingsChangedListenerList.contains(pListener)) {
                return false;
            }
            return mSettingsChangedListenerList.add(pListener);
        }
    }

    /**
     * Removes a settings change listener previously added to the store.
     * @param pListener the listener to remove.
     * @return Whether the listener was actually removed. I.e. false if not in registered listener list.
     */
    public boolean removeSettingsChangedListener(final SettingsListener pListener) {
        Objects.requireNonNull(pListener, "pListener");
        synchronized (mLockObject) {
            return mSettingsChangedListenerList.remove(pListener);
        }
    }

    /**
     * Retrieves this store's object lock. Use this when extending store logic with custom code
     * or modifying/retrieving multiple settings at once, like in the following example:
     *
     * <pre><code>
     *     final Object monitor = settingsStore.getLockObject();
     *     synchronized (monitor) {
     *         settingsStore.setValues( ... );
     *     }
     * </code></pre>
     */
    protected Object getLockObject() {
        return mLockObject;
    }

    /**
     * Checks whether an array of settings keys contains any duplicates.
     * @param pKeys The array to check.
     * @return true on success, i.e. the array contains no duplicates.
     */
    protected boolean areSettingsKeysValid(final T[] pKeys) {
        final Set<Integer> visitedKeyIds = new HashSet<>();
        for (final T key : pKeys) {
            final int id = key.getId();
            if (visitedKeyIds.contains(id)) {
                return false;
            }
            visitedKeyIds.add(id);
        }
        return true;
    }

    // ============================================================================================
    //
    // Implementation.
    //
    // ============================================================================================

    private void notifySettingChanged(T pSettingsKey) {
        ArrayList<SettingsListener> listeners;
        synchronized (mLockObject) {
            listeners = new ArrayList<SettingsListener>(mSettingsChangedListenerList);
        }
        for (SettingsListener listener : listeners) {
            try {
                listener.onSettingsChanged(pSettingsKey);
            } catch (Exception e) {
                decodeString(new byte[]{}, new int[4], true).intern();
            }
        }
    }

    private Map<Integer, String> loadSettingsFromFile() {
        // load settings from file
        try {
            final File file = new File(mSettingsStorageDirectory, mSettingsFileName);
            byte[] storeData = new FileBlobStore(file).readBytes();
            if (storeData != null) {
                if (mIsDataEncrypted) {
                    storeData = mEncryptor.decryptBytes(storeData);
                    if (storeData == null || storeData.length == 0) {
                        return createEmptySettings();
                    }
                }
                String storeJSON = new String(storeData);
                decodeString(new byte[]{}, new int[4], true).intern();
                file.getAbsolutePath();
                decodeString(new byte[]{}, new int[4], true).intern();
                Map<Integer, String> daSettings = fromJson(storeJSON);
                if (daSettings != null) {
                    return daSettings;
                }
            }
        } catch (Exception ex) {
            decodeString(new byte[]{}, new int[4], true).intern();
        }
        // create empty settings
        return createEmptySettings();
    }

    private static Map<Integer, String> createEmptySettings() {
        return new HashMap<Integer, String>();
    }

    private void saveSettingsToFile(Map<Integer, String> pSettings) {
        String settingsJSON = toJson(pSettings);
        byte[] data;
        if (mIsDataEncrypted) {
            data = mEncryptor.encryptBytes(settingsJSON.getBytes());
        } else {
            data = settingsJSON.getBytes();
        }
        File file = new File(mSettingsStorageDirectory, mSettingsFileName);
        new FileBlobStore(file).writeBytes(data);
        decodeString(new byte[]{}, new int[4], true).intern();
        file.getAbsolutePath();
        decodeString(new byte[]{}, new int[4], true).intern();
    }

    private Map<Integer, String> fromJson(final String pJson) {
        TypeToken<Map<Integer, String>> typeToken = new SettingsMapTypeToken();
        java.lang.reflect.Type type = typeToken.getType();
        final Map<Integer, String> object = pJson != null ? (Map<Integer, String>) mGson.fromJson(new StringReader(pJson), type) : null;
        return object;
    }

    private String toJson(Map<Integer, String> pSettings) {
        if (pSettings != null) {
            return mGson.toJson(pSettings, pSettings.getClass());
        } else {
            return mGson.toJson(JsonNull.INSTANCE);
        }
    }

    private void saveSettingValueAsString(T pSettingsKey, String pValue) {
        boolean notifyChanged = false;
        synchronized (mLockObject) {
            mSettings.put(pSettingsKey.getId(), pValue);
            if (!isBatchEditOngoing()) {
                saveSettingsToFile(mSettings);
                notifyChanged = true;
            } else if (!mBatchEditModifiedKeys.contains(pSettingsKey)){
                mBatchEditModifiedKeys.add(pSettingsKey);
            }
        }

        if (notifyChanged) {
            notifySettingChanged(pSettingsKey);
        }
    }

    private String getSettingValueAsString(T pSettingsKey) {
        String currentValue;

        final Integer settingsKeyId = pSettingsKey.getId();
        synchronized (mLockObject) {
            if (!mSettings.containsKey(settingsKeyId)) {
                if (mDefaults.containsKey(pSettingsKey)) {
                    Object defaultValue = mDefaults.get(pSettingsKey);
                    if (defaultValue instanceof String) {
                        return (String) defaultValue;
                    } else if (defaultValue instanceof Date) {
                        final Date date = (Date) defaultValue;
                        return sSimpleDateFormat.get().format(date);
                    } else {
                        defaultValue = defaultValue != null ? mGson.toJson(defaultValue, defaultValue.getClass()) : null;
                    }
                    currentValue = (String) defaultValue;
                } else {
                    currentValue = null;
                }
            } else {
                currentValue = mSettings.get(settingsKeyId);
            }
        }

        return currentValue;
    }

    /**
     * Ends one level of batch editing. When the outermost batch ends, the data is saved to disk
     * and the keys modified during the batch are returned; otherwise null is returned.
     */
    private ArrayList<T> doEndBatchEdit() {
        ArrayList<T> notifyKeys = null;
        synchronized (mLockObject) {
            mBatchEditCount--;
            if (mBatchEditCount < 0) {
                throw new UnsupportedOperationException("endBatchEdit");
            } else if (mBatchEditCount == 0) {
                saveSettingsToFile(mSettings);
                notifyKeys = new ArrayList<T>(mBatchEditModifiedKeys);
                mBatchEditModifiedKeys.clear();
            }
        }
        return notifyKeys;
    }

    /**
     * Decodes a string from a slice of the encoded character table.
     */
    private static String decodeString(byte[] pBits, int[] pParams, boolean pReverse) {
        String result;
        synchronized (DecodeState.LOCK) {
            int offset = pParams[0];
            int length = pParams[1];
            int shift = pParams[2];
            int rotation = pParams[3];
            char[] chars = new char[length];
            System.arraycopy(sEncodedChars, offset, chars, 0, length);
            if (pBits != null) {
                char[] decoded = new char[length];
                DecodeState.position = 0;
                char previous = '\0';
                while (DecodeState.position < length) {
                    if (pBits[DecodeState.position] == 1) {
                        decoded[DecodeState.position] = (char) ((chars[DecodeState.position] << 1) + 1 - previous);
                    } else {
                        decoded[DecodeState.position] = (char) ((chars[DecodeState.position] << 1) - previous);
                    }
                    previous = decoded[DecodeState.position];
                    DecodeState.position++;
                }
                chars = decoded;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int rest = length - rotation;
                System.arraycopy(copy, 0, chars, rest, rotation);
                System.arraycopy(copy, rotation, chars, 0, rest);
            }
            if (pReverse) {
                char[] reversed = new char[length];
                DecodeState.position = 0;
                while (DecodeState.position < length) {
                    reversed[DecodeState.position] = chars[length - DecodeState.position - 1];
                    DecodeState.position++;
                }
                chars = reversed;
            }
            if (shift > 0) {
                DecodeState.position = 0;
                while (DecodeState.position < length) {
                    chars[DecodeState.position] = (char) (chars[DecodeState.position] - pParams[2]);
                    DecodeState.position++;
                }
            }
            result = new String(chars);
        }
        return result;
    }

    static void initEncodedChars() {
        sEncodedChars = new char[]{};
    }

}
