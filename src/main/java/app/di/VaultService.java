/*
 * Declares the contract for a vault service: unlocking through a password or a Cipher, locking,
 * reading and saving key entries, and exposing state as coroutine Flows and LiveData. Because it
 * extends VaultObserver, every implementation must also handle the metadata, entry-changed and
 * entry-removed callbacks. The nested Metrics class only holds counters, and its toJson writes
 * each one under a snake_case key.
 */
package app.di;

import com.telteno.ucf.key.interfaces.KeyEntryPrimitive;

import java.util.Date;
import java.util.List;

import androidx.lifecycle.LiveData;

import javax.crypto.Cipher;

import org.json.JSONException;
import org.json.JSONObject;
import kotlinx.coroutines.flow.Flow;

/**
 * Basic Vault service interface.
 */

public interface VaultService extends VaultObserver {
    /**
     * Declared to throw a checked Exception, so every caller must catch it or declare it in turn.
     */
    void reset() throws Exception;

    Flow<Boolean> observeUnlockState();

    Flow<Boolean> observeChanges();

    ResultCode getDigestResponse(String password);

    ResultCode getCipherResponse(Cipher cipher);

    ResultCode wrapCipher(Cipher cipher);

    boolean isLockEnabled();

    void cancel();

    void lock(boolean resetCipher);

    Cipher getOpenCipher();

    ResultCode unwrapKey(Cipher c);

    Cipher getEncryptCipher();

    boolean checkCipher(Cipher cipher);

    ResultCode checkKeyStatus();

    boolean isSyncIncomplete();

    ResultCode createInitialStorage();

    boolean isReady();

    void resetKey();

    void refresh();

    boolean checkKeyString(String s);

    Flow<KeyEntryPrimitive> fetchKey(String s);

    ResultCode resultFor(String key);

    Flow<KeyEntryPrimitive> saveEntry(KeyEntryPrimitive newEntry);

    ResultCode cancelKey(String oldId, String newId);

    ResultCode lookupKey(String rename);

    ResultCode getKeyResponse(String value);

    int count();

    Flow<String> names();

    Flow<String> cancelFlow(String key);

    Flow<Strength> strength();

    Flow<KeyEntryPrimitive> keyEntryFlow();

    void setEnabled(boolean v);

    void setIndex(int limit);

    Date defaultKey();

    void setLastModified(Date value);

    boolean hasRecoveryCode();

    /**
     * allEntries emits whole lists of entries, while keyEntryFlow emits single KeyEntryPrimitive
     * values.
     */
    Flow<List<KeyEntryPrimitive>> allEntries();

    Flow<Integer> observeKeyCount();

    Flow<KeySyncCodeCallback> observeSyncCodes();

    BiometricStatus getBiometricStatus();

    boolean isEmpty();

    String generatePassword(int length, boolean uppercase, boolean lowercase, boolean numbers, boolean symbols);

    Flow<Strength> observeAliases(String requestId);

    Flow<ResultCode> keyStatusFlow(String requestId);

    ResultCode currentResult();

    Flow<ResultCode> observeStatus();

    /** Whether the stored key has been decrypted (the vault is open). */
    LiveData<Boolean> keyDecryptedState();

    /** Open (true) or closed state of the vault, read once it is ready. */
    LiveData<Boolean> getStatusHolder();

    boolean checkState();

    boolean hasKey();

    /**
     * Overloads fetchKey(String): that form returns a Flow of entries, while this no-argument form
     * returns only a boolean.
     */
    boolean fetchKey();

    /** The lock time in seconds (set with setIndex). */
    int getLockTime();

    /** Result counters, serialized by {@link #toJson()}. */
    final class Metrics {
        /**
         * Each counter is a public long that starts at zero and is written by callers directly,
         * since nothing in this class increments or resets it.
         */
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
            // Builds a new JSONObject on each call, so changes made to the returned object do not
            // touch these fields.
            var json = new JSONObject();
            // Key names are snake_case forms of the field names, and the 101 fields keep that
            // number as it is. All fourteen fields are written, in declaration order.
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
