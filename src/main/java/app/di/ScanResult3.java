/*
 * Use case that maps an autofill entry to the ResultCode the vault service gives for that entry's
 * id. execute casts its argument to AutofillEntry and passes it to resolveCode, which null-checks
 * it, builds and interns a string via decodeText, swaps a null id for an empty string and asks
 * vault.resultFor for the code. The static counter and tokenIndex fields are shared by every call
 * and kept in 0 to 127 by remainders of 128. The nested Envelope groups a name, raw bytes, ZXing
 * result points and a barcode format with optional metadata hints.
 */
package app.di;

import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.BarcodeFormat;
import android.media.AudioTrack;

import java.util.EnumMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ScanResult3 extends TaskUseCase {
    private final VaultService vault;

    public ScanResult3(VaultService keyManager) {
        Intrinsics.checkNotNullParameter(keyManager, "keyManager");
        this.vault = keyManager;
    }

    @Override
    public final Object execute(Object parameters) {
        // With counter at 1, next is 106 and tokenIndex becomes 106; after is then 141, so counter
        // becomes 13.
        int next = counter + 105;
        tokenIndex = next % 128;
        int odd = next % 2 != 0 ? 1 : 0;
        ResultCode result = resolveCode((AutofillEntry) parameters);
        if (odd == 1) {
            ((ScanResult3) null).superHashCode();
        }
        int after = tokenIndex + 35;
        counter = after % 128;
        if (after % 2 != 0) {
            return result;
        }
        int trap = 57 / 0;
        return result;
    }

    private ResultCode resolveCode(AutofillEntry parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        float maxVolume = AudioTrack.getMaxVolume();
        // The sign of AudioTrack.getMaxVolume() adds 1, 0 or -1, giving a length of 18, 17 or 16;
        // ten ints decode to 20 chars, so each of these fits.
        decodeText(new int[10], (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 17).intern();
        VaultService vault = this.vault;
        String id = parameters.data.getId();
        // A missing id is looked up as the empty string, so resultFor gets no null from this path.
        if (id == null) {
            int next = tokenIndex + 99;
            counter = next % 128;
            int parity = next % 2;
            id = "";
        }
        ResultCode result = vault.resultFor(id);
        int next = tokenIndex + 75;
        counter = next % 128;
        int parity = next % 2;
        return result;
    }

    private static int[] keyTable;

    // Flow-obfuscation counters.
    private static int counter = 1;

    private static int tokenIndex;

    static {
        initKeyTable();
        // counter is 1 when this runs, so next is 114 and tokenIndex starts at 114.
        int next = counter + 113;
        tokenIndex = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    // Block-decodes pairs of packed ints with the key table, 16 rounds per block.
    private static String decodeText(int[] input, int length) {
        synchronized (CipherState.lock) {
            char[] block = new char[4];
            char[] output = new char[input.length << 1];
            int[] keys = (int[]) keyTable.clone();
            for (CipherState.index = 0; CipherState.index < input.length; CipherState.index += 2) {
                block[0] = (char) (input[CipherState.index] >> 16);
                block[1] = (char) input[CipherState.index];
                block[2] = (char) (input[CipherState.index + 1] >> 16);
                block[3] = (char) input[CipherState.index + 1];
                CipherState.left = (block[0] << 16) + block[1];
                CipherState.right = (block[2] << 16) + block[3];
                WordMixer.reverse(keys);
                for (int i = 0; i < 16; i++) {
                    CipherState.right = WordMixer.mix(CipherState.left ^= keys[i]) ^ CipherState.right;
                    int saved = CipherState.left;
                    CipherState.left = CipherState.right;
                    CipherState.right = saved;
                }
                int saved = CipherState.left;
                CipherState.left = CipherState.right;
                CipherState.right = saved;
                CipherState.right ^= keys[16];
                CipherState.left ^= keys[17];
                int finalLeft = CipherState.left;
                int finalRight = CipherState.right;
                block[0] = (char) (CipherState.left >>> 16);
                block[1] = (char) CipherState.left;
                block[2] = (char) (CipherState.right >>> 16);
                block[3] = (char) CipherState.right;
                WordMixer.reverse(keys);
                output[CipherState.index << 1] = block[0];
                output[(CipherState.index << 1) + 1] = block[1];
                output[(CipherState.index << 1) + 2] = block[2];
                output[(CipherState.index << 1) + 3] = block[3];
            }
            return new String(output, 0, length);
        }
    }

    static void initKeyTable() {
        keyTable = new int[18];
    }

    /**
     * Mutable holder whose public fields can be set directly; hints stays null until the first
     * putHint call.
     */
    public static final class Envelope {
        public String name;

        public byte[] payload;

        public ResultPoint[] rules;

        public BarcodeFormat format;

        /** Lazily allocated by putHint. */
        public Map<ResultMetadataType, Object> hints;

        private Envelope() {}

        /**
         * The tag is not stored; both other argument-taking constructors end here, so each such
         * Envelope starts with hints null.
         */
        public Envelope(String name, byte[] payload, ResultPoint[] rules, BarcodeFormat format, byte tag) {
            this.name = name;
            this.payload = payload;
            this.rules = rules;
            this.format = format;
            this.hints = null;
        }

        public Envelope(String name, byte[] payload, ResultPoint[] rules, BarcodeFormat format) {
            // currentTimeMillis returns a long, so this call resolves to the private long
            // overload; that timestamp is not kept either.
            this(name, payload, rules, format, System.currentTimeMillis());
        }

        private Envelope(String name, byte[] payload, ResultPoint[] rules, BarcodeFormat format, long timestamp) {
            // The (byte) cast selects the byte-tag overload; a plain int 0 would widen to long and
            // match this same constructor.
            this(name, payload, rules, format, (byte) 0);
        }

        @Override
        public final String toString() {
            // Returns name as is, so the result is null when no name was given.
            return name;
        }

        public final void putHint(ResultMetadataType key, Object value) {
            // Created on first use as an EnumMap keyed by ResultMetadataType; putting a key
            // already present replaces its value.
            if (hints == null) {
                hints = new EnumMap<>(ResultMetadataType.class);
            }
            hints.put(key, value);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
