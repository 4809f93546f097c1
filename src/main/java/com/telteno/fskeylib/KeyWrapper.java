/*
 * Exposes a native key-storage library to JVM code through JNI, and routes most storage calls
 * through one read-write lock. Queries such as validity checks, entry and setting lookups, info
 * and timestamp reads share the read lock. Calls that open, create, close, synchronize or change
 * the store take the write lock. When the thread holds no write lock, they first release its own
 * read holds and restore them afterwards. Native functions return int codes, which resultCodeOf
 * maps to ResultCode constants by position. Data comes back through inner holder objects that log
 * and forward to Kotlin function callbacks, while private handler methods map event codes and call
 * the listener fields when they are set.
 */
package com.telteno.fskeylib;

import java.util.HashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import app.di.LicenseOverride;
import app.di.Logger;
import app.di.NotificationReason;
import app.di.ResultCode;
import app.di.Strength;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wrapper around the native key library.
 * Wraps all API calls so that library can be locked properly when opening database.
 */
public final class KeyWrapper {
    /**
     * Used by every holder class and event handler to trace the values they forward, so it must be
     * set before the first native call.
     */
    private final Logger logger;

    /**
     * One lock per instance, shared by all locking wrappers; its per-thread hold counts drive the
     * release-and-restore steps in the write-locked methods.
     */
    private final ReentrantReadWriteLock rwLock;

    /**
     * Constructor, loads the native library
     */
    private KeyWrapper(final String libraryName, final Logger logger) {
        // Both checks run before the field is assigned and before the library loads, so a null
        // argument fails with an exception naming the parameter and nothing is loaded.
        Intrinsics.checkNotNullParameter(libraryName, "libraryName");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.logger = logger;

        // in order allow to read while other reads run, but only one can write at the time
        rwLock = new ReentrantReadWriteLock();
        // Maps the base name to the platform file name, e.g. libkeylib_wrapper.so on Linux or
        // Android; a missing library throws UnsatisfiedLinkError out of the constructor, and the
        // native methods cannot be bound until this has succeeded.
        System.loadLibrary(libraryName);
    }

    /**
     * The only public constructor, so every instance loads the library named keylib_wrapper.
     */
    public KeyWrapper(Logger logger) {
        this("keylib_wrapper", logger);
    }

    /**
     * Called straight into native code, with no lock and no argument checks.
     */
    public final native String fsGenerateRandomPassword(int length, boolean allowLowerCaseCharacters,
                                                        boolean allowUpperCaseCharacters,
                                                        boolean allowNumericCharacters,
                                                        boolean allowSpecialCharacters);

    /**
     * Takes no lock, and its int result is returned raw rather than mapped through resultCodeOf.
     */
    public final native int fsGetDataFromQRCodeString(String qrCodeString, String password,
                                                      StringCallbackHolder qrCodeCallback);

    /**
     * Read-locked, so several threads may check validity at once, but never while a write-locked
     * call such as openStorage is running.
     */
    public final ResultCode isValidStorage(String path) {
        try {
            Intrinsics.checkNotNullParameter(path, "path");
            rwLock.readLock().lock();
            try {
                return resultCodeOf(fsIsValidStorage(path));
            } finally {
                rwLock.readLock().unlock();
            }
        } catch (Throwable thrown) {
            // Catching Throwable covers the checked Exception from resultCodeOf as well as
            // unchecked errors; sneakyThrow rethrows the same object, so callers see the original
            // exception although no throws clause is declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Pattern shared by every write-locked wrapper below: release this thread's read holds, take
     * the write lock, call native code, then restore the read holds before letting the write lock
     * go.
     */
    public final ResultCode openStorage(String path, String password, int lockTimeoutMs) {
        try {
            Intrinsics.checkNotNullParameter(path, "path");
            Intrinsics.checkNotNullParameter(password, "password");


            // Read holds are only counted when this thread holds no write lock; if it already
            // holds the write lock, reentrant acquisition succeeds and any reads taken under it
            // can stay. Example: a thread with 2 read holds and no write hold gets readLockCount
            // 2.
            int readLockCount = 0;
            if (rwLock.getWriteHoldCount() == 0) {
                readLockCount = rwLock.getReadHoldCount();
            }
            // ReentrantReadWriteLock cannot upgrade a read hold to a write hold, so
            // writeLock().lock() would wait forever on the thread's own reads. With readLockCount
            // 2 this loop unlocks twice, bringing the thread's read hold count to 0.
            for (int i = 0; i < readLockCount; i++) {
                rwLock.readLock().unlock();
            }

            // Blocks until all other threads have released their read and write holds.
            rwLock.writeLock().lock();
            try {
                return resultCodeOf(fsOpenStorage(path, password, lockTimeoutMs));
            } finally {
                // Read holds are taken back while the write lock is still held, which the lock
                // allows as a downgrade, so no other writer can run before this thread is back at
                // its 2 read holds.
                for (int i = 0; i < readLockCount; i++) {
                    rwLock.readLock().lock();
                }
                // Released last, on the finally path even when the native call or resultCodeOf
                // throws, so the thread leaves with exactly the read holds it entered with.
                rwLock.writeLock().unlock();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final ResultCode createStorage(String path, String password, int lockTimeoutMs) {
        try {
            Intrinsics.checkNotNullParameter(path, "path");
            Intrinsics.checkNotNullParameter(password, "password");


            int readLockCount = 0;
            if (rwLock.getWriteHoldCount() == 0) {
                readLockCount = rwLock.getReadHoldCount();
            }
            for (int i = 0; i < readLockCount; i++) {
                rwLock.readLock().unlock();
            }

            rwLock.writeLock().lock();
            try {
                return resultCodeOf(fsCreateStorage(path, password, lockTimeoutMs));
            } finally {
                for (int i = 0; i < readLockCount; i++) {
                    rwLock.readLock().lock();
                }
                rwLock.writeLock().unlock();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final ResultCode setServiceInfo(String serverUrl, HashMap<String, String> headers,
                                           HashMap<String, String> paramsList) {
        try {
            Intrinsics.checkNotNullParameter(serverUrl, "serverUrl");
            Intrinsics.checkNotNullParameter(headers, "headers");
            Intrinsics.checkNotNullParameter(paramsList, "paramsList");

            // Takes no lock; the two literal 0 arguments fill the dupM and dupN slots of the
            // native signature.
            return resultCodeOf(fsSetServiceInfo(serverUrl, 0, headers, 0, paramsList));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final ResultCode setNotifyCallback(Function2<? super NotificationReason, ? super ResultCode, Unit> cb) {
        try {
            Intrinsics.checkNotNullParameter(cb, "cb");

            // The listener is stored before the native registration runs, and no lock is taken; a
            // second call replaces the first listener.
            notifyListener = cb;
            return resultCodeOf(fsSetNotifyCallback());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns nothing and has no catch, so an unchecked error from fsCloseStorage propagates
     * directly, while finally still restores the lock state.
     */
    public final void closeStorage() {

        int readLockCount = 0;
        if (rwLock.getWriteHoldCount() == 0) {
            readLockCount = rwLock.getReadHoldCount();
        }
        for (int i = 0; i < readLockCount; i++) {
            rwLock.readLock().unlock();
        }
        rwLock.writeLock().lock();
        try {
            fsCloseStorage();
        } finally {
            for (int i = 0; i < readLockCount; i++) {
                rwLock.readLock().lock();
            }
            rwLock.writeLock().unlock();
        }

    }

    /**
     * Write-locked, so no read-locked lookup such as getEntry can run while synchronization is in
     * progress.
     */
    public final ResultCode synchronize() {
        try {

            int readLockCount = 0;
            if (rwLock.getWriteHoldCount() == 0) {
                readLockCount = rwLock.getReadHoldCount();
            }
            for (int i = 0; i < readLockCount; i++) {
                rwLock.readLock().unlock();
            }
            rwLock.writeLock().lock();
            try {
                return resultCodeOf(fsSynchronize());
            } finally {
                for (int i = 0; i < readLockCount; i++) {
                    rwLock.readLock().lock();
                }
                rwLock.writeLock().unlock();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Both null checks run before any lock state changes, so a null argument never leaves the
     * thread's read holds released.
     */
    public final ResultCode changeMasterPassword(String currentPassword, String newPassword) {
        try {
            Intrinsics.checkNotNullParameter(currentPassword, "currentPassword");
            Intrinsics.checkNotNullParameter(newPassword, "newPassword");

            int readLockCount = 0;
            if (rwLock.getWriteHoldCount() == 0) {
                readLockCount = rwLock.getReadHoldCount();
            }
            for (int i = 0; i < readLockCount; i++) {
                rwLock.readLock().unlock();
            }
            rwLock.writeLock().lock();
            try {
                return resultCodeOf(fsChangeMasterPassword(currentPassword, newPassword));
            } finally {
                for (int i = 0; i < readLockCount; i++) {
                    rwLock.readLock().lock();
                }
                rwLock.writeLock().unlock();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final ResultCode getEntryList(Function1<? super String, Unit> cb) {
        try {
            Intrinsics.checkNotNullParameter(cb, "cb");

            rwLock.readLock().lock();
            try {
                // A fresh StringCallbackHolder wraps cb for this call only; strings forwarded
                // through it during fsGetEntryList reach cb while the read lock is still held.
                return resultCodeOf(fsGetEntryList(new StringCallbackHolder(cb)));
            } finally {
                rwLock.readLock().unlock();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final ResultCode getEntry(String id, Function1<? super String, Unit> cb) {
        try {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(cb, "cb");

            rwLock.readLock().lock();
            try {
                return resultCodeOf(fsGetEntry(id, new StringCallbackHolder(cb)));
            } finally {
                rwLock.readLock().unlock();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final ResultCode deleteEntry(String id) {
        try {
            Intrinsics.checkNotNullParameter(id, "id");

            int readLockCount = 0;
            if (rwLock.getWriteHoldCount() == 0) {
                readLockCount = rwLock.getReadHoldCount();
            }
            for (int i = 0; i < readLockCount; i++) {
                rwLock.readLock().unlock();
            }
            rwLock.writeLock().lock();
            try {
                return resultCodeOf(fsDeleteEntry(id));
            } finally {
                for (int i = 0; i < readLockCount; i++) {
                    rwLock.readLock().lock();
                }
                rwLock.writeLock().unlock();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Declares throws Exception instead of catching, so the checked Exception from resultCodeOf
     * leaves directly after finally has restored the lock state.
     */
    public final ResultCode enterSyncCode(String code, Function1<? super ResultCode, Unit> cb)
            throws Exception {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(cb, "cb");

        int readLockCount = 0;
        if (rwLock.getWriteHoldCount() == 0) {
            readLockCount = rwLock.getReadHoldCount();
        }
        for (int i = 0; i < readLockCount; i++) {
            rwLock.readLock().unlock();
        }
        rwLock.writeLock().lock();
        try {
            // Stored under the write lock and before fsEnterSyncCode starts, so
            // enterSyncCodeCallback already finds this listener; each call replaces the previous
            // one.
            enterSyncCodeListener = cb;
            return resultCodeOf(fsEnterSyncCode(code));
        } finally {
            for (int i = 0; i < readLockCount; i++) {
                rwLock.readLock().lock();
            }
            rwLock.writeLock().unlock();
        }
    }

    public final ResultCode getInfo(Function1<? super String, Unit> cb)
            throws Exception {
        Intrinsics.checkNotNullParameter(cb, "cb");

        // Read-locked like the other lookups; with no catch, a failure in resultCodeOf propagates
        // after the unlock in finally.
        rwLock.readLock().lock();
        try {
            return resultCodeOf(fsGetInfo(new StringCallbackHolder(cb)));
        } finally {
            rwLock.readLock().unlock();
        }
    }

    /**
     * Saves value to secure storage depending on set implementation.
     * @param key for database.
     * @param value to store
     * @return Keylib error code
     */
    public final ResultCode setSecureSetting(String key, String value) {
        try {
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(value, "value");
            int readLockCount = 0;
            if (rwLock.getWriteHoldCount() == 0) {
                readLockCount = rwLock.getReadHoldCount();
            }
            for (int i = 0; i < readLockCount; i++) {
                rwLock.readLock().unlock();
            }
            rwLock.writeLock().lock();
            try {
                return resultCodeOf(fsSetSecureSetting(key, value));
            } finally {
                for (int i = 0; i < readLockCount; i++) {
                    rwLock.readLock().lock();
                }
                rwLock.writeLock().unlock();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final ResultCode getSecureSetting(String key, Function1<? super String, Unit> cb) {
        try {
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(cb, "cb");
            // Read lock only, so several threads may fetch settings at once, but not while
            // setSecureSetting holds the write lock.
            rwLock.readLock().lock();
            try {
                return resultCodeOf(fsGetSecureSetting(key, new StringCallbackHolder(cb)));
            } finally {
                rwLock.readLock().unlock();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final ResultCode mergeWithPassword(String password) {
        try {
            Intrinsics.checkNotNullParameter(password, "password");
            int readLockCount = 0;
            if (rwLock.getWriteHoldCount() == 0) {
                readLockCount = rwLock.getReadHoldCount();
            }
            for (int i = 0; i < readLockCount; i++) {
                rwLock.readLock().unlock();
            }
            rwLock.writeLock().lock();
            try {

                return resultCodeOf(fsMergeWithPassword(password));
            } finally {
                for (int i = 0; i < readLockCount; i++) {
                    rwLock.readLock().lock();
                }
                rwLock.writeLock().unlock();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final ResultCode isValidMasterPassword(String password) {
        try {
            Intrinsics.checkNotNullParameter(password, "password");
            rwLock.readLock().lock();
            try {
                return resultCodeOf(fsIsValidMasterPassword(password));
            } finally {
                rwLock.readLock().unlock();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final ResultCode overrideLicense(LicenseOverride state) {
        try {
            Intrinsics.checkNotNullParameter(state, "state");
            // Sends the enum's declaration position, so reordering LicenseOverride constants
            // changes the int the native side receives; no lock is taken.
            return resultCodeOf(fsOverrideLicense(state.ordinal()));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final ResultCode getRecoveryCreatedTimestamp(Function1<? super Long, Unit> cb) {
        try {
            Intrinsics.checkNotNullParameter(cb, "cb");
            rwLock.readLock().lock();
            try {
                // TimestampCallbackHolder boxes each native long into a Long before cb sees it.
                return resultCodeOf(fsGetRecoveryCreatedTimestamp(new TimestampCallbackHolder(cb)));
            } finally {
                rwLock.readLock().unlock();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Takes no arguments, so there is nothing to null-check, and has no catch, so errors pass
     * through after the lock state is restored.
     */
    public final ResultCode updateRecoveryCreatedTimestamp() throws Exception {
        int readLockCount = 0;
        if (rwLock.getWriteHoldCount() == 0) {
            readLockCount = rwLock.getReadHoldCount();
        }
        for (int i = 0; i < readLockCount; i++) {
            rwLock.readLock().unlock();
        }
        rwLock.writeLock().lock();
        try {
            return resultCodeOf(fsUpdateRecoveryCreatedTimestamp());
        } finally {
            for (int i = 0; i < readLockCount; i++) {
                rwLock.readLock().lock();
            }
            rwLock.writeLock().unlock();
        }
    }

    public final ResultCode addEntry(String json, Function1<? super String, Unit> cb)
            throws Exception {
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(cb, "cb");

        int readLockCount = 0;
        if (rwLock.getWriteHoldCount() == 0) {
            readLockCount = rwLock.getReadHoldCount();
        }
        for (int i = 0; i < readLockCount; i++) {
            rwLock.readLock().unlock();
        }
        rwLock.writeLock().lock();
        try {
            // The holder is passed under the write lock, so strings sent back during fsAddEntry
            // reach cb while this thread still holds the write lock.
            return resultCodeOf(fsAddEntry(json, new StringCallbackHolder(cb)));
        } finally {
            for (int i = 0; i < readLockCount; i++) {
                rwLock.readLock().lock();
            }
            rwLock.writeLock().unlock();
        }
    }

    public final ResultCode updateEntry(String json)
            throws Exception {
        Intrinsics.checkNotNullParameter(json, "json");

        int readLockCount = 0;
        if (rwLock.getWriteHoldCount() == 0) {
            readLockCount = rwLock.getReadHoldCount();
        }
        for (int i = 0; i < readLockCount; i++) {
            rwLock.readLock().unlock();
        }
        rwLock.writeLock().lock();
        try {
            return resultCodeOf(fsUpdateEntry(json));
        } finally {
            for (int i = 0; i < readLockCount; i++) {
                rwLock.readLock().lock();
            }
            rwLock.writeLock().unlock();
        }
    }

    /**
     * Each private native below is called from exactly one public wrapper above, which checks
     * arguments and maps the int result; fsCloseStorage alone returns nothing.
     */
    private final native int fsAddEntry(String entry, StringCallbackHolder entryCallback);

    private final native int fsChangeMasterPassword(String oldPw, String newPw);

    private final native void fsCloseStorage();

    private final native int fsCreateStorage(String path, String password, int lockTimeoutMs);

    private final native int fsDeleteEntry(String id);

    private final native int fsEnterSyncCode(String syncCode);

    private final native int fsGetEntry(String id, StringCallbackHolder parseEntryCb);

    private final native int fsGetEntryList( StringCallbackHolder parseJsonCallback);

    private final native int fsGetInfo(StringCallbackHolder parseInfoCallback);

    private final native int fsGetRecoveryCreatedTimestamp(TimestampCallbackHolder timestampCallback);

    private final native int fsGetSecureSetting(String key, StringCallbackHolder getStringCallback);

    private final native int fsIsValidMasterPassword(String password);

    private final native int fsIsValidStorage(String path);

    private final native int fsMergeWithPassword(String mergePassword);

    private final native int fsOpenStorage(String path, String password, int lockTimeoutMs);

    private final native int fsOverrideLicense(int state);

    private final native int fsSetNotifyCallback();

    private final native int fsSetSecureSetting(String key, String value);

    private final native int fsSetServiceInfo(String serverUrl, int dupM, HashMap<String, String> headers, int dupN,
                                              HashMap<String, String> paramsList);

    private final native int fsSynchronize();

    private final native int fsUpdateEntry(String entry);

    private final native int fsUpdateRecoveryCreatedTimestamp();

    /**
     * Maps a native code to the ResultCode constant at that position, so constant order must match
     * the native numbering. Example: 0 gives the first constant, while a code equal to
     * values().length or larger throws a checked Exception.
     */
    public static ResultCode resultCodeOf(int resultCode) throws Exception {
        if(resultCode >= ResultCode.values().length){
            throw new Exception("Unable to map KeyError");
        }
        return ResultCode.values()[resultCode];
    }

    /**
     * Same positional mapping for Strength, used by PasswordStrengthCallbackHolder before it logs
     * or forwards anything.
     */
    public static final Strength strengthOf(int strength) throws Exception{
        if(strength >= Strength.values().length){
            throw new Exception("Unable to map KeyPasswordStrength");
        }
        return Strength.values()[strength];
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so nothing is checked and the original throwable
        // leaves unchanged; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...) so the compiler sees the path end.
        throw (T) thrown;
    }

    /**
     * Inner rather than static, so its method can reach the enclosing instance's logger; it logs
     * the count and forwards it boxed to cb.
     */
    final class EntriesCallbackHolder{
        private final Function1<Integer, Unit> cb;
        public EntriesCallbackHolder(Function1<? super Integer, Unit> cb){
            Intrinsics.checkNotNullParameter(cb, "cb");
            // The cast narrows ? super Integer to Integer, which holds because a function
            // accepting any supertype of Integer accepts an Integer; the same reasoning applies to
            // the casts in the holders below.
            this.cb = (Function1<Integer, Unit>) cb;
        }
        public final void entriesCallback(int amount){
            logger.log("EntriesCallbackHolder(" + amount + ')');
            cb.invoke(amount);
        }
    }

    /**
     * Public because it appears in the public native signatures fsGetDataFromQRCodeString and
     * fsGetQRCodeStringFromData.
     */
    public final class StringCallbackHolder{
        private final Function1<String, Unit> cb;
        public StringCallbackHolder(Function1<? super String, Unit> cb){
            Intrinsics.checkNotNullParameter(cb, "cb");
            this.cb = (Function1<String, Unit>) cb;
        }

        public final void stringCallback(String json){
            // A null string fails here, before anything is logged or cb runs.
            Intrinsics.checkNotNullParameter(json, "json");
            // the data may hold secrets, so only its length is logged
            logger.log("StringCallbackHolder(" + json.length() + " chars)");
            cb.invoke(json);
        }
    }

    /**
     * Public because the public native fsGetPasswordStrength takes it as a parameter.
     */
    public final class PasswordStrengthCallbackHolder {
        private final Function1<Strength, Unit> cb;
        public PasswordStrengthCallbackHolder(Function1<? super Strength, Unit> cb){
            Intrinsics.checkNotNullParameter(cb, "cb");
            this.cb = (Function1<Strength, Unit>) cb;
        }

        public final void passwordStrengthCallback(int passwordValue) throws Exception {
            // strengthOf runs first, so an out-of-range value throws before anything is logged and
            // cb is never invoked.
            Strength strength = KeyWrapper.strengthOf(passwordValue);
            logger.log("PasswordStrengthCallbackHolder(" + strength + ')');
            cb.invoke(strength);
        }
    }

    final class TimestampCallbackHolder{
        private final Function1<Long, Unit> cb;
        public TimestampCallbackHolder(Function1<? super Long, Unit> cb){
            Intrinsics.checkNotNullParameter(cb, "cb");
            this.cb = (Function1<Long, Unit>) cb;
        }
        public final void timestampCallback(long timestamp){
            logger.log("TimestampCallbackHolder(" + timestamp + ')');
            // The long is boxed to Long here to match the Function1 type.
            cb.invoke(timestamp);
        }
    }

    final class LicenseCallbackHolder{
        private final Function4<Boolean, Boolean, Integer, String, Unit> cb;
        public LicenseCallbackHolder(Function4<? super Boolean, ? super Boolean, ? super Integer, ? super String, Unit> cb){
            Intrinsics.checkNotNullParameter(cb, "cb");
            this.cb = (Function4<Boolean, Boolean, Integer, String, Unit>) cb;
        }
        /**
         * Forwards all four values unchanged after logging them; only ticket is null-checked,
         * because the other three are primitives.
         */
        public final void licenseCallback(boolean licenseValid, boolean exists, int remainingMachineAllocation, String ticket){
            Intrinsics.checkNotNullParameter(ticket, "ticket");
            logger.log("LicenseCallbackHolder(" + licenseValid + ", "  + exists  + ", "  + remainingMachineAllocation  + ", "  + ticket + ')');
            cb.invoke(licenseValid, exists, remainingMachineAllocation, ticket);
        }
    }


    /**
     * Public natives called directly with no lock and no mapping; callers get the raw int code,
     * which they can pass to resultCodeOf.
     */
    public final native int fsGetQRCodeStringFromData(String password, String data,  StringCallbackHolder qrCodeStringCallback);
    public final native int fsGetSyncCode();
    public final native int fsGetPasswordStrength( String password, PasswordStrengthCallbackHolder passwordStrengthCallback);


    /**
     * The private event handlers below take raw ints, map codes through resultCodeOf and call
     * their listener only when it is set; with no listener the code is never mapped, so an unknown
     * value is dropped rather than thrown.
     */
    private final void syncCodeCallback(String code, int timeoutSeconds, int resultCode) throws Exception {
        logger.log("syncCodeCallback()");
        if(syncCodeListener != null){
            // The arguments are evaluated left to right, so resultCodeOf runs after boxing
            // timeoutSeconds, and if it throws, the listener is not called.
            syncCodeListener.invoke(code, Integer.valueOf(timeoutSeconds), resultCodeOf(resultCode));
        }
    }

    private final void enterSyncCodeCallback(int resultCode) throws Exception {
        logger.log("enterSyncCodeCallback()");
        if(enterSyncCodeListener != null){
            enterSyncCodeListener.invoke(resultCodeOf(resultCode));
        }
    }

    private final void enterVoucherCallback(int size, int resultCode) throws Exception {
        logger.log("enterVoucherCallback()");
        if(voucherListener != null){
            voucherListener.invoke(Integer.valueOf(size), resultCodeOf(resultCode));
        }
    }

    private final void claimAvenueLicenseCallback(int resultCode) throws Exception {
        logger.log("claimAvenueLicenseCallback()");
        if(claimLicenseListener != null){
            claimLicenseListener.invoke(resultCodeOf(resultCode));
        }
    }

    private final void notifyCallback(int reason, int resultCode) throws Exception{
        // Logs the raw values before any mapping, so unknown codes still appear in the log.
        logger.log("notifyCallback(" + reason + ", " + resultCode + ')');
        if(notifyListener != null){
            NotificationReason resultReason;
            // Checked only when a listener exists; a reason equal to the NotificationReason count
            // or larger throws, and the listener is not called.
            if(reason >= NotificationReason.values().length){
                throw new Exception("Unable to map NotifyReason");
            }
            resultReason = NotificationReason.values()[reason];
            notifyListener.invoke(resultReason, resultCodeOf(resultCode));
        }
    }

    /**
     * The event handlers above read these listener fields without taking rwLock, and a null field
     * makes its handler skip the event.
     */
    private Function1<? super ResultCode, Unit> claimLicenseListener;
    /**
     * Public, with no setter; syncCodeCallback reads it directly.
     */
    public Function3<? super String, ? super Integer, ? super ResultCode, Unit> syncCodeListener;
    private Function1<? super ResultCode, Unit> enterSyncCodeListener;
    private Function2<? super NotificationReason, ? super ResultCode, Unit> notifyListener;
    private Function2<? super Integer, ? super ResultCode, Unit> voucherListener;
}
