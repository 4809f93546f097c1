// Stand-in for the native key library "keylib_wrapper" that KeyWrapper loads: a small working
// replacement written from KeyWrapper, its callback holders and ResultCode, doing the work with
// the JDK. The vault is one file: a header (magic, PBKDF2 iteration count, salt, IV) and the
// vault's JSON (entries, secure settings, recovery timestamp) encrypted with AES-256-GCM under a
// key derived from the master password (PBKDF2-HMAC-SHA256). Entries are the JSON objects
// KeyEntryPrimitive reads (dates in milliseconds). QR recovery strings are the given data
// encrypted under the given password the same way. The sync service the real library talks to
// is not here: every sync call answers NoConnection. A licence override is refused.
// Results are ResultCode ordinals, as KeyWrapper maps them. Under Robolectric the shadow of
// KeyWrapper's native methods (src/test) hands each call to one KeyLibrary per KeyWrapper.
package com.telteno.fskeylib;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.UUID;

import javax.crypto.AEADBadTagException;
import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class KeyLibrary {
    // ResultCode ordinals
    static final int SUCCESS = 0, GENERIC = 1, INVALID_PARAMETERS = 2, FILE_OPEN_FAILED = 3,
            INVALID_PASSWORD = 4, INVALID_ENTRY_DATA = 5, NO_CONNECTION = 6, INVALID_STORAGE = 8,
            INVALID_JSON_STRING = 9, NOT_FOUND = 10, ENCRYPTION_ERROR = 11, NOT_INITIALIZED = 14,
            INVALID_FORMAT = 16, NOT_IMPLEMENTED = 17;
    // Strength ordinals
    static final int WEAK = 0, MODERATE = 1, STRONG = 2;

    private static final byte[] MAGIC = "FSKL".getBytes(StandardCharsets.US_ASCII);
    private static final int ITERATIONS = 10000;
    private static final String LOWER = "abcdefghijklmnopqrstuvwxyz";
    private static final String UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final String DIGITS = "0123456789";
    private static final String SPECIAL = "!#$%&()*+,-./:;<=>?@[]^_{}~";

    private final SecureRandom random = new SecureRandom();
    private final KeyWrapper owner;

    // The open vault: its file, password and content; null while closed.
    private File file;
    private char[] password;
    private JSONObject vault;
    private String serviceUrl = "";

    public KeyLibrary(KeyWrapper owner) {
        this.owner = owner;
    }

    // ---- storage ----

    public synchronized int isValidStorage(String path) {
        File f = new File(path);
        if (!f.isFile()) {
            return FILE_OPEN_FAILED;
        }
        try {
            readHeader(readAll(f));
            return SUCCESS;
        } catch (IOException e) {
            return INVALID_STORAGE;
        }
    }

    public synchronized int createStorage(String path, String pw, int lockTimeoutMs) {
        if (path == null || pw == null || pw.isEmpty()) {
            return INVALID_PARAMETERS;
        }
        File f = new File(path);
        JSONObject content = new JSONObject();
        try {
            content.put("entries", new JSONArray());
            content.put("settings", new JSONObject());
            content.put("recoveryCreated", 0L);
            content.put("created", System.currentTimeMillis());
            content.put("deviceId", UUID.randomUUID().toString());
            content.put("revision", 0);
            File dir = f.getAbsoluteFile().getParentFile();
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                return FILE_OPEN_FAILED;
            }
            write(f, pw.toCharArray(), content);
        } catch (JSONException | IOException | GeneralSecurityException e) {
            return FILE_OPEN_FAILED;
        }
        this.file = f;
        this.password = pw.toCharArray();
        this.vault = content;
        return SUCCESS;
    }

    public synchronized int openStorage(String path, String pw, int lockTimeoutMs) {
        if (path == null || pw == null) {
            return INVALID_PARAMETERS;
        }
        File f = new File(path);
        if (!f.isFile()) {
            return FILE_OPEN_FAILED;
        }
        try {
            JSONObject content = read(readAll(f), pw.toCharArray());
            this.file = f;
            this.password = pw.toCharArray();
            this.vault = content;
            return SUCCESS;
        } catch (AEADBadTagException e) {
            return INVALID_PASSWORD;
        } catch (IOException | JSONException e) {
            return INVALID_STORAGE;
        } catch (GeneralSecurityException e) {
            return ENCRYPTION_ERROR;
        }
    }

    public synchronized void closeStorage() {
        if (this.password != null) {
            Arrays.fill(this.password, '\0');
        }
        this.file = null;
        this.password = null;
        this.vault = null;
    }

    public synchronized int isValidMasterPassword(String pw) {
        if (this.vault == null) {
            return NOT_INITIALIZED;
        }
        return pw != null && Arrays.equals(pw.toCharArray(), this.password) ? SUCCESS : INVALID_PASSWORD;
    }

    public synchronized int changeMasterPassword(String oldPw, String newPw) {
        if (this.vault == null) {
            return NOT_INITIALIZED;
        }
        if (oldPw == null || !Arrays.equals(oldPw.toCharArray(), this.password)) {
            return INVALID_PASSWORD;
        }
        if (newPw == null || newPw.isEmpty()) {
            return INVALID_PARAMETERS;
        }
        this.password = newPw.toCharArray();
        return save();
    }

    // ---- entries ----

    public synchronized int getEntryList(KeyWrapper.StringCallbackHolder cb) {
        if (this.vault == null) {
            return NOT_INITIALIZED;
        }
        try {
            JSONArray list = new JSONArray();
            JSONArray entries = entries();
            for (int i = 0; i < entries.length(); i++) {
                JSONObject e = entries.getJSONObject(i);
                if (e.optInt("del", 0) != 0) {
                    continue;
                }
                // The list names the secrets an entry holds without giving them.
                JSONObject item = new JSONObject(e.toString());
                item.put("passwordPresent", !e.optString("password", "").isEmpty());
                item.put("creditNumberPresent", !e.optString("creditNumber", "").isEmpty());
                item.remove("password");
                item.remove("creditNumber");
                item.remove("creditCvv");
                item.remove("passwordList");
                list.put(item);
            }
            cb.stringCallback(list.toString());
            return SUCCESS;
        } catch (JSONException e) {
            return GENERIC;
        }
    }

    public synchronized int getEntry(String id, KeyWrapper.StringCallbackHolder cb) {
        if (this.vault == null) {
            return NOT_INITIALIZED;
        }
        JSONObject e = find(id);
        if (e == null) {
            return NOT_FOUND;
        }
        cb.stringCallback(e.toString());
        return SUCCESS;
    }

    public synchronized int addEntry(String json, KeyWrapper.StringCallbackHolder cb) {
        if (this.vault == null) {
            return NOT_INITIALIZED;
        }
        JSONObject e;
        try {
            e = new JSONObject(json);
        } catch (JSONException | NullPointerException ex) {
            return INVALID_JSON_STRING;
        }
        try {
            long now = System.currentTimeMillis();
            String id = e.optString("id", "");
            if (id.isEmpty() || "null".equals(id) || find(id) != null) {
                e.put("id", UUID.randomUUID().toString());
            }
            e.put("rev", 1);
            e.put("del", 0);
            e.put("createdDate", now);
            e.put("modifiedDate", now);
            if (!e.optString("password", "").isEmpty()) {
                e.put("passwordModifiedDate", now);
            }
            if (!e.has("passwordList") || e.isNull("passwordList")) {
                e.put("passwordList", new JSONArray());
            }
            entries().put(e);
            int result = save();
            if (result == SUCCESS) {
                cb.stringCallback(e.toString());
            }
            return result;
        } catch (JSONException ex) {
            return INVALID_ENTRY_DATA;
        }
    }

    public synchronized int updateEntry(String json) {
        if (this.vault == null) {
            return NOT_INITIALIZED;
        }
        JSONObject update;
        try {
            update = new JSONObject(json);
        } catch (JSONException | NullPointerException ex) {
            return INVALID_JSON_STRING;
        }
        JSONObject old = find(update.optString("id", ""));
        if (old == null) {
            return NOT_FOUND;
        }
        try {
            long now = System.currentTimeMillis();
            // Fields the update leaves out (or gives as null) keep their stored value.
            Iterator<String> keys = update.keys();
            String oldPassword = old.optString("password", "");
            while (keys.hasNext()) {
                String k = keys.next();
                if (!update.isNull(k) && !"passwordList".equals(k)) {
                    old.put(k, update.get(k));
                }
            }
            String newPassword = old.optString("password", "");
            if (!oldPassword.isEmpty() && !oldPassword.equals(newPassword)) {
                // The replaced password goes into the entry's history.
                JSONArray history = old.optJSONArray("passwordList");
                if (history == null) {
                    history = new JSONArray();
                }
                JSONObject item = new JSONObject();
                item.put("password", oldPassword);
                item.put("changedate", now);
                history.put(item);
                old.put("passwordList", history);
            }
            if (!oldPassword.equals(newPassword)) {
                old.put("passwordModifiedDate", now);
            }
            old.put("rev", old.optInt("rev", 0) + 1);
            old.put("modifiedDate", now);
            return save();
        } catch (JSONException ex) {
            return INVALID_ENTRY_DATA;
        }
    }

    public synchronized int deleteEntry(String id) {
        if (this.vault == null) {
            return NOT_INITIALIZED;
        }
        JSONObject e = find(id);
        if (e == null) {
            return NOT_FOUND;
        }
        try {
            // A deleted entry stays as a marker without its data.
            JSONObject marker = new JSONObject();
            marker.put("id", id);
            marker.put("rev", e.optInt("rev", 0) + 1);
            marker.put("del", 1);
            marker.put("modifiedDate", System.currentTimeMillis());
            JSONArray entries = entries();
            for (int i = 0; i < entries.length(); i++) {
                if (id.equals(entries.getJSONObject(i).optString("id"))) {
                    entries.put(i, marker);
                    break;
                }
            }
            return save();
        } catch (JSONException ex) {
            return GENERIC;
        }
    }

    // ---- vault data ----

    public synchronized int getInfo(KeyWrapper.StringCallbackHolder cb) {
        if (this.vault == null) {
            return NOT_INITIALIZED;
        }
        try {
            int passwords = 0, cards = 0, deleted = 0;
            JSONArray entries = entries();
            for (int i = 0; i < entries.length(); i++) {
                JSONObject e = entries.getJSONObject(i);
                if (e.optInt("del", 0) != 0) {
                    deleted++;
                } else if (e.optInt("type", 0) == 1) {
                    cards++;
                } else {
                    passwords++;
                }
            }
            JSONObject info = new JSONObject();
            info.put("BaseUrl", this.serviceUrl);
            info.put("BlobRevision", String.valueOf(this.vault.optInt("revision", 0)));
            info.put("CreationDate", String.valueOf(this.vault.optLong("created", 0L)));
            info.put("CreditCardCount", cards);
            info.put("DeletedEntryCount", deleted);
            info.put("DeviceId", this.vault.optString("deviceId", ""));
            info.put("LastSync", "");
            info.put("LocalTicketCount", 0);
            info.put("OS", "Android");
            info.put("OperatorId", "");
            info.put("PasswordCount", passwords);
            info.put("Pbkdf2Iterations", ITERATIONS);
            info.put("Premium", "");
            info.put("SyncTicketCount", 0);
            info.put("TenantId", "");
            info.put("UserDataInitalized", "true");
            info.put("UserId", "");
            info.put("VisibleEntryCount", passwords + cards);
            cb.stringCallback(info.toString());
            return SUCCESS;
        } catch (JSONException e) {
            return GENERIC;
        }
    }

    public synchronized int setSecureSetting(String key, String value) {
        if (this.vault == null) {
            return NOT_INITIALIZED;
        }
        try {
            this.vault.getJSONObject("settings").put(key, value);
            return save();
        } catch (JSONException e) {
            return GENERIC;
        }
    }

    public synchronized int getSecureSetting(String key, KeyWrapper.StringCallbackHolder cb) {
        if (this.vault == null) {
            return NOT_INITIALIZED;
        }
        JSONObject settings = this.vault.optJSONObject("settings");
        if (settings == null || !settings.has(key)) {
            return NOT_FOUND;
        }
        cb.stringCallback(settings.optString(key));
        return SUCCESS;
    }

    public synchronized int getRecoveryCreatedTimestamp(KeyWrapper.TimestampCallbackHolder cb) {
        if (this.vault == null) {
            return NOT_INITIALIZED;
        }
        cb.timestampCallback(this.vault.optLong("recoveryCreated", 0L));
        return SUCCESS;
    }

    public synchronized int updateRecoveryCreatedTimestamp() {
        if (this.vault == null) {
            return NOT_INITIALIZED;
        }
        try {
            this.vault.put("recoveryCreated", System.currentTimeMillis());
            return save();
        } catch (JSONException e) {
            return GENERIC;
        }
    }

    // ---- passwords ----

    public String generateRandomPassword(int length, boolean lower, boolean upper, boolean numeric, boolean special) {
        StringBuilder pool = new StringBuilder();
        StringBuilder out = new StringBuilder();
        String[] sets = {lower ? LOWER : null, upper ? UPPER : null, numeric ? DIGITS : null, special ? SPECIAL : null};
        // One character of each chosen kind first, so every kind asked for appears.
        for (String set : sets) {
            if (set != null) {
                pool.append(set);
                if (out.length() < length) {
                    out.append(set.charAt(this.random.nextInt(set.length())));
                }
            }
        }
        if (pool.length() == 0) {
            pool.append(LOWER);
        }
        while (out.length() < length) {
            out.append(pool.charAt(this.random.nextInt(pool.length())));
        }
        char[] chars = out.toString().toCharArray();
        for (int i = chars.length - 1; i > 0; i--) {
            int j = this.random.nextInt(i + 1);
            char t = chars[i];
            chars[i] = chars[j];
            chars[j] = t;
        }
        return new String(chars);
    }

    public int getPasswordStrength(String pw, KeyWrapper.PasswordStrengthCallbackHolder cb) throws Exception {
        if (pw == null) {
            return INVALID_PARAMETERS;
        }
        cb.passwordStrengthCallback(strengthOf(pw));
        return SUCCESS;
    }

    static int strengthOf(String pw) {
        int kinds = 0;
        for (String set : new String[]{LOWER, UPPER, DIGITS}) {
            for (char c : pw.toCharArray()) {
                if (set.indexOf(c) >= 0) {
                    kinds++;
                    break;
                }
            }
        }
        for (char c : pw.toCharArray()) {
            if (!Character.isLetterOrDigit(c)) {
                kinds++;
                break;
            }
        }
        int length = pw.length();
        if (length >= 12 && kinds >= 3) {
            return STRONG;
        }
        if (length >= 8 && kinds >= 2) {
            return MODERATE;
        }
        return WEAK;
    }

    // ---- QR recovery strings ----

    public int getQRCodeStringFromData(String pw, String data, KeyWrapper.StringCallbackHolder cb) {
        if (pw == null || pw.isEmpty() || data == null) {
            return INVALID_PARAMETERS;
        }
        try {
            byte[] sealed = seal(pw.toCharArray(), data.getBytes(StandardCharsets.UTF_8));
            cb.stringCallback(Base64.getUrlEncoder().withoutPadding().encodeToString(sealed));
            return SUCCESS;
        } catch (GeneralSecurityException | IOException e) {
            return ENCRYPTION_ERROR;
        }
    }

    public int getDataFromQRCodeString(String qr, String pw, KeyWrapper.StringCallbackHolder cb) {
        if (qr == null || pw == null) {
            return INVALID_PARAMETERS;
        }
        byte[] sealed;
        try {
            sealed = Base64.getUrlDecoder().decode(qr.trim());
        } catch (IllegalArgumentException e) {
            return INVALID_FORMAT;
        }
        try {
            byte[] data = open(sealed, pw.toCharArray());
            cb.stringCallback(new String(data, StandardCharsets.UTF_8));
            return SUCCESS;
        } catch (AEADBadTagException e) {
            return INVALID_PASSWORD;
        } catch (IOException e) {
            return INVALID_FORMAT;
        } catch (GeneralSecurityException e) {
            return ENCRYPTION_ERROR;
        }
    }

    // ---- the sync service (not reachable here) and the licence ----

    public int setServiceInfo(String serverUrl, HashMap<String, String> headers, HashMap<String, String> params) {
        this.serviceUrl = serverUrl == null ? "" : serverUrl;
        return SUCCESS;
    }

    public int setNotifyCallback() {
        return SUCCESS;
    }

    public int synchronize() {
        return this.vault == null ? NOT_INITIALIZED : NO_CONNECTION;
    }

    public int enterSyncCode(String code) {
        return NO_CONNECTION;
    }

    public int getSyncCode() {
        return NO_CONNECTION;
    }

    public int mergeWithPassword(String pw) {
        return NO_CONNECTION;
    }

    public int overrideLicense(int state) {
        return NOT_IMPLEMENTED;
    }

    /** Calls one of KeyWrapper's private callbacks, as the native library does through JNI. */
    public void callback(String name, Object... args) {
        for (Method m : KeyWrapper.class.getDeclaredMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                try {
                    m.setAccessible(true);
                    m.invoke(this.owner, args);
                    return;
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalArgumentException(name);
    }

    // ---- file format ----

    private JSONArray entries() throws JSONException {
        return this.vault.getJSONArray("entries");
    }

    private JSONObject find(String id) {
        if (id == null) {
            return null;
        }
        JSONArray entries = this.vault.optJSONArray("entries");
        for (int i = 0; entries != null && i < entries.length(); i++) {
            JSONObject e = entries.optJSONObject(i);
            if (e != null && id.equals(e.optString("id")) && e.optInt("del", 0) == 0) {
                return e;
            }
        }
        return null;
    }

    private int save() {
        try {
            this.vault.put("revision", this.vault.optInt("revision", 0) + 1);
            write(this.file, this.password, this.vault);
            return SUCCESS;
        } catch (JSONException | IOException | GeneralSecurityException e) {
            return FILE_OPEN_FAILED;
        }
    }

    private void write(File f, char[] pw, JSONObject content) throws IOException, GeneralSecurityException {
        byte[] sealed = seal(pw, content.toString().getBytes(StandardCharsets.UTF_8));
        File tmp = new File(f.getPath() + ".tmp");
        try (FileOutputStream out = new FileOutputStream(tmp)) {
            out.write(sealed);
        }
        if (!tmp.renameTo(f)) {
            throw new IOException("rename failed");
        }
    }

    private JSONObject read(byte[] sealed, char[] pw) throws IOException, GeneralSecurityException, JSONException {
        return new JSONObject(new String(open(sealed, pw), StandardCharsets.UTF_8));
    }

    private byte[] seal(char[] pw, byte[] plain) throws IOException, GeneralSecurityException {
        byte[] salt = new byte[16];
        byte[] iv = new byte[12];
        this.random.nextBytes(salt);
        this.random.nextBytes(iv);
        Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
        c.init(Cipher.ENCRYPT_MODE, key(pw, salt, ITERATIONS), new GCMParameterSpec(128, iv));
        c.updateAAD(MAGIC);
        byte[] ct = c.doFinal(plain);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.write(MAGIC);
        out.writeInt(ITERATIONS);
        out.write(salt);
        out.write(iv);
        out.write(ct);
        out.flush();
        return bytes.toByteArray();
    }

    private byte[] open(byte[] sealed, char[] pw) throws IOException, GeneralSecurityException {
        int iterations = readHeader(sealed);
        byte[] salt = Arrays.copyOfRange(sealed, 8, 24);
        byte[] iv = Arrays.copyOfRange(sealed, 24, 36);
        Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
        c.init(Cipher.DECRYPT_MODE, key(pw, salt, iterations), new GCMParameterSpec(128, iv));
        c.updateAAD(MAGIC);
        return c.doFinal(sealed, 36, sealed.length - 36);
    }

    private static int readHeader(byte[] sealed) throws IOException {
        if (sealed.length < 36 + 16 || !Arrays.equals(Arrays.copyOf(sealed, 4), MAGIC)) {
            throw new IOException("not a key library file");
        }
        DataInputStream in = new DataInputStream(new java.io.ByteArrayInputStream(sealed, 4, 4));
        int iterations = in.readInt();
        if (iterations <= 0) {
            throw new IOException("bad header");
        }
        return iterations;
    }

    private static SecretKeySpec key(char[] pw, byte[] salt, int iterations) throws GeneralSecurityException {
        SecretKeyFactory f = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");
        byte[] k = f.generateSecret(new PBEKeySpec(pw, salt, iterations, 256)).getEncoded();
        return new SecretKeySpec(k, "AES");
    }

    private static byte[] readAll(File f) throws IOException {
        try (FileInputStream in = new FileInputStream(f)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }
}
