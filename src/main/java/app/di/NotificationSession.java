/*
 * Keeps one subscription to the browser connection's token stream and disposes it when the session
 * is cleared. Each execute disposes any live subscriber, creates a fresh ResultSubscriber tied to
 * this session and passes it to browserConnection.subscribeToken. onCleared disposes the current
 * subscriber before the base class cleanup. The static accessors let helper classes read the
 * notification and banking-protection collaborators. A static character table, filled by the
 * static initializer, feeds decodeString, which does its work under a shared lock.
 */
package app.di;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import io.reactivex.rxjava3.observers.DisposableObserver;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationSession extends UseCase {
    // Character table used by decodeString
    private static char[] encodedChars;
    /**
     * Current subscriber; null until the first run and replaced on every later run.
     */
    private DisposableObserver<Result<String>> subscriber;
    private final BankingProtection bankingProtection;
    private final BrowserConnection browserConnection;
    private final NotificationChannels notifications;

    static {
        // Fills encodedChars, which decodeString reads; it must run before any decode.
        initStub();
    }

    /**
     * Static accessors give callbacks outside the class, such as SessionSubscriber, access to the
     * private collaborators.
     */
    public static final NotificationChannels getNotifications(NotificationSession notificationSession) {
        return notificationSession.notifications;
    }

    public static final BankingProtection getBankingProtection(NotificationSession notificationSession) {
        return notificationSession.bankingProtection;
    }

    @Override
    public final void execute(Object obj) {
        // The argument is cast to Unit; any other type throws ClassCastException.
        run((Unit) obj);
    }

    public NotificationSession(NotificationChannels notifications, BankingProtection bankingProtection, BrowserConnection browserConnection) {
        super();
        Intrinsics.checkNotNullParameter(notifications, "notifications");
        Intrinsics.checkNotNullParameter(bankingProtection, "bankingProtection");
        Intrinsics.checkNotNullParameter(browserConnection, "browserConnection");
        this.notifications = notifications;
        this.bankingProtection = bankingProtection;
        this.browserConnection = browserConnection;
    }

    private void run(Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "parameters");
        decodeString(new byte[]{1, 1, 1, 0, 1, 1, 1, 0, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 0, 1, 1, 0, 0, 0,
                0, 0, 0, 0, 1, 1}, new int[]{0, 31, 0, 22}, true).intern();
        resetSubscription();
        // resetSubscription has just assigned a new subscriber, so the null check passes and that
        // fresh subscriber is handed to the connection.
        DisposableObserver<Result<String>> subscriberBase = this.subscriber;
        if (subscriberBase != null) {
            this.browserConnection.subscribeToken(subscriberBase);
        }
    }

    @Override
    public final void onCleared() {
        decodeString(new byte[]{1, 1, 1, 0, 1, 1, 1, 0, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 0, 1, 1, 0, 0, 0,
                0, 0, 0, 0, 1, 1}, new int[]{0, 31, 0, 22}, true).intern();
        DisposableObserver<Result<String>> subscriberBase = this.subscriber;
        // Disposing stops further delivery to the subscriber before the base class clears.
        if (subscriberBase != null) {
            subscriberBase.dispose();
        }
        super.onCleared();
    }

    private final void resetSubscription() {
        DisposableObserver<Result<String>> subscriberBase = this.subscriber;
        // Only a subscriber that is still live is disposed; an already disposed one is just
        // replaced.
        if (subscriberBase != null && !subscriberBase.isDisposed()) {
            subscriberBase.dispose();
        }
        this.subscriber = (DisposableObserver) new ResultSubscriber(this);
    }

    // Rebuilds a string from a slice of the character table.
    private static String decodeString(byte[] bits, int[] params, boolean reverse) {
        String result;
        // The lock guards DecoderState.position, a static cursor shared by every call.
        synchronized (DecoderState.lock) {
            // params holds offset, length, shift and rotation; offset plus length must fit inside
            // encodedChars or arraycopy throws.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = encodedChars;
            char[] chars = new char[length];
            System.arraycopy(table, offset, chars, 0, length);
            if (bits != null) {
                char[] decoded = new char[length];
                DecoderState.position = 0;
                char previous = '\0';
                // Each output char is twice the table char plus its bit, minus the previous output
                // char; for example, table char 10 with bit 1 after output 5 gives 20 + 1 - 5 =
                // 16.
                while (DecoderState.position < length) {
                    if (bits[DecoderState.position] == 1) {
                        decoded[DecoderState.position] = (char) ((chars[DecoderState.position] << 1) + 1 - previous);
                    } else {
                        decoded[DecoderState.position] = (char) ((chars[DecoderState.position] << 1) - previous);
                    }
                    previous = decoded[DecoderState.position];
                    DecoderState.position++;
                }
                chars = decoded;
            }
            // Rotates left by rotation places: with length 5 and rotation 2, ABCDE becomes CDEAB.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int rest = length - rotation;
                System.arraycopy(copy, 0, chars, rest, rotation);
                System.arraycopy(copy, rotation, chars, 0, rest);
            }
            // Reversal comes after rotation, so the two steps apply in that order.
            if (reverse) {
                char[] reversed = new char[length];
                DecoderState.position = 0;
                while (DecoderState.position < length) {
                    reversed[DecoderState.position] = chars[length - DecoderState.position - 1];
                    DecoderState.position++;
                }
                chars = reversed;
            }
            // Subtracts the shift from every char; params[2] holds the same value as shift.
            if (shift > 0) {
                DecoderState.position = 0;
                while (DecoderState.position < length) {
                    chars[DecoderState.position] = (char) (chars[DecoderState.position] - params[2]);
                    DecoderState.position++;
                }
            }
            result = new String(chars);
        }
        return result;
    }

    static void initStub() {
        encodedChars = new char[]{'4', 'n', 'k', 'd', 'l', 'q', 'p', 'a', '[', 'j', 'k', 'j', 'l', 'g',
                'Q', 'S', 'm', 't', 'k', 'l', 'j', 'X', 'Z', 'l', 'j', 'R', 'T', 'l', 'd', 'a', 'n'};
    }

    /**
     * Critical section that returns the store's client metrics when run under a
     * SynchronizationGuard; the no-argument constructor leaves source null, and execute then
     * throws NullPointerException.
     */
    public static final class CallbackAdapter implements SynchronizationGuard.CriticalSection {
        private ClientHealthMetricsStore source;

        private CallbackAdapter() {}

        public CallbackAdapter(ClientHealthMetricsStore source) {
            this.source = source;
        }

        @Override
        public final Object execute() {
            return source.loadClientMetrics();
        }
    }
}
