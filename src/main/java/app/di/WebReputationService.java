/*
 * Exposes a remote IWebReputation endpoint that sends URL reputation requests into the shared
 * BrowserConnection. When enabled, processUrl wraps the URL, the tab flag and a ReputationObserver
 * around the caller's callback in a BrowserSession and pushes it as a Result.Success onto the
 * connection's session relay, so the answer reaches the callback later through that observer. When
 * disabled, it answers the callback at once with a fixed RequestResponse. enable, disable and
 * processUrl all lock this instance, so each request sees one settled flag value.
 */
package app.di;

import org.koin.java.KoinJavaComponent;
import android.os.RemoteException;
import io.reactivex.rxjava3.subjects.PublishSubject;
import android.view.ViewConfiguration;

import com.telteno.ucf.interfaces.browser.RequestResponse;
import com.telteno.ucf.services.browser.connection.IRequestCallback;
import com.telteno.ucf.services.browser.connection.IWebReputation;
import kotlin.jvm.internal.Intrinsics;

public final class WebReputationService extends IWebReputation.Stub {
    /**
     * Resolved from Koin once, in the constructor, so a BrowserConnection must be registered
     * before this service is created.
     */
    private final BrowserConnection connection;
    /**
     * Starts false, so requests before enable() get the immediate fixed answer.
     */
    private boolean enabled = false;

    public WebReputationService() {
        Intrinsics.checkNotNullParameter(BrowserConnection.class, "clazz");
        connection = (BrowserConnection) KoinJavaComponent.get(BrowserConnection.class, null, null);
    }

    public final void enable() {
        synchronized (this) { this.enabled = true; }
    }

    public final void disable() {
        synchronized (this) { this.enabled = false; }
    }

    @Override
    public final void processUrl(IRequestCallback callback, String url, boolean isRegisterTab) throws RemoteException {
        // PublishSubject calls its subscribers' onNext on this thread, so their handling runs
        // while this instance is locked.
        synchronized (this) {
            if (this.enabled) {
                decodeChars(new char[20], 20 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern();
                PublishSubject<Result<BrowserSession>> requests = this.connection.sessionRelay();
                BrowserSession session = new BrowserSession(url, isRegisterTab, new ReputationObserver(callback));
                Intrinsics.checkNotNullParameter(requests, "<this>");
                // A PublishSubject keeps no backlog, so a session pushed while nothing subscribes
                // is lost and the callback gets no answer.
                requests.onNext(new Result.Success<>(session));
            } else {
                // Not enabled: answer right away without looking the URL up.
                decodeChars(new char[20], 20 - (ViewConfiguration.getTouchSlop() >> 8)).intern();
                // Sent on the calling thread; a RemoteException from the callback leaves
                // processUrl as declared.
                callback.onReputationProcessed(new RequestResponse(5, -3, url, null));
            }
        }
    }

    /**
     * Four 16-bit key words for decodeChars: keyA and keyD mix into the first char of each pair,
     * keyB and keyC into the second.
     */
    private static char keyA = '\u33fd';
    private static char keyB = '\ud1a5';
    private static char keyC = '\u851c';
    private static char keyD = '\u88ab';

    // Decodes an encrypted char array in two-char blocks with 16 TEA-style rounds.
    private static String decodeChars(char[] srcChars, int count) {
        String result;
        synchronized (CharCipherState.lock) {
            // Chars are taken in pairs, so srcChars must have even length, and count must not
            // exceed srcChars.length.
            char[] data = new char[srcChars.length];
            CharCipherState.index = 0;
            char[] str = new char[2];
            while (CharCipherState.index < srcChars.length) {
                str[0] = srcChars[CharCipherState.index];
                str[1] = srcChars[CharCipherState.index + 1];
                // sum is 58224 in round 0, 17721 in round 1 and -22782 in round 2; the compound
                // subtractions narrow back to char, so each update wraps modulo 65536, and the
                // second char is updated first because each update reads the other's new value.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    str[1] -= str[0] + sum ^ (str[0] << 4) + keyB ^ (str[0] >>> 5) + keyC;
                    str[0] -= str[1] + sum ^ (str[1] << 4) + keyA ^ (str[1] >>> 5) + keyD;
                    sum -= 40503;
                }
                data[CharCipherState.index] = str[0];
                data[CharCipherState.index + 1] = str[1];
                CharCipherState.index += 2;
            }
            result = new String(data, 0, count);
        }
        return result;
    }
}
