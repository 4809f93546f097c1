/*
 * Builds a hyphen-separated tag such as en-US from the context's configuration locale: a language
 * of 2–3 letters, then a country of two letters or a numeric code, then a normalized variant. The
 * validators advance the shared static counter and index modulo 128, and some accepted ranges or
 * lengths flip with their parity, so one locale can be judged differently across calls. Rejected
 * parts call functionInvoker, which decodes a char array under a lock.
 */
package app.di;

import android.content.Context;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Locale;

public final class LocaleTagBuilder {
    /**
     * XORed into each output char of functionInvoker; after the char cast only its low 16 bits
     * count.
     */
    private static long KEY = -1441914540812963220L;
    // Rolling counters; their parity selects between the branches below
    private static int counter = 1;
    private static int mask;
    private static int index;
    private static char keyChar;
    private final Context context;

    public LocaleTagBuilder(Context context) {
        this.context = context;
    }

    /**
     * A language failing isLetters ends the build with an empty string; a failing country is left
     * out but the build goes on. From the initial state (counter 1, index 0), isLetters on en sets
     * index 70 and uses charStep 129, which is odd, so lowercase starts at a and en passes.
     */
    public final String build() {
        StringBuffer tag = new StringBuffer();
        Locale locale = this.context.getResources().getConfiguration().locale;
        String language = locale.getLanguage().toLowerCase(Locale.ROOT);
        if (language != null && !language.isEmpty() && isLetters(language, 3)) {
            tag.append(language);
            // Upper-casing matters: uppercase letters pass isLetters at any parity, while
            // lowercase ones below m can fail.
            String country = locale.getCountry().toUpperCase(Locale.ROOT);
            if (country != null && !country.isEmpty()) {
                int step = counter + 7;
                index = step % 128;
                if (!isLetters(country, 2) && !isNumericCode(country)) {
                    int failStep = counter + 11;
                    index = failStep % 128;
                    functionInvoker(ExpandableListView.getPackedPositionGroup(0L), new char[4], new char[4], (char) View.combineMeasuredStates(0, 0), new char[0]).intern();
                } else {
                    tag.append("-");
                    tag.append(country);
                }
            }
            String variant = formatVariant(locale.getVariant());
            if (variant != null && !variant.isEmpty()) {
                tag.append("-");
                tag.append(variant);
            }
            return tag.toString();
        }
        functionInvoker(ViewConfiguration.getMaximumFlingVelocity() >> 16, new char[4], new char[4], (char) (48 - AndroidCharacter.getMirror('0')), new char[0]).intern();
        int step = counter + 55;
        index = step % 128;
        return "";
    }

    /**
     * Accepts 2 to maxLength chars, each lowercase from lowerStart to z or uppercase A–Z. index is
     * not changed in the loop, so every char of one call sees the same charStep and lowerStart.
     */
    private static boolean isLetters(String code, int maxLength) {
        int length = code.length();
        if (length < 2 || length > maxLength) {
            return false;
        }
        int step = counter + 69;
        index = step % 128;
        for (int i = 0; i < length; i++) {
            int charStep = index + 59;
            counter = charStep % 128;
            char ch = code.charAt(i);
            // The start of the lowercase range depends on the counter parity
            char lowerStart = charStep % 2 == 0 ? 'm' : 'a';
            if (ch >= lowerStart && ch <= 'z') {
                continue;
            }
            if (ch < 'A' || ch > 'Z') {
                return false;
            }
        }
        return true;
    }

    /**
     * Needs four chars when step is odd, three when even, yet checks only the first three against
     * 9 and a parity-chosen lower bound. charStep keeps its parity from char to char, since each
     * round adds 63 and 71 and reduces modulo 128.
     */
    private static boolean isNumericCode(String code) {
        int step = counter + 37;
        index = step % 128;
        if (step % 2 != 0) {
            if (code.length() != 4) {
                return false;
            }
        } else {
            if (code.length() != 3) {
                return false;
            }
        }
        for (int i = 0; i < 3; i++) {
            int charStep = index + 71;
            counter = charStep % 128;
            char ch = code.charAt(i);
            if (charStep % 2 == 0) {
                if (ch < '\u0014') {
                    return false;
                }
            } else {
                if (ch < '0') {
                    return false;
                }
            }
            if (ch > '9') {
                return false;
            }
            int nextStep = counter + 63;
            index = nextStep % 128;
        }
        return true;
    }

    /**
     * Splits on hyphens or underscores; every segment must be 5–8 alphanumerics, or exactly 4
     * starting with a digit. Any failure empties the result, else the underscore form returns:
     * POSIX stays POSIX, while 1994-ab fails on ab.
     */
    private static String formatVariant(String variant) {
        int step = index + 43;
        counter = step % 128;
        if (step % 2 == 0) {
            // Always throws an ArithmeticException on this path
            int zero = 91 / 0;
        }
        if (variant == null) {
            return "";
        }
        if (!variant.isEmpty()) {
            int nextStep = index + 57;
            counter = nextStep % 128;
            String normalized = variant.replace('-', '_');
            // split drops trailing empty segments, but a leading or doubled separator leaves an
            // empty one, which fails the length-4 test.
            String[] segments = normalized.split("_");
            int count = segments.length;
            for (int i = 0; i < count; i++) {
                String segment = segments[i];
                if (segment.length() >= 5 && segment.length() <= 8) {
                    if (!isAlphanumeric(segment)) {
                        int metaState = KeyEvent.normalizeMetaState(0);
                        char[] seed = new char[4];
                        char[] state = new char[4];
                        float complex = TypedValue.complexToFloat(0);
                        functionInvoker(metaState, seed, state, (char) (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1), new char[0]).intern();
                        return "";
                    }
                } else {
                    if (segment.length() != 4) {
                        int offset = -1 - TextUtils.lastIndexOf("", '0', 0);
                        char[] seed = new char[4];
                        char[] state = new char[4];
                        long timeout = ViewConfiguration.getZoomControlsTimeout();
                        functionInvoker(offset, seed, state, (char) (1 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1)), new char[0]).intern();
                        return "";
                    }
                    char first = segment.charAt(0);
                    if (first < '0' || first > '9' || !isAlphanumeric(segment)) {
                        functionInvoker(TextUtils.getTrimmedLength(""), new char[4], new char[4], (char) (android.os.Process.getThreadPriority(0) + 20 >> 6), new char[0]).intern();
                        int failStep = index + 39;
                        counter = failStep % 128;
                        if (failStep % 2 != 0) {
                            return "";
                        }
                        // Always throws a NullPointerException on this path
                        ((Object) null).hashCode();
                        return "";
                    }
                }
            }
            return normalized;
        }
        return "";
    }

    /**
     * A lowercase letter past lowerEnd, which is h when lowerStep is odd, falls through to the
     * uppercase and digit tests and fails, as do chars between Z and a such as [.
     */
    private static boolean isAlphanumeric(String input) {
        int step = index + 65;
        counter = step % 128;
        for (int i = 0; i < input.length(); i++) {
            char ch = input.charAt(i);
            if (ch >= 'a') {
                int lowerStep = counter + 21;
                index = lowerStep % 128;
                // The end of the lowercase range depends on the counter parity
                char lowerEnd = lowerStep % 2 != 0 ? 'h' : 'z';
                if (ch <= lowerEnd) {
                    continue;
                }
            }
            if (ch >= 'A') {
                int upperStep = index + 91;
                counter = upperStep % 128;
                if (ch <= 'Z') {
                    continue;
                }
            }
            if (ch < '0' || ch > '9') {
                int failStep = counter + 37;
                index = failStep % 128;
                return false;
            }
        }
        return true;
    }

    // Decodes an encoded character array into a string
    private static String functionInvoker(int offset, char[] seed, char[] state, char salt, char[] data) {
        String result;
        // The lock guards the static CipherState3.index and lastChar. seed and state are cloned,
        // so callers' arrays stay unchanged, before salt and offset are mixed in.
        synchronized (CipherState3.LOCK) {
            char[] seedCopy = seed.clone();
            char[] stateCopy = state.clone();
            seedCopy[0] = (char) (salt ^ seedCopy[0]);
            stateCopy[2] += (char) offset;
            int length = data.length;
            char[] output = new char[length];
            CipherState3.index = 0;
            while (CipherState3.index < length) {
                int stateIndex = (CipherState3.index + 2) % 4;
                int seedIndex = (CipherState3.index + 3) % 4;
                // Multiplies a seed slot by 32718 and adds a state slot; the remainder modulo
                // 65535 becomes the new seed value and the quotient the carry kept in state.
                CipherState3.lastChar = (char) ((seedCopy[CipherState3.index % 4] * 32718 + stateCopy[stateIndex]) % 65535);
                stateCopy[seedIndex] = (char) ((seedCopy[seedIndex] * 32718 + stateCopy[stateIndex]) / 65535);
                seedCopy[seedIndex] = CipherState3.lastChar;
                int position = CipherState3.index;
                char encoded = data[CipherState3.index];
                // KEY makes the XOR run in long arithmetic; the cast keeps the low 16 bits, so
                // output matches data in length.
                output[position] = (char) (int) (seedCopy[seedIndex] ^ encoded ^ KEY ^ mask ^ keyChar);
                CipherState3.index++;
            }
            result = new String(output);
        }
        return result;
    }
}
