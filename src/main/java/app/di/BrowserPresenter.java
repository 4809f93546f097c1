/*
 * Presenter-side use case that, on execute, swaps in a fresh BrowserSubscriber and registers it
 * with BrowserConnection.subscribeLaunchMainActivity. The subscriber later reaches this
 * presenter's ServiceController through getActivityLauncher to launch a deep link target. The
 * subscription field is the one piece of per-instance state: each execute replaces it, and
 * onCleared disposes it. The static counters and key table are shared by every instance, and
 * unscramble also shares Md5Hash's static fields, so it runs under Md5Hash.lock.
 */
package app.di;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.TransportContext;

import io.reactivex.rxjava3.observers.DisposableObserver;
import android.view.ViewConfiguration;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class BrowserPresenter extends UseCase {
    // Key table for the string decoder.
    private static int[] mixTable;
    // Counters stepped on each call to choose between equivalent branches.
    private static int branchCounter;
    private static int branchState;

    /**
     * Receives the observer built by resubscribe on every execute.
     */
    private final BrowserConnection browserConnection;
    /**
     * Private, so StopBrowserAction reaches it only through getActivityLauncher.
     */
    private final ServiceController activityLauncher;
    /**
     * Null until the first execute; each later execute replaces it with a new BrowserSubscriber.
     */
    private DisposableObserver<Result<Unit>> subscription;

    /**
     * Critical section whose result is whether the components' loader has pending events for the
     * stored transport context.
     */
    public static final class SessionWrapper implements SynchronizationGuard.CriticalSection {
        private BrowserInfoQuery.BrowserComponents components;
        private TransportContext contextKey;

        private SessionWrapper() {
        }

        public SessionWrapper(BrowserInfoQuery.BrowserComponents browserComponents, TransportContext contextKey) {
            this.components = browserComponents;
            this.contextKey = contextKey;
        }

        @Override
        public final Object execute() {
            return this.components.loader.hasPendingEventsFor(this.contextKey);
        }
    }

    static {
        branchState = 1;
        // Must run before any unscramble call, since unscramble clones mixTable and would fail on
        // a null table.
        initMixTable();
        int i = branchCounter + 49;
        branchState = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Static accessor that lets StopBrowserAction read the private launcher; both branches return
     * the same field.
     */
    public static final ServiceController getActivityLauncher(BrowserPresenter browserPresenter) {
        int i2 = branchCounter + 57;
        branchState = i2 % 128;
        ServiceController launcher;
        if (i2 % 2 != 0) {
            launcher = browserPresenter.activityLauncher;
        } else {
            launcher = browserPresenter.activityLauncher;
            int length = ((Object[]) null).length;
        }
        return launcher;
    }

    /**
     * Both arguments are checked first, so a null one throws before any field is assigned.
     */
    public BrowserPresenter(BrowserConnection browserConnection, ServiceController activityLauncher) {
        Intrinsics.checkNotNullParameter(browserConnection, "browserConnection");
        Intrinsics.checkNotNullParameter(activityLauncher, "activityLauncher");
        this.browserConnection = browserConnection;
        this.activityLauncher = activityLauncher;
    }

    @Override
    public final void execute(Object obj) {
        int i = branchState + 11;
        branchCounter = i % 128;
        int i2 = i % 2;
        start((Unit) obj);
        int i3 = branchCounter + 61;
        branchState = i3 % 128;
        if (i3 % 2 != 0) {
            return;
        }
        int i4 = 10 / 0;
    }

    private void start(Unit parameters) {
        int i = branchCounter + 31;
        branchState = i % 128;
        int i1 = i % 2;
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        int[] data = {-675784849, 1280900080, -1314498462, -1286397668, 1017252740, 720353663, -1937059132, 1224520023,
                -1134726689, 115137107, 977540102, -1770012560, -520988000, -692538117, 225708768, -617769027,
                -1434412826, -1744516513, 1012897188, -786439032, 348131028, -1195759047, 1680022624, -587697377,
                1369199867, -1654069259};
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The pad is 51 minus the sign of the scroll friction, so a positive friction gives 50 of
        // the 52 characters decoded from the 26 ints.
        unscramble(data, 51 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern();
        // Runs before the field is read so the null check below sees the newly built observer.
        resubscribe();
        DisposableObserver<Result<Unit>> subscription = this.subscription;
        if (subscription != null) {
            int i2 = branchState + 43;
            branchCounter = i2 % 128;
            if (i2 % 2 == 0) {
                this.browserConnection.subscribeLaunchMainActivity(subscription);
            } else {
                this.browserConnection.subscribeLaunchMainActivity(subscription);
                int i3 = 29 / 0;
            }
        }
    }

    @Override
    public final void onCleared() {
        // Disposing before super.onCleared stops the observer from handling a result after the
        // presenter is cleared.
        DisposableObserver<Result<Unit>> subscription = this.subscription;
        if (subscription != null) {
            int i1 = branchCounter + 59;
            branchState = i1 % 128;
            int i2 = i1 % 2;
            subscription.dispose();
            int i3 = branchCounter + 107;
            branchState = i3 % 128;
            int i4 = i3 % 2;
        }
        super.onCleared();
    }

    /**
     * Disposes a live observer before replacing it; traced cases: null gives no dispose and a new
     * subscriber, live gives dispose then new, already disposed gives no dispose and a new
     * subscriber.
     */
    private final void resubscribe() {
        int i = branchState + 101;
        branchCounter = i % 128;
        int i1 = i % 2;
        DisposableObserver<Result<Unit>> subscription = this.subscription;
        if (!(subscription != null && subscription.isDisposed())) {
            int i2 = branchCounter + 87;
            branchState = i2 % 128;
            DisposableObserver<Result<Unit>> current;
            if (i2 % 2 == 0) {
                current = this.subscription;
                ((BrowserPresenter) null).hashCode();
                if (current != null) {
                    current.dispose();
                }
            } else {
                current = this.subscription;
                if (current != null) {
                    current.dispose();
                }
            }
        }
        this.subscription = new BrowserSubscriber(this);
    }

    // Decodes an encoded string into its first pad characters.
    private static String unscramble(int[] data, int pad) {
        // Treats each pair of ints as one 64-bit block, so data.length must be even and pad must
        // not exceed twice data.length.
        String result;
        char[] messageChars;
        synchronized (Md5Hash.lock) {
            char[] chars = new char[4];
            messageChars = new char[data.length << 1];
            // Works on a copy so the calls to WordMixer.reverse leave the shared mixTable
            // unchanged between calls.
            int[] seedTable = (int[]) mixTable.clone();
            Md5Hash.index = 0;
            while (Md5Hash.index < data.length) {
                // Splitting each int into two unsigned 16-bit chars and recombining them gives
                // back the same 32 bits.
                chars[0] = (char) (data[Md5Hash.index] >> 16);
                chars[1] = (char) data[Md5Hash.index];
                chars[2] = (char) (data[Md5Hash.index + 1] >> 16);
                chars[3] = (char) data[Md5Hash.index + 1];
                Md5Hash.left = (chars[0] << 16) + chars[1];
                Md5Hash.right = (chars[2] << 16) + chars[3];
                WordMixer.reverse(seedTable);
                // Sixteen rounds, each mixing the left word with table entry i and folding it into
                // the right word before the halves swap.
                for (int i = 0; i < 16; i++) {
                    Md5Hash.right = WordMixer.mix(Md5Hash.left ^= seedTable[i]) ^ Md5Hash.right;
                    int previousLeft = Md5Hash.left;
                    Md5Hash.left = Md5Hash.right;
                    Md5Hash.right = previousLeft;
                }
                // Undoes the last round's swap, then XORs in table entries 16 and 17.
                int swap = Md5Hash.left;
                Md5Hash.left = Md5Hash.right;
                Md5Hash.right = swap;
                Md5Hash.right = Md5Hash.right ^ seedTable[16];
                Md5Hash.left = Md5Hash.left ^ seedTable[17];
                int i2 = Md5Hash.left;
                int i3 = Md5Hash.right;
                chars[0] = (char) (Md5Hash.left >>> 16);
                chars[1] = (char) Md5Hash.left;
                chars[2] = (char) (Md5Hash.right >>> 16);
                chars[3] = (char) Md5Hash.right;
                WordMixer.reverse(seedTable);
                // Block k fills chars 2k to 2k+3, so 26 ints fill all 52 slots.
                messageChars[Md5Hash.index << 1] = chars[0];
                messageChars[(Md5Hash.index << 1) + 1] = chars[1];
                messageChars[(Md5Hash.index << 1) + 2] = chars[2];
                messageChars[(Md5Hash.index << 1) + 3] = chars[3];
                Md5Hash.index += 2;
            }
            // Only the first pad characters are kept.
            result = new String(messageChars, 0, pad);
        }
        return result;
    }

    /**
     * Builds the 18-entry table: entries 0 to 15 feed the rounds, and 16 and 17 feed the final
     * XOR.
     */
    static void initMixTable() {
        mixTable = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    }
}
