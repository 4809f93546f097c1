package app.di;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.nio.charset.Charset;
import java.util.Locale;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class UserAgentBuilder {
    private static char[] CHARS;
    private static char CHAR_KEY;

    private final Context context;
    private final String productName;
    private final String tenantId;

    public UserAgentBuilder(Context context, String productName, String tenantId) {
        this.context = context;
        this.productName = productName;
        this.tenantId = tenantId;
    }

    public static String build(UserAgentBuilder b, String protectionName, String platform, int defaults) {
        // bits 1 and 2 reset the matching argument to its default (null)
        if ((defaults & 1) != 0) {
            protectionName = null;
        }
        if ((defaults & 2) != 0) {
            platform = null;
        }
        return b.format(protectionName, platform);
    }

    public final String format(String protectionName, String platform) {
        String userAgent = StringsKt.replace(String.format("%s %s Android/%s %s", productSegment(), protectionName != null ? protectionName : "", Build.VERSION.RELEASE, platform != null ? platform : ""), "  ", " ", false);
        decodeString(TextUtils.indexOf("", '0', 0, 0) + 14, new char[13],
                (byte) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 59)).intern();
        return userAgent;
    }

    public final String productSegment() {

        String version;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            if (version != null) {
                version = StringsKt.replace(new String(version.getBytes(Charset.forName("ISO-8859-1")), Charsets.UTF_8), " ", "_", false);
            } else {
                version = "";
            }
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        String fullName = String.format("%s/%s (operator %s)", productName.toUpperCase(Locale.getDefault()), version, tenantId);
        return StringsKt.replace(fullName, "  ", " ", false);
    }

    /**
     * Decodes an obfuscated string by pairwise lookups in {@link #CHARS}.
     */
    private static String decodeString(int length, char[] data, byte shift) {
        String result;
        synchronized (CipherState4.lock) {
            char[] table = CHARS;
            char width = CHAR_KEY;
            char[] out = new char[length];
            if (length % 2 != 0) {
                length--;
                out[length] = (char) (data[length] - shift);
            }
            if (length > 1) {
                CipherState4.pos = 0;
                while (CipherState4.pos < length) {
                    CipherState4.charA = data[CipherState4.pos];
                    CipherState4.charB = data[CipherState4.pos + 1];
                    if (CipherState4.charA == CipherState4.charB) {
                        out[CipherState4.pos] = (char) (CipherState4.charA - shift);
                        out[CipherState4.pos + 1] = (char) (CipherState4.charB - shift);
                    } else {
                        CipherState4.rowA = CipherState4.charA / width;
                        CipherState4.colA = CipherState4.charA % width;
                        CipherState4.rowB = CipherState4.charB / width;
                        CipherState4.colB = CipherState4.charB % width;
                        if (CipherState4.colA == CipherState4.colB) {
                            CipherState4.rowA = (CipherState4.rowA + width - 1) % width;
                            CipherState4.rowB = (CipherState4.rowB + width - 1) % width;
                            int first = CipherState4.rowA * width + CipherState4.colA;
                            int second = CipherState4.rowB * width + CipherState4.colB;
                            out[CipherState4.pos] = table[first];
                            out[CipherState4.pos + 1] = table[second];
                        } else if (CipherState4.rowA == CipherState4.rowB) {
                            CipherState4.colA = (CipherState4.colA + width - 1) % width;
                            CipherState4.colB = (CipherState4.colB + width - 1) % width;
                            int first = CipherState4.rowA * width + CipherState4.colA;
                            int second = CipherState4.rowB * width + CipherState4.colB;
                            out[CipherState4.pos] = table[first];
                            out[CipherState4.pos + 1] = table[second];
                        } else {
                            int first = CipherState4.rowA * width + CipherState4.colB;
                            int second = CipherState4.rowB * width + CipherState4.colA;
                            out[CipherState4.pos] = table[first];
                            out[CipherState4.pos + 1] = table[second];
                        }
                    }
                    CipherState4.pos += 2;
                }
            }
            result = new String(out);
        }
        return result;
    }

    static void initChars() {
        CHARS = new char[]{};
        CHAR_KEY = '\u0004';
    }

    static {
        initChars();
    }
}
