/*
 * Request that fetches the server configuration and keeps the registry's copy and its observers in
 * step. A reply is parsed with ServerConfig.fromJson; if the parsed config has any changed keys,
 * it is saved and every Observer gets onChanged. With no changed keys and no config yet, observers
 * get onError with a new ApiError. On errors, result code 1 while disconnected triggers reconnect
 * instead of a report; otherwise observers hear of the error only when no config exists. decode,
 * under BlockCipher.lock, runs a 16-round Feistel-style decryption keyed by the static table.
 */
package app.di;

import android.view.KeyEvent;

import java.util.Iterator;

import org.json.JSONObject;

final class ListenerRegistry$8 extends ApiJsonRequest {

    private ListenerRegistry registry;
    private static int state = 1;
    private static int counter;


    ListenerRegistry$8(ListenerRegistry registry,String s) {
        super(s);
        this.registry=registry;
    }

    @Override
    public final void onResponse(JSONObject jsonobject) {
        int temp_53 = counter + 53;
        state = temp_53;
        state = state % 128;
        boolean temp_boolean = temp_53 % 2 == 0;

        ServerConfig config_1;
        ServerConfig config;
        boolean hasChanges;
        if (temp_boolean) {
            decode(new int[]{}, 23 / (byte) KeyEvent.getModifierMetaStateMask()).intern();
            // The current config is captured before the new one is saved, so observers can be
            // given both.
            config_1 = ListenerRegistry.getServerConfig(registry);
            config = ServerConfig.fromJson(jsonobject);
            // Updates ServerConfig's shared counter from its offset, kept in 0..127.
            int temp_103 = ServerConfig.offset + 103;
            ServerConfig.counter = temp_103;
            ServerConfig.counter = ServerConfig.counter % 128;
            // Only a parsed config with at least one changed key is saved and announced.
            hasChanges = !config.changedKeys.isEmpty();
        } else {
            decode(new int[]{}, 19 - (byte) KeyEvent.getModifierMetaStateMask()).intern();
            config_1 = ListenerRegistry.getServerConfig(registry);
            config = ServerConfig.fromJson(jsonobject);
            int temp_103 = ServerConfig.offset + 103;
            ServerConfig.counter = temp_103;
            ServerConfig.counter = ServerConfig.counter % 128;
            hasChanges = !config.changedKeys.isEmpty();
        }

        if (hasChanges) {

            ListenerRegistry.saveServerConfig(registry, config);
            // isChanged is called on the config read back after saving, with the previous config
            // and the registry's cached one.
            boolean isChanged = ListenerRegistry.getServerConfig(registry).isChanged(config_1, ListenerRegistry.getCachedConfig(registry));
            Iterator<ListenerRegistry.Observer> callbacks = ListenerRegistry.getObservers(registry).iterator();

            while (callbacks.hasNext()) {
                int temp_87 = counter + 87;
                state = temp_87 % 128;

                ListenerRegistry.Observer callback = callbacks.next();
                // Every observer gets the same isChanged flag, and the current config is read
                // again for each call.
                callback.onChanged(isChanged, ListenerRegistry.getServerConfig(registry), config_1);
                if (temp_87 % 2 == 0) {
                    ((ListenerRegistry$8) null).hashCode();
                }
            }
            return;
        }

        // This is reached when no keys changed. Observers are told only when the registry holds no
        // config at all; otherwise the reply is ignored.
        if (ListenerRegistry.getServerConfig(registry) == null) {
            Iterator<ListenerRegistry.Observer> callbacks = ListenerRegistry.getObservers(registry).iterator();

            while (callbacks.hasNext()) {
                (callbacks.next()).onError(new ApiError());
            }
        }
    }

    @Override
    public final void onError(ApiError apierror) {
        // Result code 1 with no connection is handled by reconnecting and returning without
        // telling observers.
        if (apierror.getResultCode() == 1) {
            int temp_23 = counter + 23;
            state = temp_23 % 128;

            boolean connected = ListenerRegistry.isConnected(registry);
            if (temp_23 % 2 == 0) {
                ((ListenerRegistry$8) null).hashCode();
            }

            if (!connected) {
                registry.reconnect();
                state = (counter + 43) % 128;
                return;
            }
        }

        // Other errors, and code 1 while connected, reach observers only if no config has been
        // loaded; an existing config is kept silently.
        if (ListenerRegistry.getServerConfig(registry) == null) {
            int temp_59 = state + 59;
            counter = temp_59 % 128;

            Iterator<ListenerRegistry.Observer> observers = ListenerRegistry.getObservers(registry).iterator();
            if (temp_59 % 2 != 0) {
                ((ListenerRegistry$8) null).hashCode();
            }

            while (observers.hasNext()) {
                counter = (state + 121) % 128;
                observers.next().onError(apierror);
            }
        }
    }

    /**
     * Decodes a string from the given blocks with the block cipher and the table as key.
     */
    private static String decode(int[] s, int j) {
        // Output is fixed at 20 chars from 10 ints, processed as five 64-bit blocks, and the first
        // j chars are returned. So j must be at most 20 and s must hold at least 10 ints.
        synchronized (BlockCipher.lock) {
            char[] decoded_chars = new char[4];
            char[] rawOut = new char[20];
            // WordMixer.reverse works on this copy, so the static table itself is not changed.
            int[] table_copy = table.clone();

            BlockCipher.index = 0;

            while (BlockCipher.index < 10) {

                // Each int is split into its high and low 16 bits, giving four chars for every two
                // ints.
                decoded_chars[0] = (char) (s[BlockCipher.index] >> 16);
                decoded_chars[1] = (char) s[BlockCipher.index];
                decoded_chars[2] = (char) (s[BlockCipher.index + 1] >> 16);
                decoded_chars[3] = (char) s[BlockCipher.index + 1];

                BlockCipher.left = (decoded_chars[0] << 16) + decoded_chars[1];
                BlockCipher.right = (decoded_chars[2] << 16) + decoded_chars[3];

                WordMixer.reverse(table_copy);
                // In each of the 16 rounds, left is XORed with the next subkey, mixed, and folded
                // into right, and then the halves swap.
                for (int round = 0; round < 16; round++) {

                    BlockCipher.right = WordMixer.mix(BlockCipher.left ^= table_copy[round]) ^ BlockCipher.right;
                    int temp = BlockCipher.left;
                    BlockCipher.left = BlockCipher.right;
                    BlockCipher.right = temp;
                }

                // This undoes the last swap and applies subkeys 16 and 17, so the table needs at
                // least 18 entries.
                int temp_40 = BlockCipher.left;
                BlockCipher.left = BlockCipher.right;
                BlockCipher.right = temp_40 ^ table_copy[16];
                BlockCipher.left ^= table_copy[17];

                decoded_chars[0] = (char) (BlockCipher.left >>> 16);
                decoded_chars[1] = (char) BlockCipher.left;
                decoded_chars[2] = (char) (BlockCipher.right >>> 16);
                decoded_chars[3] = (char) BlockCipher.right;

                WordMixer.reverse(table_copy);
                // The block at index 2k fills rawOut positions 4k to 4k+3. For example, index 4
                // writes positions 8 to 11.
                rawOut[BlockCipher.index << 1] = decoded_chars[0];
                rawOut[(BlockCipher.index << 1) + 1] = decoded_chars[1];
                rawOut[(BlockCipher.index << 1) + 2] = decoded_chars[2];
                rawOut[(BlockCipher.index << 1) + 3] = decoded_chars[3];

                // index steps by two ints per block, so the loop runs for index 0, 2, 4, 6 and 8.
                BlockCipher.index += 2;

            }
            return new String(rawOut, 0, j);
        }
    }

    /**
     * Table for deciphering strings.
     */
    private static int table[] = {};
}
