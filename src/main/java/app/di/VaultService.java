package app.di;

import com.telteno.ucf.key.interfaces.KeyEntryPrimitive;

import java.util.Date;
import java.util.List;

import javax.crypto.Cipher;

import org.json.JSONException;
import org.json.JSONObject;
import kotlinx.coroutines.flow.Flow;

/**
 * Basic Vault service interface.
 */

public interface VaultService extends VaultObserver {
    void reset() throws Exception;

    ValueStream<Boolean> isUnlocked();

    Flow<Boolean> observeChanges();

    ResultCode load(String password);

    ResultCode unlock(Cipher cipher);

    ResultCode lockWith(Cipher cipher);

    boolean isLocked();

    void lock();

    void lock(boolean resetCipher);

    Cipher getCipher();

    ResultCode setCipher(Cipher c);

    Cipher createCipher();

    boolean verify(Cipher cipher);

    ResultCode getSyncStatus();

    boolean isSyncing();

    ResultCode status();

    boolean isOpen();

    void clear();

    void refresh();

    boolean contains(String s);

    Flow<KeyEntryPrimitive> entry(String s);

    ResultCode delete(String key);

    Flow<KeyEntryPrimitive> saveEntry(KeyEntryPrimitive newEntry);

    ResultCode update(String oldId, String newId);

    ResultCode rename(String rename);

    ResultCode submit(String value);

    int size();

    Flow<String> names();

    Flow<String> lookup(String key);

    Flow<Strength> strength();

    Flow<KeyEntryPrimitive> entries();

    void setEnabled(boolean v);

    void setLimit(int limit);

    Date lastModified();

    void setLastModified(Date value);

    boolean hasChanges();

    Flow<List<KeyEntryPrimitive>> allEntries();

    Flow<Integer> count();

    Flow<KeySyncCodeCallback> syncCallbacks();

    BiometricStatus biometricStatus();

    boolean isEmpty();

    String generate(int length, boolean uppercase, boolean lowercase, boolean numbers, boolean symbols);

    Flow<RequestStatus> getStatus(String requestId);

    Flow<ResultCode> observeStatus(String requestId);

    ResultCode currentStatus();

    Flow<ResultCode> observeStatus();

    /** Result counters, serialized by {@link #toJson()}. */
    final class Metrics {
        public long cacheClean;
        public long cache101;
        public long cacheNoDetection;
        public long cacheDetection;
        public long orspClean;
        public long orsp101;
        public long orspDetection;
        public long karmaClean;
        public long karma101;
        public long karmaDetection;
        public long mindDetection;
        public long mindNoDetection;
        public long mindTooLarge;
        public long mindIdleSizeExceeded;

        /** Converts the metrics to JSON. */
        public final JSONObject toJson() throws JSONException {
            var json = new JSONObject();
            json.put("cache_clean", cacheClean);
            json.put("cache_101", cache101);
            json.put("cache_no_detection", cacheNoDetection);
            json.put("cache_detection", cacheDetection);
            json.put("orsp_clean", orspClean);
            json.put("orsp_101", orsp101);
            json.put("orsp_detection", orspDetection);
            json.put("karma_clean", karmaClean);
            json.put("karma_101", karma101);
            json.put("karma_detection", karmaDetection);
            json.put("mind_detection", mindDetection);
            json.put("mind_no_detection", mindNoDetection);
            json.put("mind_too_large", mindTooLarge);
            json.put("mind_idle_size_exceeded", mindIdleSizeExceeded);
            return json;
        }
    }

}
