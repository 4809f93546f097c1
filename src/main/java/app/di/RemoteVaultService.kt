package app.di

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telteno.fskeylib.KeyWrapper
import com.telteno.ucf.key.interfaces.KeyEntryPrimitive
import com.telteno.ucf.key.interfaces.KeyException
import java.io.File
import java.security.KeyStore
import java.security.SecureRandom
import java.util.Date
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import org.json.JSONArray
import org.json.JSONObject

/**
 * The vault service (bound as VaultObserver and VaultService): the password vault kept by the key
 * library through KeyWrapper. It opens, creates, locks and changes the vault's storage, reads and
 * writes its entries (the library's entry JSON), keeps the biometric and recovery-code material,
 * the auto-lock timer and the lock time, and hands the sync service's settings (serverUrl and the
 * access token) to the library.
 */
class RemoteVaultService(
    private val context: Context,
    private val serverUrl: String?,
    private val token: String?
) : VaultService {

    private val keyWrapper = KeyWrapper(Logger { message -> LogFileWriter.log(TAG, message, true) })
    private val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
    private val handler = Handler(Looper.getMainLooper())
    private val lockRunnable = Runnable { lockNow() }

    private var masterPassword: String? = null
    private var lockLimitSeconds = 0
    private var recoveryCreated = 0L

    private val unlocked = MutableStateFlow(false)
    private val unlockedLive = MutableLiveData(false)
    private val entries = MutableStateFlow<List<KeyEntryPrimitive>>(emptyList())
    private val changes = MutableStateFlow(0)
    private val status = MutableStateFlow(ResultCode.Success)
    private val enabledLive = MutableLiveData(true)
    private val foregroundLive = MutableLiveData(false)
    private var provisioned = false

    private val storagePath: String
        get() = File(context.filesDir, STORAGE).path

    // ---- storage, lock and unlock ----

    override fun hasKey(): Boolean = keyWrapper.isValidStorage(storagePath) == ResultCode.Success

    override fun isLockEnabled(): Boolean = hasKey()

    override fun isReady(): Boolean = hasKey()

    override fun checkState(): Boolean = unlocked.value

    override fun createInitialStorage(): ResultCode = keyWrapper.isValidStorage(storagePath)

    /** Opens the vault with the master password; with no vault yet, creates it with that password. */
    @Synchronized
    override fun getDigestResponse(password: String): ResultCode {
        val path = storagePath
        val stored = keyWrapper.isValidStorage(path)
        val result = when (stored) {
            ResultCode.Success -> keyWrapper.openStorage(path, password, 0)
            ResultCode.FileOpenFailed -> keyWrapper.createStorage(path, password, 0)
            else -> stored
        }
        if (result == ResultCode.Success) {
            onOpened(password)
        }
        status.value = result
        return result
    }

    private fun onOpened(password: String) {
        masterPassword = password
        keyWrapper.setNotifyCallback { _, _ ->
            reloadEntries()
            Unit
        }
        keyWrapper.setServiceInfo(serverUrl ?: "", hashMapOf("Authorization" to (token ?: "")), HashMap())
        lockLimitSeconds = readSetting(LOCK_TIME)?.toIntOrNull() ?: 0
        keyWrapper.getRecoveryCreatedTimestamp { recoveryCreated = it; Unit }
        reloadEntries()
        unlocked.value = true
        unlockedLive.postValue(true)
    }

    @Synchronized
    private fun lockNow() {
        handler.removeCallbacks(lockRunnable)
        if (masterPassword == null && !unlocked.value) {
            return
        }
        keyWrapper.closeStorage()
        masterPassword = null
        entries.value = emptyList()
        unlocked.value = false
        unlockedLive.postValue(false)
    }

    /** Restarts the auto-lock timer: the vault closes after the lock time, or at once when asked. */
    override fun lock(resetCipher: Boolean) {
        handler.removeCallbacks(lockRunnable)
        if (!unlocked.value) {
            return
        }
        val delay = if (resetCipher) 0L else lockLimitSeconds * 1000L
        handler.postDelayed(lockRunnable, delay)
    }

    /** Stops a pending auto-lock. */
    override fun cancel() {
        handler.removeCallbacks(lockRunnable)
    }

    override fun observeUnlockState(): Flow<Boolean> = unlocked

    override fun keyDecryptedState(): LiveData<Boolean> = unlockedLive

    override fun getStatusHolder(): LiveData<Boolean> = unlockedLive

    override fun checkKeyString(s: String): Boolean = unlocked.value && keyWrapper.isValidMasterPassword(s) == ResultCode.Success

    override fun getKeyResponse(value: String): ResultCode = keyWrapper.isValidMasterPassword(value)

    /** Changes the master password (old, new). */
    @Synchronized
    override fun cancelKey(oldId: String, newId: String): ResultCode {
        val result = keyWrapper.changeMasterPassword(oldId, newId)
        if (result == ResultCode.Success) {
            masterPassword = newId
            // A biometric unlock kept the old password; it stays on and is set up again with the new one.
            // The recovery code sealed the old password: its key goes, so the old code no longer recovers it.
            prefs.edit().remove(BIOMETRIC_DATA).remove(BIOMETRIC_IV).remove(RECOVERY_KEY).apply()
            recoveryCreated = 0L
        }
        status.value = result
        return result
    }

    /** The lock time in seconds, kept in the vault's secure settings. */
    override fun setIndex(limit: Int) {
        lockLimitSeconds = limit
        if (unlocked.value) {
            keyWrapper.setSecureSetting(LOCK_TIME, limit.toString())
        }
    }

    /** The lock time in seconds last set (0: at once). */
    override fun getLockTime(): Int = lockLimitSeconds

    private fun readSetting(key: String): String? {
        var value: String? = null
        keyWrapper.getSecureSetting(key) { value = it; Unit }
        return value
    }

    /** Deletes the vault: its storage and everything kept beside it. */
    @Synchronized
    override fun resetKey() {
        lockNow()
        File(storagePath).delete()
        prefs.edit().clear().apply()
        recoveryCreated = 0L
        changes.value = changes.value + 1
    }

    override fun reset() {
        resetKey()
    }

    /** Reads the vault's entries again. */
    override fun refresh() {
        if (unlocked.value) {
            reloadEntries()
        }
    }

    // ---- entries ----

    private fun reloadEntries() {
        var list: List<KeyEntryPrimitive> = emptyList()
        val result = keyWrapper.getEntryList { json ->
            val array = JSONArray(json)
            list = (0 until array.length()).map { entryOf(array.getJSONObject(it)) }
            Unit
        }
        if (result == ResultCode.Success) {
            entries.value = list
            changes.value = changes.value + 1
        }
    }

    override fun allEntries(): Flow<List<KeyEntryPrimitive>> = entries

    override fun observeKeyCount(): Flow<Int> = entries.map { it.size }

    override fun count(): Int = entries.value.size

    override fun isEmpty(): Boolean = entries.value.isEmpty()

    override fun observeChanges(): Flow<Boolean> = changes.map { true }

    /** One entry with all its fields. */
    override fun fetchKey(s: String): Flow<KeyEntryPrimitive> = flow {
        emit(getEntry(s))
    }

    private fun getEntry(id: String): KeyEntryPrimitive {
        var entry: KeyEntryPrimitive? = null
        val result = keyWrapper.getEntry(id) { json -> entry = entryOf(JSONObject(json)); Unit }
        return entry ?: throw KeyException(result)
    }

    /** Every entry with all its fields, one by one. */
    override fun keyEntryFlow(): Flow<KeyEntryPrimitive> = flow {
        for (item in entries.value) {
            item.id?.let { emit(getEntry(it)) }
        }
    }

    /** Adds the entry (no id yet) or updates it, and gives back the stored entry. */
    override fun saveEntry(newEntry: KeyEntryPrimitive): Flow<KeyEntryPrimitive> = flow {
        val json = jsonOf(newEntry).toString()
        val id = newEntry.id
        val stored: KeyEntryPrimitive
        if (id.isNullOrEmpty()) {
            var added: KeyEntryPrimitive? = null
            val result = keyWrapper.addEntry(json) { added = entryOf(JSONObject(it)); Unit }
            stored = added ?: throw KeyException(result)
        } else {
            val result = keyWrapper.updateEntry(json)
            if (result != ResultCode.Success) {
                throw KeyException(result)
            }
            stored = getEntry(id)
        }
        reloadEntries()
        emit(stored)
    }

    /** Deletes an entry. */
    override fun resultFor(key: String): ResultCode {
        val result = keyWrapper.deleteEntry(key)
        if (result == ResultCode.Success) {
            reloadEntries()
        }
        return result
    }

    override fun onMetadataChanged() {
        refresh()
    }

    override fun onEntryChanged(identifier: String) {
        refresh()
    }

    override fun onEntryRemoved(identifier: String) {
        refresh()
    }

    // ---- passwords ----

    override fun generatePassword(length: Int, uppercase: Boolean, lowercase: Boolean, numbers: Boolean, symbols: Boolean): String =
        keyWrapper.fsGenerateRandomPassword(length, lowercase, uppercase, numbers, symbols)

    override fun observeAliases(requestId: String): Flow<Strength> = flow {
        var strength: Strength? = null
        val result = keyWrapper.fsGetPasswordStrength(requestId, keyWrapper.PasswordStrengthCallbackHolder { strength = it; Unit })
        emit(strength ?: throw KeyException(KeyWrapper.resultCodeOf(result)))
    }

    override fun strength(): Flow<Strength> = flow {
        masterPassword?.let { emitAll(observeAliases(it)) }
    }

    // ---- recovery code ----

    /** The recovery code: the master password sealed as a QR string under this device's recovery key. */
    override fun names(): Flow<String> = flow {
        val password = masterPassword ?: throw KeyException(ResultCode.NotInitialized)
        var code: String? = null
        val key = recoveryKey()
        val result = keyWrapper.fsGetQRCodeStringFromData(key, password, keyWrapper.StringCallbackHolder { code = it; Unit })
        emit(code ?: throw KeyException(KeyWrapper.resultCodeOf(result)))
        // Recorded as made, with its key, once the collector has kept the code (its image saved): a failed save throws out of emit.
        prefs.edit().putString(RECOVERY_KEY, key).apply()
        keyWrapper.updateRecoveryCreatedTimestamp()
        keyWrapper.getRecoveryCreatedTimestamp { recoveryCreated = it; Unit }
        changes.value = changes.value + 1
    }

    /** The master password read back from a recovery code. */
    override fun cancelFlow(key: String): Flow<String> = flow {
        val recoveryKey = prefs.getString(RECOVERY_KEY, null) ?: throw KeyException(ResultCode.InvalidPassword)
        var data: String? = null
        val result = keyWrapper.fsGetDataFromQRCodeString(key, recoveryKey, keyWrapper.StringCallbackHolder { data = it; Unit })
        emit(data ?: throw KeyException(KeyWrapper.resultCodeOf(result)))
    }

    private fun recoveryKey(): String {
        prefs.getString(RECOVERY_KEY, null)?.let { return it }
        val bytes = ByteArray(32).also { SecureRandom().nextBytes(it) }
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    /** A code was made and its key is kept: a master password change drops the key, while the vault keeps the old time. */
    override fun hasRecoveryCode(): Boolean = recoveryCreated > 0L && prefs.contains(RECOVERY_KEY)

    /** When the recovery-code reminder shows again. */
    override fun defaultKey(): Date = Date(prefs.getLong(REMINDER, 0L))

    override fun setLastModified(value: Date) {
        prefs.edit().putLong(REMINDER, value.time).apply()
    }

    // ---- sync (the sync service answers through the library) ----

    override fun isSyncIncomplete(): Boolean = false

    override fun checkKeyStatus(): ResultCode {
        val result = keyWrapper.synchronize()
        status.value = result
        return result
    }

    override fun lookupKey(rename: String): ResultCode = keyWrapper.mergeWithPassword(rename)

    override fun keyStatusFlow(requestId: String): Flow<ResultCode> = flow {
        val result = keyWrapper.enterSyncCode(requestId) { }
        status.value = result
        emit(result)
    }

    override fun observeSyncCodes(): Flow<KeySyncCodeCallback> = flow {
        emit(KeySyncCodeCallback(null, 0, KeyWrapper.resultCodeOf(keyWrapper.fsGetSyncCode())))
    }

    override fun currentResult(): ResultCode = status.value

    override fun observeStatus(): Flow<ResultCode> = status

    // ---- biometric unlock: the master password kept encrypted under a key in the Android key store ----

    override fun getBiometricStatus(): BiometricStatus =
        BiometricStatus.values()[prefs.getInt(BIOMETRIC_STATUS, BiometricStatus.Disabled.ordinal)]

    /** Whether the vault opens with biometrics. */
    override fun fetchKey(): Boolean = getBiometricStatus() == BiometricStatus.Enabled

    override fun getEncryptCipher(): Cipher? = try {
        Cipher.getInstance(TRANSFORMATION).apply { init(Cipher.ENCRYPT_MODE, biometricKey(true)) }
    } catch (e: Exception) {
        LogFileWriter.log(TAG, "getEncryptCipher: $e", true)
        null
    }

    override fun getOpenCipher(): Cipher? {
        val iv = prefs.getString(BIOMETRIC_IV, null) ?: return null
        return try {
            Cipher.getInstance(TRANSFORMATION).apply {
                init(Cipher.DECRYPT_MODE, biometricKey(false), GCMParameterSpec(128, Base64.decode(iv, Base64.NO_WRAP)))
            }
        } catch (e: KeyPermanentlyInvalidatedException) {
            prefs.edit().putInt(BIOMETRIC_STATUS, BiometricStatus.BiometricChanged.ordinal).apply()
            null
        } catch (e: Exception) {
            LogFileWriter.log(TAG, "getOpenCipher: $e", true)
            null
        }
    }

    override fun checkCipher(cipher: Cipher): Boolean = cipher.iv != null

    /** Keeps the open vault's master password encrypted by the (authenticated) cipher. */
    override fun unwrapKey(c: Cipher): ResultCode {
        val password = masterPassword ?: return ResultCode.NotInitialized
        return try {
            val data = c.doFinal(password.toByteArray(Charsets.UTF_8))
            prefs.edit()
                .putString(BIOMETRIC_DATA, Base64.encodeToString(data, Base64.NO_WRAP))
                .putString(BIOMETRIC_IV, Base64.encodeToString(c.iv, Base64.NO_WRAP))
                .putInt(BIOMETRIC_STATUS, BiometricStatus.Enabled.ordinal)
                .apply()
            ResultCode.Success
        } catch (e: Exception) {
            ResultCode.EncryptionError
        }
    }

    override fun wrapCipher(cipher: Cipher): ResultCode = unwrapKey(cipher)

    /** Opens the vault with the master password the (authenticated) cipher decrypts. */
    override fun getCipherResponse(cipher: Cipher): ResultCode {
        val data = prefs.getString(BIOMETRIC_DATA, null) ?: return ResultCode.NotFound
        val password = try {
            String(cipher.doFinal(Base64.decode(data, Base64.NO_WRAP)), Charsets.UTF_8)
        } catch (e: Exception) {
            return ResultCode.EncryptionError
        }
        return getDigestResponse(password)
    }

    private fun biometricKey(create: Boolean): SecretKey {
        val store = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        (store.getKey(BIOMETRIC_ALIAS, null) as SecretKey?)?.let { return it }
        check(create) { "no biometric key" }
        val generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
        generator.init(
            KeyGenParameterSpec.Builder(BIOMETRIC_ALIAS, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setUserAuthenticationRequired(true)
                .build()
        )
        return generator.generateKey()
    }

    // ---- ToggleableSettings ----

    override fun enabled(): LiveData<Boolean> = enabledLive

    override fun setEnabled(v: Boolean) {
        enabledLive.postValue(v)
    }

    override fun observeActive(): LiveData<Boolean> = unlockedLive

    override fun updateForeground(value: Boolean) {
        foregroundLive.postValue(value)
    }

    override fun isForegroundServiceActive(): LiveData<Boolean> = foregroundLive

    override fun isProvisioned(): Boolean = provisioned

    override fun setProvisioned(value: Boolean) {
        provisioned = value
    }

    override fun onPrivacyConfigChanged(privacyConfig: PrivacyConfig) {
    }

    companion object {
        private const val TAG = "RemoteVaultService"
        private const val PREFS = "key_vault"
        private const val STORAGE = "key/vault.kl"
        private const val LOCK_TIME = "lock_time"
        private const val RECOVERY_KEY = "recovery_key"
        private const val REMINDER = "recovery_reminder"
        private const val BIOMETRIC_DATA = "biometric_data"
        private const val BIOMETRIC_IV = "biometric_iv"
        private const val BIOMETRIC_STATUS = "biometric_status"
        private const val BIOMETRIC_ALIAS = "key_vault_biometric"
        private const val TRANSFORMATION = "AES/GCM/NoPadding"

        /** An entry from the library's entry JSON (dates in milliseconds). */
        @JvmStatic
        fun entryOf(o: JSONObject): KeyEntryPrimitive {
            fun str(k: String): String? = if (o.has(k) && !o.isNull(k)) o.getString(k) else null
            fun int(k: String): Int? = if (o.has(k) && !o.isNull(k)) o.getInt(k) else null
            fun long(k: String): Long? = if (o.has(k) && !o.isNull(k)) o.getDouble(k).toLong() else null
            fun bool(k: String): Boolean? = if (o.has(k) && !o.isNull(k)) o.getBoolean(k) else null
            val history = o.optJSONArray("passwordList")?.let { a ->
                (0 until a.length()).map { i ->
                    val item = a.getJSONObject(i)
                    KeyEntryPrimitive.PasswordItemPrimitive(
                        if (item.isNull("password")) null else item.optString("password"),
                        if (item.isNull("changedate")) null else item.optDouble("changedate").toLong()
                    )
                }
            }
            return KeyEntryPrimitive(
                str("id"), int("rev"), int("del"), long("createdDate"), long("modifiedDate"), long("passwordModifiedDate"),
                int("type"), str("service"), str("style"), str("color"), str("username"), str("password"),
                str("creditNumber"), str("creditCvv"), str("creditExpiry"), str("url"), str("notes"), history,
                long("favorite"), str("autofillAndroid"), str("autofilliOS"), bool("creditNumberPresent"), bool("passwordPresent")
            )
        }

        /** The library's entry JSON of an entry; fields without a value are left out. */
        @JvmStatic
        fun jsonOf(e: KeyEntryPrimitive): JSONObject {
            val o = JSONObject()
            e.id?.let { o.put("id", it) }
            e.rev?.let { o.put("rev", it) }
            e.del?.let { o.put("del", it) }
            e.createdDate?.let { o.put("createdDate", it) }
            e.modifiedDate?.let { o.put("modifiedDate", it) }
            e.passwordModifiedDate?.let { o.put("passwordModifiedDate", it) }
            e.type?.let { o.put("type", it) }
            e.service?.let { o.put("service", it) }
            e.style?.let { o.put("style", it) }
            e.color?.let { o.put("color", it) }
            e.username?.let { o.put("username", it) }
            e.password?.let { o.put("password", it) }
            e.creditNumber?.let { o.put("creditNumber", it) }
            e.creditCvv?.let { o.put("creditCvv", it) }
            e.creditExpiry?.let { o.put("creditExpiry", it) }
            e.url?.let { o.put("url", it) }
            e.notes?.let { o.put("notes", it) }
            e.favorite?.let { o.put("favorite", it) }
            e.autofillAndroid?.let { o.put("autofillAndroid", it) }
            e.autofilliOS?.let { o.put("autofilliOS", it) }
            return o
        }
    }
}
