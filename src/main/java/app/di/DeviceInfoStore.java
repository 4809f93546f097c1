/*
 * Builds a string decoder and encoder from a seed and per-device key material. When the device
 * flag is off, decode goes through an EncryptedTokenCodec built from subscription key material and
 * returns the input when that codec is absent or yields null. When the flag is on, decode and
 * encode both go through an AesCipherCodec. Any exception from codec in decode or encode,
 * including when codec was left null, makes the method return its input unchanged.
 */
package app.di;

import android.content.Context;
import android.provider.Settings;

import com.telteno.ucf.provisioning.subscription.SubscriptionInfoHelper;

final class DeviceInfoStore {

    private static final byte[] EMPTY_KEY = {};
    private static final byte[] EMPTY_IV = {};

    final boolean deviceFlag;
    final EncryptedTokenCodec tokenCodec;

    private final Codec2<String> codec;

    public DeviceInfoStore(Context context, boolean useAesCodec, String seed) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
        String packageName = context.getPackageName();

        // With no seed given, it becomes "androidId|packageName", so an id "a1" and package
        // "com.x" give "a1|com.x".
        if (seed == null) {
            StringBuilder builder = new StringBuilder();
            builder.append(androidId);
            builder.append("|");
            builder.append(packageName);
            seed = builder.toString();
        }

        deviceFlag = DeviceFlags.isEnabled(context);

        byte[] key = new byte[16];
        byte[] iv = new byte[16];

        byte[] keyMaterial;
        if (deviceFlag) {
            keyMaterial = EMPTY_KEY;
        } else {
            keyMaterial = SubscriptionInfoHelper.getKeyMaterial(context);
        }

        // The first 16 bytes of the key material are the key, the next 16 the IV.
        if (keyMaterial != null && !deviceFlag) {
            System.arraycopy(keyMaterial, 0, key, 0, 16);
            System.arraycopy(keyMaterial, 16, iv, 0, 16);
        } else {
            key = EMPTY_KEY;
            iv = EMPTY_IV;
        }

        EncryptedTokenCodec candidate;
        // The token codec is kept only when initialize() returns true; otherwise it stays null and
        // decode hands back its input.
        if (!deviceFlag && (candidate = new EncryptedTokenCodec(seed, key, iv, "InfoXml|")).initialize()) {
            tokenCodec = candidate;
        } else {
            tokenCodec = null;
        }

        // The AES codec is built only when it is requested or the device flag is set.
        if (!useAesCodec && !deviceFlag) {
            codec = null;
            return;
        }
        codec = new AesCipherCodec(seed, key, iv, "InfoXml|");
    }

    public final String decode(String input) {
        if (!deviceFlag) {
            String decoded = tokenCodec != null ? tokenCodec.decryptString(input) : null;
            return decoded != null ? decoded : input;
        }

        try {
            return codec.decode(input);
        } catch (Exception e) {
            return input;
        }
    }

    public final String encode(String input) {
        try {
            return codec.encode(input);
        } catch (Exception e) {
            return input;
        }
    }
}
