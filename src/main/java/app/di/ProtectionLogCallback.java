/*
 * Receives the protection-log configuration result from the VPN SDK callback and passes it on. On
 * success the SDK state is copied into the app's ProtectionLogState, saved under
 * PROTECTION_LOG_STATE in PrivacySettings2, and emitted as Result.Success on the PublishSubject.
 * On error only a Result.Failure holding the message is emitted and nothing is stored. The static
 * block fills the table decodeString reads before any instance exists, and the tracking argument
 * is null-checked but not kept.
 */
package app.di;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.subjects.PublishSubject;
import android.os.Process;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.telteno.ucf.interfaces.privacy.ProtectionLogState;
import com.telteno.vpn.sdk.FSVpn;
import kotlin.jvm.internal.Intrinsics;

public final class ProtectionLogCallback implements FSVpn.ProtectionLogConfigCallback {
    /**
     * counterA and counterB are static, so all instances share them; each method adds a fixed step
     * and takes % 128, keeping both in 0 to 127.
     */
    private static int counterA = 1;
    /**
     * Set by initState: keyChars is the table decodeString indexes, and decodeShift is subtracted
     * from every char taken from it.
     */
    private static char[] keyChars;
    private static int counterB;
    private final PrivacySettings2 settings;
    /**
     * Every outcome is pushed here; as a PublishSubject it delivers only to observers subscribed
     * at the time of onNext, with no replay.
     */
    private final PublishSubject<Result<ProtectionLogState>> subject;
    private static int decodeShift;
    private static boolean useCharSource;
    private static boolean useByteSource;

    static {
        try {
            // initState has to run before decodeString is first used, because decodeString reads
            // keyChars and the two source flags it sets.
            initState();
        } catch (Exception e) {
            throw e;
        }

        // counterA starts at 1, so i is 80 and counterB becomes 80; 80 is even, so '\b' is chosen
        // and the branch below is skipped.
        int i = counterA + 79;
        counterB = i % 128;
        if ((i % 2 != 0 ? 'V' : '\b') != '\b') {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Creates a new instance of {@link ProtectionLogCallback}.
     *
     * @param tracking The event tracker.
     * @param settings The privacy settings store.
     * @param protectionLogConfigSubject The subject for protection log configuration.
     */
    public ProtectionLogCallback(EventTracker tracking, PrivacySettings2 settings, PublishSubject<Result<ProtectionLogState>> protectionLogConfigSubject) {
        Intrinsics.checkNotNullParameter(tracking, "tracking");
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(protectionLogConfigSubject, "protectionLogConfigSubject");
        this.settings = settings;
        this.subject = protectionLogConfigSubject;
    }

    @Override
    public final void onSuccess(FSVpn.ProtectionLogState protectionLogState) {
        Intrinsics.checkNotNullParameter(protectionLogState, "state");

        // The SDK state is copied first, so the value stored and emitted is the app-side
        // ProtectionLogState rather than the SDK type.
        ProtectionLogState protectionLogState2 = convert(protectionLogState);
        // useByteSource is true, so decodeString takes its byte branch; with an empty byte array
        // that loop runs zero times and returns an empty string, and this result and the getter
        // calls that follow are all discarded.
        decodeString((char[]) null, (int[]) null, 127 + (ViewConfiguration.getEdgeSlop() >> 16), new byte[]{}).intern();
        protectionLogState.isEnabled();
        decodeString((char[]) null, (int[]) null, 127 + (Process.getThreadPriority(0) + 20 >> 6), new byte[]{}).intern();
        protectionLogState.getStartTime();
        decodeString((char[]) null, (int[]) null, 127 + TextUtils.getCapsMode("", 0, 0), new byte[]{}).intern();
        protectionLogState.getEndTime();
        decodeString((char[]) null, (int[]) null, 127 + KeyEvent.normalizeMetaState(0), new byte[]{}).intern();
        protectionLogState.getExpiryTime();
        SettingsStore store = this.settings;
        Intrinsics.checkNotNullParameter(protectionLogState2, "value");
        // Stored under PROTECTION_LOG_STATE with its class passed explicitly, the same type
        // createDefaults registers for that key.
        store.setValue((Identifiable) PrivacySettings2.SettingKeyEnum.PROTECTION_LOG_STATE, protectionLogState2, ProtectionLogState.class);
        Observer observer = (Observer) this.subject;
        Intrinsics.checkNotNullParameter(observer, "<this>");
        // Subscribers receive the same converted object that was just stored, wrapped in
        // Result.Success.
        observer.onNext(new Result.Success<>(protectionLogState2));
        int i = counterA + 91;
        counterB = i % 128;
        int i2 = i % 2;
    }

    @Override
    public final void onError(String str) {
        int i = counterB + 17;
        counterA = i % 128;
        int i2 = i % 2;
        Intrinsics.checkNotNullParameter(str, "error");

        decodeString((char[]) null, (int[]) null, 127 - KeyEvent.normalizeMetaState(0), new byte[]{}).intern();
        Observer observer = (Observer) this.subject;
        Intrinsics.checkNotNullParameter(observer, "<this>");
        // The SDK message becomes the text of a new Exception inside Result.Failure; settings are
        // not touched, so the last successful state stays stored.
        observer.onNext(new Result.Failure(new Exception(str)));
        int i3 = counterB + 81;
        counterA = i3 % 128;
        if ((i3 % 2 == 0 ? ',' : 'H') != 'H') {
            try {
                int i4 = 33 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Field-by-field copy from the SDK state, passed to ProtectionLogState in the order isEnabled,
     * start, end, expiry.
     */
    private static ProtectionLogState convert(FSVpn.ProtectionLogState protectionLogState) {
        boolean isEnabled = protectionLogState.isEnabled();
        long startTime = protectionLogState.getStartTime();
        long endTime = protectionLogState.getEndTime();
        long expiryTime = protectionLogState.getExpiryTime();
        ProtectionLogState protectionLogState2 = new ProtectionLogState(isEnabled, startTime, endTime, expiryTime);
        int i = counterB + 11;
        counterA = i % 128;
        int i2 = i % 2;
        return protectionLogState2;
    }

    // Rebuilds a string from the key table, reading the given source backwards.
    private static String decodeString(char[] chars, int[] ints, int i, byte[] bArr) {
        // DecodeState2's length and index are shared static fields, so the lock serializes calls
        // and keeps two decodes from overwriting each other's loop state.
        synchronized(DecodeState2.lock) {
            char[] cArr = keyChars;
            int i2 = decodeShift;
            char c = 1;
            // Branch priority is byte source, then char source, then the int array; the byte
            // branch adds i to each element while the other two subtract it before indexing
            // keyChars.
            if (useByteSource) {
                DecodeState2.length = bArr.length;
                char[] cArr2 = new char[DecodeState2.length];
                DecodeState2.index = 0;
                while (DecodeState2.index < DecodeState2.length) {
                    // Output slot index reads source element length-1-index, so for a source of
                    // length 3, slot 0 reads element 2 and slot 2 reads element 0.
                    cArr2[DecodeState2.index] = (char) (cArr[bArr[(DecodeState2.length - c) - DecodeState2.index] + i] - i2);
                    DecodeState2.index++;
                    c = 1;
                }
                return new String(cArr2);
            }
            if (useCharSource) {
                DecodeState2.length = chars.length;
                char[] cArr3 = new char[DecodeState2.length];
                DecodeState2.index = 0;
                while (DecodeState2.index < DecodeState2.length) {
                    cArr3[DecodeState2.index] = (char) (cArr[chars[(DecodeState2.length - c) - DecodeState2.index] - i] - i2);
                    DecodeState2.index++;
                    c = 1;
                }
                return new String(cArr3);
            }
            // Reached only when both flags are false, in which case ints is read and must be
            // non-null.
            DecodeState2.length = ints.length;
            char[] cArr4 = new char[DecodeState2.length];
            DecodeState2.index = 0;
            while (DecodeState2.index < DecodeState2.length) {
                cArr4[DecodeState2.index] = (char) (cArr[ints[(DecodeState2.length - c) - DecodeState2.index] - i] - i2);
                DecodeState2.index++;
                c = 1;
            }
            return new String(cArr4);
        }
    }

    /**
     * With both flags set true here, every decodeString call takes the byte branch and ignores the
     * char and int arguments.
     */
    static void initState() {
        keyChars = new char[] {};
        useCharSource = true;
        useByteSource = true;
        decodeShift = 75;
    }
}
