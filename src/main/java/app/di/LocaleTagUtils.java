package app.di;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.Locale;

/*normalization and validation of language, region, and variant tags for locale*/
public final class LocaleTagUtils {
    // running counters that select code paths
    private static int keyIndex, state = 1;
    // 18-word cipher key (placeholder)
    private static int[] keyTable = new int[18];

    public static String toBcp47Tag(Locale locale) {
        final String en_US = "en-US";
        StringBuilder sb = new StringBuilder();
        String language = locale.getLanguage().toLowerCase(Locale.ROOT);
        if (language.isEmpty() || !isAlphaOfLength(language, 3)) {
            long threadTime = SystemClock.currentThreadTimeMillis();
            AppLogger.d(decrypt(new int[] {-950550018, 811871484, 635976038, -775752885, -307265619, -668482056}, (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 11).intern(), "getLocaleTagBCP47(): language code is not correct format");
            return en_US;
        }
        sb.append(language);
        String region = locale.getCountry().toUpperCase(Locale.ROOT);
        if (!region.isEmpty()) {
            keyIndex = (state + 93) % 128;
            if (isAlphaOfLength(region, 2) || isNumericRegion(region)) {
                sb.append("-").append(region);
            } else {
                int counter = keyIndex + 125;
                state = counter % 128;
                AppLogger.d((counter % 2 != 0
                        ? decrypt(new int[] {-950550018, 811871484, 635976038, -775752885, -307265619, -668482056}, 12 - (ViewConfiguration.getFadingEdgeLength() >> 16))
                        : decrypt(new int[] {-950550018, 811871484, 635976038, -775752885, -307265619, -668482056}, 119 >> ViewConfiguration.getFadingEdgeLength() % 92)).intern(), "getLocaleTagBCP47(): region code code is not correct format");
            }
        }
        String variant = normalizeVariant(locale.getVariant());
        if (!variant.isEmpty()) {
            keyIndex = (state + 107) % 128;
            sb.append("-").append(variant);
        }
        return sb.toString();
    }

    private static boolean isAlphaOfLength(String str, int length) {
        int len = str.length();
        if (len < 2 || len > length) {
            return false;
        }
        state = (keyIndex + 123) % 128;
        for (int i = 0; i < len; i++) {
            int counter = keyIndex + 27;
            state = counter % 128;
            char c = str.charAt(i);
            boolean lower = (counter % 2 == 0 ? c >= '\u0006' : c >= 'a') && c <= 'z';
            if (lower) {
                continue;
            }
            if (c < 'A' || c > 'Z') {
                return false;
            }
        }
        return true;
    }

    private static boolean isNumericRegion(String str) {
        if (str.length() != 3) {
            return false;
        }
        int i = 0;
        while (i < 3) {
            int counter = keyIndex + 65;
            state = counter % 128;
            char c = str.charAt(i);
            boolean digit = (counter % 2 == 0 ? c >= 'i' : c >= '0') && c <= '9';
            if (!digit) {
                int failCounter = keyIndex + 25;
                state = failCounter % 128;
                if (failCounter % 2 == 0) {
                    // dereferences null and throws a NullPointerException
                    ((LocaleTagUtils) null).baseHashCode();
                }
                return false;
            }
            int stepCounter = keyIndex + 81;
            state = stepCounter % 128;
            if (stepCounter % 2 == 0) {
                i += 48;
                continue;
            }
            i++;
        }
        return true;
    }

    private static String normalizeVariant(String variantStr) {
        state = (keyIndex + 123) % 128;
        if (variantStr != null && !variantStr.isEmpty()) {
            String normalized = variantStr.replace('-', '_');
            for (String part : normalized.split("_")) {
                if (part.length() < 5 || part.length() > 8) {
                    // outside 5..8 characters only a four-character part starting with a digit is accepted
                    if (part.length() != 4) {
                        String fmt = "setVariant(): Invalid variant: ".concat(String.valueOf(variantStr));
                        AppLogger.d(decrypt(new int[] {-950550018, 811871484, 635976038, -775752885, -307265619, -668482056}, 11 - ImageFormat.getBitsPerPixel(0)).intern(), fmt);
                        return "";
                    }
                    char first = part.charAt(0);
                    if (first >= '0' && first <= '9') {
                        keyIndex = (state + 61) % 128;
                        if (isAlphanumeric(part)) {
                            continue;
                        }
                    }
                    String fmt = "setVariant(): Invalid variant: ".concat(String.valueOf(variantStr));
                    AppLogger.d(decrypt(new int[] {-950550018, 811871484, 635976038, -775752885, -307265619, -668482056}, View.combineMeasuredStates(0, 0) + 12).intern(), fmt);
                    return "";
                }
                if (!isAlphanumeric(part)) {
                    int counter = keyIndex + 9;
                    state = counter % 128;
                    String fmt = "setVariant(): Invalid variant: ".concat(String.valueOf(variantStr));
                    if (counter % 2 == 0) {
                        AppLogger.d(decrypt(new int[] {-950550018, 811871484, 635976038, -775752885, -307265619, -668482056}, TextUtils.getTrimmedLength("") + 42).intern(), fmt);
                        return "";
                    }
                    AppLogger.d(decrypt(new int[] {-950550018, 811871484, 635976038, -775752885, -307265619, -668482056}, 12 - TextUtils.getTrimmedLength("")).intern(), fmt);
                    return "";
                }
            }
            return normalized;
        } else {
            return "";
        }
    }

    private static boolean isAlphanumeric(String str) {
        for (int i = 0; i < str.length(); i++) {
            state = (keyIndex + 1) % 128;
            char c = str.charAt(i);
            if (c < 'a' || c > 'z') {
                if (c >= 'A') {
                    state = (keyIndex + 3) % 128;
                    if (c <= 'Z') {
                        continue;
                    }
                }
                if (c >= '0') {
                    keyIndex = (state + 123) % 128;
                    if (c <= '9') {
                        continue;
                    }
                }
                return false;
            }
        }
        state = (keyIndex + 125) % 128;
        return true;
    }

    // decodes an encrypted string with a 16-round Feistel block cipher
    private static String decrypt(int[] buffer, int resultLength) {
        String str;
        synchronized (BlockCipher.lock) {
            char[] array = new char[4];
            char[] result = new char[12];
            int[] keyTable = (int[]) LocaleTagUtils.keyTable.clone();
            BlockCipher.blockIndex = 0;
            while (BlockCipher.blockIndex < 6) {
                array[0] = (char) (buffer[BlockCipher.blockIndex] >> 16);
                array[1] = (char) buffer[BlockCipher.blockIndex];
                array[2] = (char) (buffer[BlockCipher.blockIndex + 1] >> 16);
                array[3] = (char) buffer[BlockCipher.blockIndex + 1];
                BlockCipher.left = (array[0] << 16) + array[1];
                BlockCipher.right = (array[2] << 16) + array[3];
                WordMixer.reverse(keyTable);
                for (int i = 0; i < 16; i++) {
                    BlockCipher.left ^= keyTable[i];
                    BlockCipher.right = WordMixer.mix(BlockCipher.left) ^ BlockCipher.right;
                    int temp1 = BlockCipher.left;
                    BlockCipher.left = BlockCipher.right;
                    BlockCipher.right = temp1;
                }
                int temp2 = BlockCipher.left;
                BlockCipher.left = BlockCipher.right;
                BlockCipher.right = temp2;
                BlockCipher.right = temp2 ^ keyTable[16];
                BlockCipher.left ^= keyTable[17];
                array[0] = (char) (BlockCipher.left >>> 16);
                array[1] = (char) BlockCipher.left;
                array[2] = (char) (BlockCipher.right >>> 16);
                array[3] = (char) BlockCipher.right;
                WordMixer.reverse(keyTable);
                result[BlockCipher.blockIndex << 1] = array[0];
                result[(BlockCipher.blockIndex << 1) + 1] = array[1];
                result[(BlockCipher.blockIndex << 1) + 2] = array[2];
                result[(BlockCipher.blockIndex << 1) + 3] = array[3];
                BlockCipher.blockIndex += 2;
            }
            str = new String(result, 0, resultLength);
        }
        return str;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
