/*
 * Immutable holder for an authentication request that serialises itself with toJson into the body
 * AuthTask sends. The JSON carries a request_apis object with one entry per catalogue item, a
 * credentials object holding username and password_sha1, and top-level client_name and auth_type
 * fields.
 */
package app.di;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class AuthRequestBody {
    private static int branchState;
    private static int branchSeed = 1;
    private static char[] chars = {};
    private final String authType;
    private final String clientName;
    private final String username;
    private final String passwordSha1;
    private final List<ApiCatalog.Entry> apis;

    public AuthRequestBody(String str, String str2, String username, String passwordSha1, List<ApiCatalog.Entry> apis) {
        try {
            this.authType = str;
            this.clientName = str2;
            this.username = username;
            this.passwordSha1 = passwordSha1;
            this.apis = apis;
        } catch (Exception e) {
            throw e;
        }
    }

    public final JSONObject toJson() {
        JSONObject jSONObject = new JSONObject();
        try {
            JSONObject jSONObject2 = new JSONObject();
            for (ApiCatalog.Entry api : this.apis) {
                JSONObject jSONObject3 = new JSONObject();
                jSONObject3.put("version", 1);
                // Each API is requested at version 1, so entries named "a" and "b" give
                // {"a":{"version":1},"b":{"version":1}}; two entries with the same name collapse
                // into one key, with the last one winning.
                jSONObject2.put(api.name, jSONObject3);
                int i = branchSeed + 79;
                branchState = i % 128;
                int i2 = i % 2;
            }
            jSONObject.put("request_apis", jSONObject2);
            JSONObject jSONObject4 = new JSONObject();
            // With org.json, putting a null value removes the key, so a null password or username
            // is simply left out of credentials.
            jSONObject4.put("password_sha1", this.passwordSha1);
            jSONObject4.put("username", this.username);
            jSONObject.put("credentials", jSONObject4);
            jSONObject.put("client_name", this.clientName);
            jSONObject.put("auth_type", this.authType);
            int i = branchSeed + 49;
            branchState = i % 128;
            int i2 = i % 2;
        } catch (JSONException e) {
            decode(new byte[]{}, new int[]{}, false).intern();
            e.getMessage();
        }
        return jSONObject;
    }

    // String deobfuscation routine
    private static String decode(byte[] bArr, int[] iArr, boolean z) {
        // Takes a slice of chars given by start iArr[0] and length iArr[1], then applies in order
        // a running-difference expansion driven by bArr flags, a rotation by iArr[3], an optional
        // reversal when z is set, and a subtraction of iArr[2] from each char.
        String str;
        synchronized (FlagHolder.lock) {
            int i = iArr[0];
            int i2 = iArr[1];
            int i3 = iArr[2];
            int i4 = iArr[3];
            char[] source = chars;
            char[] cArr = new char[i2];
            System.arraycopy(source, i, cArr, 0, i2);
            if (bArr != null) {
                char[] cArr2 = new char[i2];
                FlagHolder.index = 0;
                char c = '\0';
                while (FlagHolder.index < i2) {
                    if (bArr[FlagHolder.index] == 1) {
                        // Each output char is twice the input plus the flag bit minus the previous
                        // output char; input 5, flag 1 and previous 3 give 10 + 1 - 3 = 8.
                        cArr2[FlagHolder.index] = (char) ((cArr[FlagHolder.index] << 1) + 1 - c);
                    } else {
                        cArr2[FlagHolder.index] = (char) ((cArr[FlagHolder.index] << 1) - c);
                    }
                    c = cArr2[FlagHolder.index];
                    FlagHolder.index++;
                }
                cArr = cArr2;
            }
            if (i4 > 0) {
                char[] cArr2 = new char[i2];
                System.arraycopy(cArr, 0, cArr2, 0, i2);
                // Moves the first i4 chars to the end: with length 5 and i4 = 2, "abcde" becomes
                // "cdeab".
                int i5 = i2 - i4;
                System.arraycopy(cArr2, 0, cArr, i5, i4);
                System.arraycopy(cArr2, i4, cArr, 0, i5);
            }
            if (z) {
                char[] cArr2 = new char[i2];
                FlagHolder.index = 0;
                while (FlagHolder.index < i2) {
                    cArr2[FlagHolder.index] = cArr[i2 - FlagHolder.index - 1];
                    FlagHolder.index++;
                }
                cArr = cArr2;
            }
            if (i3 > 0) {
                FlagHolder.index = 0;
                while (FlagHolder.index < i2) {
                    cArr[FlagHolder.index] = (char) (cArr[FlagHolder.index] - iArr[2]);
                    FlagHolder.index++;
                }
            }
            str = new String(cArr);
        }
        return str;
    }
}
