/*
 * Opens the system screen for choosing an autofill service, aimed at this app through a "package:"
 * data URI, and returns Unit. Static counters are stepped on each call. A static initializer runs
 * initKeys() at class load, and decryptString() reads those fields while holding the CipherState
 * lock. A nested Runnable stores a topic queue in SharedPreferences as one joined string.
 */
package app.di;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class AutofillSettingsAction extends TaskUseCase {
    @Override
    public final Object execute(Object obj) {
        int i = flowState + 75;
        flowCounter = i % 128;
        boolean even = i % 2 == 0;
        openAutofillSettings((Context) obj);
        Unit unit = Unit.INSTANCE;
        if (even) {
            try {
                int i3 = 47 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return unit;
    }

    /**
     * The passed context both supplies the package name for the URI and starts the activity, so it
     * must be a context that can launch activities.
     */
    private static void openAutofillSettings(Context context) {
        Intrinsics.checkNotNullParameter(context, "fragmentContext");
        decryptString((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 37555398, new char[4], new char[4], (char) TextUtils.getOffsetBefore("", 0), new char[0]).intern();
        Intent intent = new Intent("android.settings.REQUEST_SET_AUTOFILL_SERVICE");
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent);
        int i = flowState + 69;
        flowCounter = i % 128;
        int i2 = i % 2;
    }

    /**
     * Writes the queue of a TopicOperationQueue into that object's preferences, under its key.
     */
    public static final class PreferencesSaveTask implements Runnable {
        private VaultNavigationUseCase.TopicOperationQueue queue;

        private PreferencesSaveTask() {
        }

        public PreferencesSaveTask(VaultNavigationUseCase.TopicOperationQueue topicOperationQueue) {
            queue = topicOperationQueue;
        }

        @Override
        public final void run() {
            VaultNavigationUseCase.TopicOperationQueue topicOperationQueue = queue;
            // Holding the queue's monitor stops other code that synchronizes on the same queue
            // from changing it mid-iteration, so the stored string is one consistent snapshot.
            synchronized (topicOperationQueue.queue) {
                SharedPreferences.Editor editor = topicOperationQueue.preferences.edit();
                String key = topicOperationQueue.key;
                StringBuilder sb = new StringBuilder();
                // A separator follows every topic, including the last. For example, topics "a" and
                // "b" with separator "," are stored as "a,b,".
                for (String topic : topicOperationQueue.queue) {
                    sb.append(topic);
                    sb.append(topicOperationQueue.separator);
                }
                // commit() writes synchronously on the thread running this task, before run()
                // returns.
                editor.putString(key, sb.toString()).commit();
            }
        }
    }

    /**
     * decodeKey, decodeMask and decodeSalt are XORed into every character that decryptString()
     * produces; initKeys() sets them.
     */
    private static long decodeKey;
    private static char decodeMask;
    // Counters driving the opaque branches below.
    private static int flowCounter = 1;
    private static int decodeSalt;
    private static int flowState;

    static {
        try {
            initKeys();
        } catch (Exception e) {
            throw e;
        }
        int i = flowCounter + 11;
        flowState = i % 128;
        if (i % 2 != 0) {
            try {
                Object[] objArr = null;
                int length = objArr.length;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    // Decodes an obfuscated character sequence.
    private static String decryptString(int i, char[] seed, char[] mix, char c, char[] data) {
        String str;
        synchronized (CipherState.LOCK) {
            char[] seedCopy = (char[]) seed.clone();
            char[] mixCopy = (char[]) mix.clone();
            seedCopy[0] = (char) (seedCopy[0] ^ c);
            mixCopy[2] = (char) (mixCopy[2] + i);
            int length = data.length;
            char[] result = new char[length];
            CipherState.index = 0;
            while (CipherState.index < length) {
                // Slots rotate modulo 4. At index 0 the mix slot is 2 and the written slot is 3;
                // at index 1 they are 3 and 0.
                int mixSlot = (CipherState.index + 2) % 4;
                int slot = (CipherState.index + 3) % 4;
                CipherState.lastChar = (char) ((mixCopy[mixSlot] + (seedCopy[CipherState.index % 4] * 32718)) % 65535);
                mixCopy[slot] = (char) ((mixCopy[mixSlot] + (seedCopy[slot] * 32718)) / 65535);
                seedCopy[slot] = CipherState.lastChar;
                result[CipherState.index] = (char) (seedCopy[slot] ^ data[CipherState.index] ^ decodeKey ^ decodeSalt ^ decodeMask);
                CipherState.index++;
            }
            str = new String(result);
        }
        return str;
    }

    /**
     * Called from the static initializer; all three fields must be set before decryptString()
     * runs.
     */
    static void initKeys() {
        decodeKey = 0;
        decodeMask = '\u9234';
        decodeSalt = 0;
    }
}
