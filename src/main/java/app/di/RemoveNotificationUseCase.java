/*
 * Cancels a notification by integer id through the injected NotificationChannels, with execute
 * returning Unit. Each step advances two shared static counters modulo 128. cancelNotification
 * also decodes and interns a string through decrypt before delegating. The nested ClientSettings
 * class separately caches the app's version code, looked up lazily from the package manager.
 */
package app.di;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.ViewConfiguration;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveNotificationUseCase extends TaskUseCase {
    private static long key;
    private static int sequence = 1;
    private static int counter;
    private final NotificationChannels notifications;

    static {
        initKey();
        int next = sequence + 81;
        counter = next % 128;
        // With sequence starting at 1, next is 82 and even, so counter becomes 82 and this branch
        // is not taken.
        if ((next % 2 != 0)) {
            try {
                ((RemoveNotificationUseCase) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public RemoveNotificationUseCase(NotificationChannels notifications) {
        super();
        Intrinsics.checkNotNullParameter(notifications, "notifications");
        this.notifications = notifications;
    }

    @Override
    public final Object execute(Object input) {
        int next = counter + 93;
        sequence = next % 128;
        int parity = next % 2;
        try {
            // input must be a Number; anything else throws ClassCastException and null throws
            // NullPointerException, both rethrown unchanged.
            cancelNotification(((Number) input).intValue());
            Unit result = Unit.INSTANCE;
            int next2 = sequence + 51;
            counter = next2 % 128;
            int parity2 = next2 % 2;
            return result;
        } catch (Exception e) {
            throw e;
        }
    }

    private final void cancelNotification(int id) {
        int next = sequence + 3;
        counter = next % 128;
        int parity = next % 2;
        // The seed is the long-press timeout shifted right 16 bits plus 1; the decoded string is
        // interned and its value not kept.
        decrypt(new char[4], (ViewConfiguration.getLongPressTimeout() >> 16) + 1).intern();
        NotificationChannels notifications = this.notifications;
        int next2 = sequence + 117;
        counter = next2 % 128;
        int parity2 = next2 % 2;
        notifications.cancelNotification(id, null);
        int next3 = sequence + 17;
        counter = next3 % 128;
        int parity3 = next3 % 2;
    }

    static void initKey() {
        key = -2368338890806505477L;
    }

    // Decodes the chars after the first four by XOR with the leading chars and the key.
    private static String decrypt(char[] partition, int seed) {
        String str;
        // Holds CharPartitioner.lock because index and previous are shared static fields; each
        // char from position 4 on is also XORed with its offset from 4 times key, truncated to a
        // char.
        synchronized (CharPartitioner.lock) {
            char[] partition2 = CharPartitioner.partition(key, partition, seed);
            CharPartitioner.index = 4;
            while (CharPartitioner.index < partition2.length) {
                CharPartitioner.previous = CharPartitioner.index - 4;
                partition2[CharPartitioner.index] = (char) (((partition2[CharPartitioner.index] ^ partition2[CharPartitioner.index % 4]) ^ (CharPartitioner.previous * key)));
                CharPartitioner.index++;
            }
            str = new String(partition2, 4, partition2.length - 4);
        }
        return str;
    }

    public static final class ClientSettings {
        private static final ApiLevelCheck.DiagnosticLog logger = new ApiLevelCheck.DiagnosticLog("PackageStateCache");
        private int versionCode;
        private Context context;

        private ClientSettings() {
        }

        public ClientSettings(Context context) {
            // -1 marks the version code as not yet read; the no-argument constructor leaves it 0
            // with no context, so getVersionCode then returns 0 without a lookup.
            this.versionCode = -1;
            this.context = context;
        }

        public final int getVersionCode() {
            synchronized (this) {
                // The lookup runs under this object's lock and is kept once it succeeds; after
                // NameNotFoundException the value stays -1 and the next call tries again.
                if (this.versionCode == -1) {
                    try {
                        var packageName = context.getPackageName();
                        this.versionCode = context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
                    } catch (PackageManager.NameNotFoundException e) {
                        ApiLevelCheck.DiagnosticLog diagnosticLog = logger;
                        Object[] objArr = new Object[0];
                        // Logs only when priority 6, which is Log.ERROR, is enabled for the
                        // checked tag.
                        if (Log.isLoggable("PlayCore", 6)) {
                            ApiLevelCheck.DiagnosticLog.format(diagnosticLog.message, "The current version of the app could not be retrieved", objArr);
                        }
                    }
                }
                return this.versionCode;
            }
        }
    }
}
