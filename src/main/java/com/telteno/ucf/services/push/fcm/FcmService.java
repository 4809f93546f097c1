/*
 * Receives Firebase Cloud Messaging callbacks and passes push data on to the static pushReceiver.
 * Message data is copied into a Bundle by toBundle, walked by handleMessageData and forwarded
 * through pushReceiver.onMessageReceived, while a new token ends in pushReceiver.onRegistered.
 * Each callback also rebuilds a string through decodeString, which reads the embedded byte or
 * short table under the DecodeState3 lock and writes its progress into DecodeState3's static
 * fields. The counters branchSeed and branchState are static and are stepped modulo 128 on most
 * paths, so every instance and call shares them.
 */
package com.telteno.ucf.services.push.fcm;

import android.graphics.PointF;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.material.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Iterator;
import java.util.Map;

import androidx.collection.ArrayMap;

import app.di.DecodeState3;
import app.di.PushReceiver;

public class FcmService extends FirebaseMessagingService {

    /**
     * Added to decodeString's charOffset to form the first character of each decoded string.
     */
    private static int charBase = 923216371;
    /**
     * Added to decodeString's indexOffset to find the table slot where a string's data starts.
     */
    private static int indexBase = -1968994106;
    /**
     * Read by decodeString only while byteData is null.
     */
    private static short[] shortData;
    /**
     * Added to lengthOffset to get the string length; a sum of -1 makes the length come from the
     * table instead.
     */
    private static int keySeed = 121;
    /**
     * branchState and branchSeed are alternately recomputed as counter plus a constant, modulo
     * 128, so both stay in 0..127.
     */
    private static int branchState;
    private static int branchSeed = 1;
    /**
     * Static, so one receiver serves every service instance.
     */
    public static PushReceiver pushReceiver;
    private static byte[] byteData = {2, -6, -13, 4, 13, 18, -26, 10, 29, 0};

    @Override
    public final void onMessageReceived(RemoteMessage message) {
        int next = branchSeed + 97;
        branchState = next % 128;
        int parity = next % 2;
        // A null pushReceiver maps to 96, which makes the test false and sends control to the
        // branch after this block.
        if ((pushReceiver == null ? 96 : 43) != 96) {
            // Rebuilds the payload from the intent extras, keeping only String values whose keys
            // are not transport keys.
            if (message.getData() == null) {
                // Collect the string payload entries, skipping the transport's own keys
                Bundle extras = message.toIntent().getExtras();
                ArrayMap<String, String> data = new ArrayMap<>();
                Iterator<String> keys = extras.keySet().iterator();
                while (true) {
                    if ((keys.hasNext() ? 1 : 0) != 1) {
                        break;
                    }
                    String key = keys.next();
                    Object value = extras.get(key);
                    if (value instanceof String) {
                        int step = branchSeed + 37;
                        branchState = step % 128;
                        int stepParity = step % 2;
                        String text = (String) value;
                        if (!key.startsWith("google.")) {
                            int gcmStep = branchState + 59;
                            branchSeed = gcmStep % 128;
                            int gcmParity = gcmStep % 2;
                            // The ternary gives 23 for keys without the "gcm." prefix, so only
                            // those pass, and "from" and "message_type" are excluded as well.
                            if ((!key.startsWith("gcm.") ? 23 : 38) != 38 && (!key.equals("from") ? 1 : 0) == 1
                                    && !key.equals("message_type")) {
                                int typeStep = branchState + 85;
                                branchSeed = typeStep % 128;
                                int typeParity = typeStep % 2;
                                if (!key.equals("collapse_key")) {
                                    int putStep = branchState + 21;
                                    branchSeed = putStep % 128;
                                    if (putStep % 2 == 0) {
                                        data.put(key, text);
                                        try {
                                            ((FcmService) null).superHashCode();
                                            continue;
                                        } catch (Throwable e) {
                                            throw e;
                                        }
                                    }
                                    // Odd putStep values store the entry here.
                                    data.put(key, text);
                                }
                            }
                        }
                    }
                }
            }
            // An empty data map gives an empty Bundle, which skips forwarding and takes the decode
            // path instead.
            Bundle payload = toBundle(message.getData());
            // handleMessageData runs before the receiver is called, so the receiver gets the same
            // Bundle after it has been walked.
            if (!payload.isEmpty()) {
                handleMessageData(payload);
                pushReceiver.onMessageReceived(payload);
                return;
            }
            // Each argument is computed from resources, the package name or view settings, so the
            // decoded text depends on the installed app's values.
            decodeString((byte) (getResources().getString(R.string.abc_menu_sym_shortcut_label).substring(0, 1).codePointAt(0)
                    - 83), -111 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                    getPackageName().codePointAt(5) - 923216416,
                    (short) (getResources().getString(2131952296).substring(8, 11).codePointAt(1) - 99),
                    getResources().getString(R.string.material_hour_suffix).substring(0, 4)
                    .codePointAt(2) + 1968994070).intern();
            return;
        }
        // Reached when no pushReceiver is set; only a string is decoded and nothing is forwarded.
        byte key = (byte) (getResources().getString(2131953493).substring(2, 3).length() - 1);
        int lengthOffset = getApplicationInfo().targetSdkVersion - 144;
        int charOffset = getPackageName().length() - 923216327;
        short delta = (short) (getApplicationInfo().targetSdkVersion - 33);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        decodeString(key, lengthOffset, charOffset, delta,
                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1968994105).intern();
    }

    @Override
    public final void onDeletedMessages() {
        // The parity of the stepped counter chooses between two argument sets;
        // super.onDeletedMessages runs on both paths.
        int next = branchState + 117;
        branchSeed = next % 128;
        String decoded;
        if ((next % 2 == 0 ? 88 : 27) != 88) {
            super.onDeletedMessages();
            decoded = decodeString((byte) View.MeasureSpec.getSize(0), -111 - (ViewConfiguration.getTapTimeout() >> 16),
                    -923216301 - ExpandableListView.getPackedPositionGroup(0L), (short) View.resolveSize(0, 0),
                    1968994106 - TextUtils.indexOf("", "", 0));
        } else {
            super.onDeletedMessages();
            decoded = decodeString((byte) View.MeasureSpec.getSize(0), 42 << (ViewConfiguration.getTapTimeout() >> 9),
                    -923216301 >> ExpandableListView.getPackedPositionGroup(0L), (short) View.resolveSize(1, 0),
                    1968994106 >> TextUtils.indexOf("", "", 0));
        }
        decoded.intern();
    }

    @Override
    public final void onNewToken(String token) {
        // Calls the superclass first, then decodes a string, then notifies the receiver.
        int next = branchSeed + 113;
        branchState = next % 128;
        int parity = next % 2;
        super.onNewToken(token);
        float length = PointF.length(0.0F, 0.0F);
        decodeString((byte) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), getApplicationInfo().targetSdkVersion - 144,
                getApplicationInfo().targetSdkVersion - 923216334, (short) TextUtils.indexOf("", "", 0, 0),
                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1968994106).intern();
        // pushReceiver is dereferenced here without a null test, so it has to be assigned before a
        // token arrives.
        pushReceiver.onRegistered();
        int after = branchSeed + 95;
        branchState = after % 128;
        int afterParity = after % 2;
    }

    private void handleMessageData(Bundle bundle) {
        // A null bundle only steps the counter and returns, so no string is decoded.
        if (bundle == null) {
            int next = branchState + 109;
            branchSeed = next % 128;
            int parity = next % 2;
            return;
        }
        // Reads each value once in key order; the loop ends when the iterator is exhausted.
        Iterator<String> keys = bundle.keySet().iterator();
        while ((keys.hasNext() ? 1 : 0) == 1) {
            int next = branchState + 75;
            branchSeed = next % 128;
            int parity = next % 2;
            bundle.get(keys.next());
        }
        decodeString((byte) ((getResources().getInteger(2131427379) & ~3) - 4), getPackageName().codePointAt(11) - 157,
                (ViewConfiguration.getScrollBarSize() >> 8) - 923216301,
                (short) (getResources().getString(2131952498).substring(1, 2).length() - 1),
                1968994105 - TextUtils.lastIndexOf("", '0')).intern();
    }

    /**
     * Copies every entry into a new Bundle as a string; an empty map gives an empty Bundle.
     */
    private static Bundle toBundle(Map<String, String> map) {
        Bundle bundle = new Bundle();
        Iterator<Map.Entry<String, String>> entries;
        try {
            entries = map.entrySet().iterator();
        } catch (Exception e) {
            throw e;
        }
        try {
            int next = branchState + 87;
            branchSeed = next % 128;
            int parity = next % 2;
        } catch (Exception e) {
            throw e;
        }
        // The ternary yields 7 while entries remain and 94 at the end, so the loop runs once per
        // entry.
        while ((entries.hasNext() ? 7 : 94) != 94) {
            int next = branchState + 89;
            branchSeed = next % 128;
            int parity = next % 2;
            Map.Entry<String, String> entry = entries.next();
            bundle.putString(entry.getKey(), entry.getValue());
        }
        return bundle;
    }

    // Decodes a string from the embedded tables; each char is the previous one plus a keyed delta
    private static String decodeString(byte key, int lengthOffset, int charOffset, short delta, int indexOffset) {
        String result;
        // DecodeState3 holds static scratch fields, so this lock keeps concurrent decodes from
        // overwriting each other's position and characters.
        synchronized (DecodeState3.lock) {
            StringBuilder builder = new StringBuilder();
            int length = lengthOffset + keySeed;
            int noShift = 0;
            int lengthFromTable;
            // The table supplies the length only when lengthOffset + keySeed equals -1, and that
            // length is read from slot indexBase + indexOffset.
            if (length == -1) {
                lengthFromTable = 1;
            } else {
                lengthFromTable = 0;
            }
            if (lengthFromTable != 0) {
                if (byteData != null) {
                    length = (byte) (byteData[indexBase + indexOffset] + keySeed);
                } else {
                    length = (short) (shortData[indexBase + indexOffset] + keySeed);
                }
            }
            // A length of zero or less leaves the builder empty, so an empty string is returned.
            if (length > 0) {
                // Starts at the slot of the last character and walks down; the extra 1 for a
                // length taken from the table skips the slot that held the length.
                DecodeState3.index = indexOffset + length - 2 + indexBase + (lengthFromTable != 0 ? 1 : noShift);
                DecodeState3.key = key;
                // The first character comes from no table slot, so a string of length n reads n -
                // 1 slots.
                DecodeState3.currentChar = (char) (charOffset + charBase);
                builder.append(DecodeState3.currentChar);
                DecodeState3.previousChar = DecodeState3.currentChar;
                DecodeState3.position = 1;
                while (DecodeState3.position < length) {
                    if (byteData != null) {
                        // Each new character is the previous one plus (value + delta) XOR key; for
                        // example, previous 97, value 5, delta 1 and key 2 give 97 + (6 ^ 2) =
                        // 101.
                        byte value = byteData[DecodeState3.index--];
                        DecodeState3.currentChar = (char) (DecodeState3.previousChar + ((byte) (value + delta) ^ DecodeState3.key));
                    } else {
                        short value = shortData[DecodeState3.index--];
                        DecodeState3.currentChar = (char) (DecodeState3.previousChar + ((short) (value + delta) ^ DecodeState3.key));
                    }
                    builder.append(DecodeState3.currentChar);
                    DecodeState3.previousChar = DecodeState3.currentChar;
                    DecodeState3.position++;
                }
            }
            result = builder.toString();
        }
        return result;
    }

    /**
     * Exposes Object's hashCode through super.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
