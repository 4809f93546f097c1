/*
 * A use case that reports whether loginless mode is enabled on the injected AttributionApi.
 * execute casts its argument to Unit and delegates to validate, which null-checks it, decodes and
 * interns a string it then drops, and returns isLoginlessEnabled(). The static counters change on
 * each call but never alter the result. The static initializer calls initKey, so key is set before
 * decode runs.
 */
package app.di;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ExpandableListView;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CampaignCodeValidator extends TaskUseCase {

    private final AttributionApi campaignCode;

    public CampaignCodeValidator(AttributionApi campaignCode) {
        // Kotlin null check
        Intrinsics.checkNotNullParameter(campaignCode, "campaignCode");

        this.campaignCode = campaignCode;
    }

    @Override
    public final Object execute(Object parameters) {
        int i = flowCounter + 111;
        flowState = i % 128;
        int i1 = i % 2;
        // A non-Unit argument throws ClassCastException here.
        Boolean result = validate((Unit) parameters);
        int i2 = flowCounter + 115;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }

    private Boolean validate(Unit parameters) {
        int i = flowCounter + 69;
        flowState = i % 128;
        int i1 = i % 2;

        // Kotlin null check
        Intrinsics.checkNotNullParameter(parameters, "parameters");

        Boolean result = null;

        // The decoded string is dropped, so the value returned comes only from the next line.
        decode(new char[4], 1 + Drawable.resolveOpacity(0, 0)).intern();
        result = campaignCode.isLoginlessEnabled();

        int i2 = flowCounter + 41;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }


    // Control-flow obfuscation counters
    private static int    flowCounter;
    private static int    flowState;
    private static long   key;

    static {
        flowCounter = 1;
        initKey();
        int i = flowState + 71;
        flowCounter = i % 128;
        int i1 = i % 2;
    }

    // Decodes an obfuscated string with the XOR key
    private static String decode(char[] chars, int length) {
        String intern;
        // DecodeState's static fields are scratch shared with ErrorMessageMapper's decode, so both
        // hold this same lock.
        synchronized (DecodeState.lock) {

            // partition builds the working buffer from key, chars and length; its first four chars
            // seed the XOR and are left out of the result.
            char[] buffer = CharPartitioner.partition(key, chars, length);
            DecodeState.index = 4;
            char[] output = buffer;
            while (DecodeState.index < output.length) {
                DecodeState.offset = DecodeState.index - 4;
                // Each char from index 4 on is XORed with seed char index % 4 and with its offset
                // times key, and the cast keeps the low 16 bits; e.g. index 5 uses buffer[1] and
                // offset 1.
                output[DecodeState.index] = (char) ((buffer[DecodeState.index] ^ buffer[DecodeState.index % 4]) ^ (DecodeState.offset * key));
                DecodeState.index++;
            }
            intern = new String(buffer, 4, buffer.length - 4);
        }
        return intern;
    }

    static void initKey() {
        key = -3209199494884343837L;
    }

}
