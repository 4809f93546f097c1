package com.telteno.fskeylib;

import java.util.HashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Plugs the key library stand-in (stubs/com/telteno/fskeylib/KeyLibrary) in under Robolectric:
 * each native method of KeyWrapper goes to one KeyLibrary per KeyWrapper. KeyWrapper's package is
 * instrumented (robolectric.properties), so its System.loadLibrary call is one Robolectric skips.
 * Registered for every Robolectric run in src/test/resources/robolectric.properties.
 */
@Implements(KeyWrapper.class)
public class ShadowKeyWrapper {
    @RealObject
    private KeyWrapper real;
    private KeyLibrary library;

    private KeyLibrary lib() {
        if (library == null) {
            library = new KeyLibrary(real);
        }
        return library;
    }

    @Implementation
    protected String fsGenerateRandomPassword(int length, boolean lower, boolean upper, boolean numeric, boolean special) {
        return lib().generateRandomPassword(length, lower, upper, numeric, special);
    }

    @Implementation
    protected int fsGetDataFromQRCodeString(String qrCodeString, String password, KeyWrapper.StringCallbackHolder cb) {
        return lib().getDataFromQRCodeString(qrCodeString, password, cb);
    }

    @Implementation
    protected int fsGetQRCodeStringFromData(String password, String data, KeyWrapper.StringCallbackHolder cb) {
        return lib().getQRCodeStringFromData(password, data, cb);
    }

    @Implementation
    protected int fsGetSyncCode() {
        return lib().getSyncCode();
    }

    @Implementation
    protected int fsGetPasswordStrength(String password, KeyWrapper.PasswordStrengthCallbackHolder cb) throws Exception {
        return lib().getPasswordStrength(password, cb);
    }

    @Implementation
    protected int fsAddEntry(String entry, KeyWrapper.StringCallbackHolder cb) {
        return lib().addEntry(entry, cb);
    }

    @Implementation
    protected int fsChangeMasterPassword(String oldPw, String newPw) {
        return lib().changeMasterPassword(oldPw, newPw);
    }

    @Implementation
    protected void fsCloseStorage() {
        lib().closeStorage();
    }

    @Implementation
    protected int fsCreateStorage(String path, String password, int lockTimeoutMs) {
        return lib().createStorage(path, password, lockTimeoutMs);
    }

    @Implementation
    protected int fsDeleteEntry(String id) {
        return lib().deleteEntry(id);
    }

    @Implementation
    protected int fsEnterSyncCode(String syncCode) {
        return lib().enterSyncCode(syncCode);
    }

    @Implementation
    protected int fsGetEntry(String id, KeyWrapper.StringCallbackHolder cb) {
        return lib().getEntry(id, cb);
    }

    @Implementation
    protected int fsGetEntryList(KeyWrapper.StringCallbackHolder cb) {
        return lib().getEntryList(cb);
    }

    @Implementation
    protected int fsGetInfo(KeyWrapper.StringCallbackHolder cb) {
        return lib().getInfo(cb);
    }

    @Implementation
    protected int fsGetRecoveryCreatedTimestamp(KeyWrapper.TimestampCallbackHolder cb) {
        return lib().getRecoveryCreatedTimestamp(cb);
    }

    @Implementation
    protected int fsGetSecureSetting(String key, KeyWrapper.StringCallbackHolder cb) {
        return lib().getSecureSetting(key, cb);
    }

    @Implementation
    protected int fsIsValidMasterPassword(String password) {
        return lib().isValidMasterPassword(password);
    }

    @Implementation
    protected int fsIsValidStorage(String path) {
        return lib().isValidStorage(path);
    }

    @Implementation
    protected int fsMergeWithPassword(String mergePassword) {
        return lib().mergeWithPassword(mergePassword);
    }

    @Implementation
    protected int fsOpenStorage(String path, String password, int lockTimeoutMs) {
        return lib().openStorage(path, password, lockTimeoutMs);
    }

    @Implementation
    protected int fsOverrideLicense(int state) {
        return lib().overrideLicense(state);
    }

    @Implementation
    protected int fsSetNotifyCallback() {
        return lib().setNotifyCallback();
    }

    @Implementation
    protected int fsSetSecureSetting(String key, String value) {
        return lib().setSecureSetting(key, value);
    }

    @Implementation
    protected int fsSetServiceInfo(String serverUrl, int dupM, HashMap<String, String> headers, int dupN, HashMap<String, String> paramsList) {
        return lib().setServiceInfo(serverUrl, headers, paramsList);
    }

    @Implementation
    protected int fsSynchronize() {
        return lib().synchronize();
    }

    @Implementation
    protected int fsUpdateEntry(String entry) {
        return lib().updateEntry(entry);
    }

    @Implementation
    protected int fsUpdateRecoveryCreatedTimestamp() {
        return lib().updateRecoveryCreatedTimestamp();
    }
}
