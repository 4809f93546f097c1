/*
 * Opens the user's mail app with a feedback message already addressed to the configured address
 * and subject. The body is blank lines followed by device details built from the build version and
 * customization strings. send builds a SENDTO mailto: intent and starts it only when some activity
 * can handle it; otherwise it does nothing. The static buildString routine and the keys set by
 * initKeys are separate from that flow.
 */
package app.di;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackEmailSender implements FeedbackSender {
    private static int sequenceA = 0;
    private static int sequenceB = 1;
    private static char xorKey;
    private static long longKey;
    private static int intKey;
    private final Context context;
    private final String subject;
    private final String address;
    private final String buildCustomization;
    private final String buildVersion;

    static {
        sequenceB = 1;
        initKeys();
        int step = sequenceA + 53;
        sequenceB = step % 128;
        int parity = step % 2;
    }

    /**
     * Each argument is rejected through checkNotNullParameter if null; address comes before
     * subject in the parameter list.
     */
    public FeedbackEmailSender(Context context, String address, String subject, String buildVersion, String buildCustomization) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(subject, "subject");
        Intrinsics.checkNotNullParameter(buildVersion, "buildVersion");
        Intrinsics.checkNotNullParameter(buildCustomization, "buildCustomization");
        this.context = context;
        this.address = address;
        this.subject = subject;
        this.buildVersion = buildVersion;
        this.buildCustomization = buildCustomization;
    }

    @Override
    public final void send() {
        buildString(510613537 - (ViewConfiguration.getEdgeSlop() >> 16), new char[4], new char[4], (char) (14092 - TextUtils.getOffsetBefore("", 0)), new char[]{}).intern();
        Intent intent = new Intent("android.intent.action.SENDTO");
        // SENDTO with a bare mailto: URI limits the choice to email apps; the recipient goes in
        // EXTRA_EMAIL rather than in the URI.
        intent.setData(Uri.parse("mailto:"));
        // EXTRA_EMAIL takes a String array, even for one recipient.
        intent.putExtra("android.intent.extra.EMAIL", new String[]{this.address});
        intent.putExtra("android.intent.extra.SUBJECT", this.subject);
        // Eight newlines come before the output of LogFileWriter.buildDeviceInfo, so the body's
        // first lines are empty.
        intent.putExtra("android.intent.extra.TEXT", "\n\n\n\n\n\n\n\n" + LogFileWriter.buildDeviceInfo(this.buildVersion, this.buildCustomization));
        intent.addFlags(268435456);
        // resolveActivity returns null when no app handles the intent; skipping startActivity then
        // avoids ActivityNotFoundException.
        if (intent.resolveActivity(this.context.getPackageManager()) != null) {
            int step = sequenceB + 83;
            sequenceA = step % 128;
            int parity = step % 2;
            this.context.startActivity(intent);
            int nextStep = sequenceB + 61;
            sequenceA = nextStep % 128;
            int nextParity = nextStep % 2;
        }
    }

    // Decodes a string with the generator kept in StreamCipherState.
    private static String buildString(int offset, char[] keyA, char[] keyB, char seed, char[] encoded) {
        String result;
        // The lock serializes use of StreamCipherState's shared static index and temp fields,
        // which every call overwrites.
        synchronized (StreamCipherState.lock) {
            // Cloning leaves the caller's arrays unchanged; both need at least four entries
            // because indexes are taken modulo 4.
            char[] stateA = (char[]) keyA.clone();
            char[] stateB = (char[]) keyB.clone();
            stateA[0] = (char) (seed ^ stateA[0]);
            stateB[2] += (char) offset;
            // The result has exactly as many chars as encoded; an empty array yields an empty
            // string.
            int length = encoded.length;
            char[] text = new char[length];
            StreamCipherState.index = 0;
            while (StreamCipherState.index < length) {
                int next = (StreamCipherState.index + 2) % 4;
                int slot = (StreamCipherState.index + 3) % 4;
                // The new stateA[slot] is (stateA[index mod 4] * 32718 + stateB[next]) mod 65535,
                // and the new stateB[slot] is the quotient by 65535 of the same form computed with
                // stateA[slot].
                StreamCipherState.temp = (char) ((stateA[StreamCipherState.index % 4] * 32718 + stateB[next]) % 65535);
                stateB[slot] = (char) ((stateA[slot] * 32718 + stateB[next]) / 65535);
                stateA[slot] = StreamCipherState.temp;
                int position = StreamCipherState.index;
                char encodedChar = encoded[StreamCipherState.index];
                // Each output char is the new stateA[slot] XORed with the encoded char and the
                // three static keys, truncated to 16 bits.
                text[position] = (char) (int) (stateA[slot] ^ encodedChar ^ longKey ^ intKey ^ xorKey);
                StreamCipherState.index++;
            }
            result = new String(text);
        }
        return result;
    }

    /**
     * Sets the static keys used by buildString; called from the static initializer.
     */
    static void initKeys() {
        longKey = 0;
        xorKey = 42650;
        intKey = 0;
    }
}
