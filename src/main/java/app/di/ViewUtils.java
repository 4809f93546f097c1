/*
 * Groups static helpers with a one-shot pre-draw listener. An instance registered by attach runs
 * its Runnable on the view's next pre-draw and then removes itself; it also removes itself when
 * the view leaves the window. The static methods convert animation time from milliseconds, parse
 * JSON byte-match rules into R.Envelope lists, check arguments and ranges, compare byte ranges,
 * format hex and reverse byte order.
 */
package app.di;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import com.telteno.browser.R;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public class ViewUtils implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    private View view;
    /**
     * Captured at construction and refreshed on reattach; detach falls back to the view's current
     * observer once this one is no longer alive.
     */
    private ViewTreeObserver observer;
    private Runnable listener;

    public static final <V extends Accumulator> V getValueFromMillis(VectorizedAnimationSpec<V> vectorizedAnimationSpec, long j, V start, V end, V startVelocity) {
        Intrinsics.checkNotNullParameter(vectorizedAnimationSpec, "<this>");
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(end, "end");
        Intrinsics.checkNotNullParameter(startVelocity, "startVelocity");
        // Milliseconds become nanoseconds by multiplying by 1,000,000, so 16 ms gives 16,000,000
        // ns; values above Long.MAX_VALUE / 1,000,000 overflow.
        return vectorizedAnimationSpec.getValueFromNanos(j * 1000000L, start, end, startVelocity);
    }

    public ViewUtils() {
    }

    /**
     * Returns an empty list for null json, for a missing rule_set, or for JSON that fails before
     * the first rule is added; it never returns null.
     */
    public static List<R.Envelope> parseRules(String json) {
        ArrayList<R.Envelope> rules = new ArrayList<>();
        if (json != null) {
            try {
                JSONObject root = new JSONObject(json);
                if (!root.has("rule_set")) {
                    return rules;
                }
                JSONArray ruleSet = root.getJSONArray("rule_set");
                for (int i = 0; i < ruleSet.length(); i++) {
                    ArrayList<R.Chunk> chunks = new ArrayList<>();
                    JSONObject rule = ruleSet.getJSONObject(i);
                    // Rules lacking file_type, condition or action are skipped, and so is a
                    // condition without an and array.
                    if (rule.has("file_type") && rule.has("condition") && rule.has("action")) {
                        String fileType = rule.getString("file_type");
                        JSONObject condition = rule.getJSONObject("condition");
                        if (condition.has("and")) {
                            JSONArray conditions = condition.getJSONArray("and");
                            // Conditions are read up to the first invalid entry.
                            for (int i2 = 0; i2 < conditions.length(); i2++) {
                                JSONObject match = conditions.getJSONObject(i2);
                                if (!match.has("byte_match")) {
                                    break;
                                }
                                boolean valueFromOffset = false;
                                int offset;
                                if (match.has("offset")) {
                                    // Integer.decode accepts decimal, 0x hex and leading-0 octal,
                                    // so "0x10" and "16" give the same offset; a bad string throws
                                    // NumberFormatException, which ends the whole parse.
                                    offset = Integer.decode(match.getString("offset")).intValue();
                                } else if (match.has("value_from_offset")) {
                                    offset = Integer.decode(match.getString("value_from_offset")).intValue();
                                    valueFromOffset = true;
                                } else {
                                    break;
                                }
                                String byteMatch = match.getString("byte_match");
                                // An empty pattern or an offset of -1 stops reading further
                                // conditions for this rule, but chunks already read are kept.
                                if (TextUtils.isEmpty(byteMatch) || offset == -1) {
                                    break;
                                }
                                // The pattern bytes are the UTF-8 encoding of the string, which
                                // for ASCII text is one byte per character.
                                chunks.add(new R.Chunk(byteMatch.getBytes("UTF-8"), offset, valueFromOffset));
                            }
                            JSONObject action = rule.getJSONObject("action");
                            boolean lorsp = action.optBoolean("lorsp", false);
                            boolean scan = action.optBoolean("scan", false);
                            // A rule is kept only if lorsp or scan is true and at least one chunk
                            // was read; for example, a rule whose first condition lacks byte_match
                            // is dropped.
                            if ((lorsp || scan) && chunks.size() > 0) {
                                rules.add(new R.Envelope(fileType, chunks, lorsp, scan));
                            }
                        }
                    }
                }
                return rules;
            } catch (JSONException | UnsupportedEncodingException | NumberFormatException ignored) {
                // Malformed input yields the rules parsed so far.
            }
        }
        return rules;
    }

    private ViewUtils(View view, Runnable runnable) {
        this.view = view;
        this.observer = view.getViewTreeObserver();
        this.listener = runnable;
    }

    /**
     * Registers one instance as both the pre-draw and the attach-state listener, so the Runnable
     * fires at most once per attach.
     */
    public static ViewUtils attach(View view, Runnable runnable) {
        Objects.requireNonNull(view, "view == null");
        Objects.requireNonNull(runnable, "runnable == null");
        ViewUtils viewUtils = new ViewUtils(view, runnable);
        view.getViewTreeObserver().addOnPreDrawListener(viewUtils);
        view.addOnAttachStateChangeListener(viewUtils);
        return viewUtils;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public boolean onPreDraw() {
        // Removal comes before run, so the Runnable does not fire on later frames and may attach
        // again itself; returning true lets the current draw proceed.
        detach();
        this.listener.run();
        return true;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public void onViewAttachedToWindow(View view) {
        // A reattached view may have a new ViewTreeObserver, so the stored one is replaced.
        this.observer = view.getViewTreeObserver();
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public void onViewDetachedFromWindow(View view) {
        detach();
    }

    public void detach() {
        // An observer that is no longer alive throws on use, so removal then goes through the
        // view's current observer instead.
        if (this.observer.isAlive()) {
            this.observer.removeOnPreDrawListener(this);
        } else {
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        this.view.removeOnAttachStateChangeListener(this);
    }

    /**
     * Accepts only strictly positive values; 0 or a negative value throws with a message naming
     * str, such as "count > 0 required but it was 0".
     */
    public static int checkPositive(int i, String str) {
        if (i > 0) {
            return i;
        }
        throw new IllegalArgumentException(str + " > 0 required but it was " + i);
    }

    /**
     * Compares i3 bytes of a starting at i with b starting at i2; an i3 of 0 or less returns true,
     * and out-of-range indices throw ArrayIndexOutOfBoundsException.
     */
    public static boolean rangeEquals(byte[] a, int i, byte[] b, int i2, int i3) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        for (int i4 = 0; i4 < i3; i4++) {
            if (a[i4 + i] != b[i4 + i2]) {
                return false;
            }
        }
        return true;
    }

    public static void checkOffsetAndCount(long j, long j2, long j3) {
        // Throws when offset or byteCount is negative, since the OR of two longs is negative if
        // either is. It also throws when offset exceeds size or fewer than byteCount bytes remain
        // after offset; size 10, offset 4 and byteCount 7 fail because 10 - 4 = 6 < 7.
        if ((j2 | j3) < 0 || j2 > j || j - j2 < j3) {
            throw new ArrayIndexOutOfBoundsException("size=" + j + " offset=" + j2 + " byteCount=" + j3);
        }
    }

    public static String toHexString(byte b) {
        char[] digits = "0123456789abcdef".toCharArray();
        // High nibble, then low nibble; for byte -1 the sign-extended shift still masks to 15, so
        // the result is "ff".
        char[] chars = {digits[(b >> 4) & 15], digits[b & 15]};
        Intrinsics.checkNotNullParameter(chars, "<this>");
        return new String(chars);
    }

    public static String toHexString(int i) {
        int i2;
        // Zero is handled first because stripping leading zeros below would leave an empty string.
        if (i == 0) {
            return "0";
        }
        char[] digits = "0123456789abcdef".toCharArray();
        // Eight nibbles from most to least significant; the loop then finds the first non-zero
        // digit. For 255 that is index 6, giving "ff", and for -1 it is index 0, giving
        // "ffffffff".
        char[] cArr = {digits[(i >> 28) & 15], digits[(i >> 24) & 15], digits[(i >> 20) & 15], digits[(i >> 16) & 15], digits[(i >> 12) & 15], digits[(i >> 8) & 15], digits[(i >> 4) & 15], digits[i & 15]};
        int i3 = 0;
        while (true) {
            if (i3 >= 8) {
                i2 = 8;
                break;
            } else if (cArr[i3] != '0') {
                i2 = i3;
                break;
            } else {
                i3++;
            }
        }
        Intrinsics.checkNotNullParameter(cArr, "<this>");
        kotlin.collections.AbstractList.Companion companion = kotlin.collections.AbstractList.Companion;
        // For any non-zero input i2 lies in 0..7, so the String constructor path is taken.
        if (i2 >= 0) {
            if (i2 <= 8) {
                return new String(cArr, i2, 8 - i2);
            }
            throw new IllegalArgumentException("startIndex: " + i2 + " > endIndex: 8");
        }
        throw new IndexOutOfBoundsException("startIndex: " + i2 + ", endIndex: 8, size: 8");
    }

    public static int reverseBytes(int i) {
        // Swaps byte order, turning 0x12345678 into 0x78563412; the unsigned shifts keep the top
        // byte from sign-extending into the result.
        return (i >>> 24) | ((16711680 & i) >>> 8) | ((65280 & i) << 8) | (i << 24);
    }
}
