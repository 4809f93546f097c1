/*
 * Revokes the stored privacy consent when executed: execute casts its argument to Unit and calls
 * applyRevoke, which null-checks it, runs decodeString and then calls
 * PrivacySettings.revokeConsent. decodeString moves each char by an offset and the static xorKey,
 * then can rotate and reverse the result. It guards its shared DecoderState fields with
 * DecoderState.lock. The static initializer sets xorKey first, and static counters reassigned on
 * each call pick branches by parity.
 */
package app.di;

import android.text.TextUtils;
import android.widget.ExpandableListView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPOutputStream;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PrivacyRevokeAction extends TaskUseCase {
    private static int xorKey;
    private static int counter = 0;
    private static int state = 1;
    private final PrivacySettings privacySettings;

    static {
        initXorKey();
        int i = counter + 77;
        state = i % 128;
    }

    /**
     * A non-Unit argument fails the cast with ClassCastException; otherwise Unit.INSTANCE is
     * returned after applyRevoke.
     */
    @Override
    public final Object execute(Object parameters) {
        int i = counter + 115;
        state = i % 128;
        Unit result;
        if (i % 2 != 0) {
            applyRevoke((Unit) parameters);
            result = Unit.INSTANCE;
        } else {
            applyRevoke((Unit) parameters);
            result = Unit.INSTANCE;
            int length = ((Object[]) null).length;
        }
        return result;
    }

    private void applyRevoke(Unit unit) {
        int i = counter + 11;
        state = i % 128;
        String r;
        if (i % 2 == 0) {
            Intrinsics.checkNotNullParameter(unit, "parameters");
            r = decodeString(3 / ExpandableListView.getPackedPositionGroup(1L),
                    TextUtils.getOffsetBefore("", 0) * 20076, true,
                    90 >>> ExpandableListView.getPackedPositionType(0L),
                    new char[]{});
        } else {
            Intrinsics.checkNotNullParameter(unit, "parameters");
            // Each platform call here yields 0, so this path passes rotation 17, offset 222,
            // length 39 and a 39-char array.
            r = decodeString(ExpandableListView.getPackedPositionGroup(0L) + 17,
                    222 - TextUtils.getOffsetBefore("", 0), true,
                    39 - ExpandableListView.getPackedPositionType(0L),
                    new char[39]);
        }
        r.intern();
        // The consent is revoked whatever string was produced above.
        this.privacySettings.revokeConsent();
    }

    /**
     * A null PrivacySettings is rejected at construction, so applyRevoke never checks the field.
     */
    public PrivacyRevokeAction(PrivacySettings privacy) {
        Intrinsics.checkNotNullParameter(privacy, "privacy");
        this.privacySettings = privacy;
    }

    // Decodes an obfuscated string: shifts each char, then optionally rotates and reverses the result.
    private static String decodeString(int rotation, int offset, boolean reverse, int length, char[] chars) {
        String result;
        // DecoderState's index, current and shift are static, so the lock keeps concurrent decodes
        // from overwriting each other's progress.
        synchronized (DecoderState.lock) {
            char[] decoded = new char[length];
            DecoderState.index = 0;
            // chars must hold at least length entries.
            while (DecoderState.index < length) {
                DecoderState.current = chars[DecoderState.index];
                // Each char becomes chars[i] + offset - xorKey, wrapping modulo 65536; for
                // example, with offset 222 and xorKey 119, a char 65 becomes 168.
                decoded[DecoderState.index] = (char) (DecoderState.current + offset);
                decoded[DecoderState.index] -= xorKey;
                DecoderState.index++;
            }
            // Rotates left by rotation: for length 5 and rotation 2, "abcde" becomes "cdeab";
            // rotation must not exceed length.
            if (rotation > 0) {
                DecoderState.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - DecoderState.shift, DecoderState.shift);
                System.arraycopy(copy, DecoderState.shift, decoded, 0, length - DecoderState.shift);
            }
            // Reversal runs after rotation, so the "cdeab" from the example ends as "baedc".
            if (reverse) {
                char[] reversed = new char[length];
                DecoderState.index = 0;
                while (DecoderState.index < length) {
                    reversed[DecoderState.index] = decoded[length - DecoderState.index - 1];
                    DecoderState.index++;
                }
                decoded = reversed;
            }
            result = new String(decoded);
        }
        return result;
    }

    /**
     * Set from the static initializer, so xorKey is in place before any decodeString call.
     */
    static void initXorKey() {
        xorKey = 119;
    }

}
