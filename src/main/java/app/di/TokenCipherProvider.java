/*
 * Wraps an EncryptedTokenCodec so each cipher method returns the codec's result when it is
 * non-null and otherwise returns its input unchanged. On devices that report the TV feature no
 * codec is built, and every method passes its input straight through. Elsewhere the password
 * defaults to the secure Android ID joined to the package name with "|", and the codec is kept
 * only if its initialize() succeeds. getInstance() creates one shared instance on first use.
 */
package app.di;

import android.content.Context;
import android.provider.Settings;

public final class TokenCipherProvider implements Cryptor {
    private static final byte[] KEY;
    private static final byte[] SALT;
    private static Cryptor instance;
    private final EncryptedTokenCodec codec;
    private final boolean isTv;

    static {
        SALT = new byte[0];
        KEY = new byte[0];
    }

    public static Cryptor getInstance(Context context) {
        // Later calls return the first instance whatever context they pass.
        if (instance == null) {
            instance = new TokenCipherProvider(context);
        }
        return instance;
    }

    private TokenCipherProvider(Context context) {
        this(context, null);
    }

    public TokenCipherProvider(Context context, String password) {
        if (!context.getPackageManager().hasSystemFeature("com.google.android.tv")) {
            if (password == null) {
                // E.g. Android ID "abc" and package "com.x" give the password "abc|com.x".
                password = Settings.Secure.getString(context.getContentResolver(), "android_id") + "|" + context.getPackageName();
            }
            EncryptedTokenCodec encryptedTokenCodec = new EncryptedTokenCodec(password, SALT, KEY, "");
            // A failed derivation leaves codec null, so every method falls back to returning its
            // input.
            this.codec = encryptedTokenCodec.initialize() ? encryptedTokenCodec : null;
            this.isTv = false;
            return;
        }
        this.isTv = true;
        this.codec = null;
    }

    @Override
    public final String encryptString(String value) {
        String encryptToken;
        if (!this.isTv) {
            EncryptedTokenCodec encryptedTokenCodec = this.codec;
            encryptToken = encryptedTokenCodec != null ? encryptedTokenCodec.encryptString(value) : null;
            if (encryptToken == null) {
                // Failed encryption hands back the plaintext, so the result alone does not show
                // whether it was encrypted.
                return value;
            }
            value = encryptToken;
        }
        return value;
    }

    @Override
    public final byte[] encryptBytes(byte[] data) {
        if (!this.isTv) {
            EncryptedTokenCodec encryptedTokenCodec = this.codec;
            byte[] encryptBytes = encryptedTokenCodec != null ? encryptedTokenCodec.encryptBytes(data) : null;
            if (encryptBytes == null) {
                return data;
            }
            data = encryptBytes;
        }
        return data;
    }

    @Override
    public final String decryptString(String value) {
        String decryptToken;
        if (!this.isTv) {
            EncryptedTokenCodec encryptedTokenCodec = this.codec;
            decryptToken = encryptedTokenCodec != null ? encryptedTokenCodec.decryptString(value) : null;
            // A null from the codec, such as from bad Base64 or a throwing cipher call, returns
            // the input unchanged.
            if (decryptToken == null) {
                return value;
            }
            value = decryptToken;
        }
        return value;
    }

    @Override
    public final byte[] decryptBytes(byte[] data) {
        if (!this.isTv) {
            EncryptedTokenCodec encryptedTokenCodec = this.codec;
            byte[] decryptBytes = encryptedTokenCodec != null ? encryptedTokenCodec.decryptBytes(data) : null;
            // As elsewhere, a missing codec or null output returns the data as given.
            if (decryptBytes == null) {
                return data;
            }
            data = decryptBytes;
        }
        return data;
    }
}
