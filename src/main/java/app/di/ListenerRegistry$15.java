/*
 * Request that, on a reply, logs any non-empty result field at error level and then records the
 * revision given at construction under the ConfigRevisionSent preference. The preference is
 * written whatever the result was, so a reply carrying a result still marks the revision as sent.
 * The log tag comes from decode, which builds its chars from the static table under
 * CipherState2.lock. The static state and counter values are shared by all instances and kept in
 * 0..127.
 */
package app.di;

import android.text.TextUtils;

import org.json.JSONObject;

final class ListenerRegistry$15 extends ApiJsonRequest {

    /**
     * This revision value is saved once the server answers.
     */
    private String revision;
    private static int state = 1;
    private static int counter;

    ListenerRegistry$15(String s, JSONObject jsonobject, String s1) {
        super(s,jsonobject);
        revision=s1;
    }

    @Override
    public final void onResponse(JSONObject jsonobject) {
        state = counter + 117;
        state = state % 128;

        // optString yields an empty string when the field is missing, so a missing result is
        // treated like an empty one and nothing is logged.
        String result = jsonobject.optString("result");
        if (!"".equals(result)) {
            String message = ("client config onResponse: " + result);
            AppLogger.e((decode("", null, null, TextUtils.lastIndexOf("", '0', 0, 0) + 128)).intern(), message);
        }

        // apply() writes the preference asynchronously, and the write happens even after an error
        // was logged.
        AppSettings.PreferencesHolder.instance.preferences.edit().putString("ConfigRevisionSent", revision).apply();

        int temp_16 = counter + 11;
        state = temp_16;
        state = state % 128;

        if (temp_16 % 2 == 0) {
            ((ListenerRegistry$15) null).hashCode();
        }
    }

    /**
     * Decodes a string from the table, reading indices from the bytes, the chars or the ints given.
     */
    private static String decode(String encrypted, String keyString, int[] indices, int modulus) {
        String decrypted;

        // key_chars is null when keyString is null, so the char path can only be used with a
        // non-null keyString.
        char[] key_chars = ((keyString == null) ? null : keyString.toCharArray());
        byte[] input_bytes;
        try {
            // ISO-8859-1 encodes each char as one byte, so input_bytes has one entry per char of
            // encrypted.
            input_bytes = encrypted.getBytes("ISO-8859-1");
        } catch(java.io.UnsupportedEncodingException exec) {
            // The checked exception is rethrown unchecked through sneakyThrow, which lets decode
            // go without a throws clause.
            throw sneakyThrow(exec);
        }

        // The index and length used by every loop below are shared CipherState2 fields, so the
        // lock keeps concurrent decodes from overwriting each other's loop state.
        synchronized (CipherState2.lock) {
            char[] shiftTable = table;
            int shift = ListenerRegistry$15.shift;

            // The static flags fix which input is read: useBytes selects the bytes of encrypted,
            // else useChars selects keyString, else the indices array is used.
            if (useBytes) {
                int index;
                char[] input_chars = new char[CipherState2.length=input_bytes.length];
                CipherState2.index = 0;
                while (CipherState2.index < CipherState2.length) {

                    // Input is read back to front, so output char k comes from input position
                    // length - 1 - k.
                    index = CipherState2.length - 1 - CipherState2.index;
                    // Java bytes are signed, so modulus is added before the byte indexes the
                    // table; the entry found is then lowered by shift.
                    input_chars[CipherState2.index] = (char) (shiftTable[input_bytes[index] + modulus] - shift);
                    CipherState2.index++;
                }
                decrypted = new String(input_chars);
            } else {

                if (useChars) {
                    int temp_0 = key_chars.length;
                    char[] input_chars = new char[CipherState2.length = temp_0];
                    CipherState2.index = 0;
                    while (CipherState2.index < CipherState2.length) {
                        int index = CipherState2.length - 1 - CipherState2.index;
                        // The char and int paths subtract modulus instead of adding it.
                        input_chars[CipherState2.index] = (char) (shiftTable[key_chars[index] - modulus] - shift);
                        CipherState2.index++;
                    }

                    decrypted = new String(input_chars);

                } else {

                    int temp_14 = indices.length;
                    char[] input_chars = new char[CipherState2.length = temp_14];
                    CipherState2.index = 0;
                    while (CipherState2.index < CipherState2.length) {
                        int index = CipherState2.length - 1 - CipherState2.index;
                        input_chars[CipherState2.index] = (char) (shiftTable[indices[index] - modulus] - shift);
                        CipherState2.index++;
                    }

                    decrypted = new String(input_chars);
                }
            }
        }
        return decrypted;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler accept the throw without a throws clause. The
        // declared RuntimeException is never actually returned.
        throw (T) thrown;
    }

    private static boolean useBytes = true;
    private static boolean useChars = true;
    /**
     * This amount is subtracted from every table entry that decode reads.
     */
    private static int shift = 11;

    /**
     * Table for deciphering strings.
     */
    private static char table[] = {};

    @Override
    public final void onError(ApiError apierror) {

        // Apart from this counter update, errors are ignored: nothing is logged and no preference
        // is written.
        counter = state + 123;
        counter = counter % 128;
    }
}
