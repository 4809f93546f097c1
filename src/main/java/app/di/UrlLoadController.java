/*
 * Tracks the load state of a single web page, which observers read through a LiveData. State
 * starts at WAIT_INIT. setUrl stores the target address and moves to INIT_READY. The page
 * callbacks then move it to LOADING, ACTIVE or ERROR. An error moves it to ERROR only when its
 * address matches the stored one, but any SSL error does. onOverrideUrl hands addresses to the use
 * case without touching the state.
 */
package app.di;

import androidx.lifecycle.MutableLiveData;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.SslErrorHandler;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class UrlLoadController extends BaseViewModel {
    private static int offset;
    private static int phase;
    private static int sequence;
    /**
     * Null until setUrl is called.
     */
    private String url;
    private final StringTaskUseCase playbackRepository;
    /**
     * setValue is used throughout, so every state change must happen on the main thread.
     */
    private final MutableLiveData<LoadState> state;

    static {
        sequence = 1;
        initOffset();
        int i = phase + 51;
        sequence = i % 128;
        if (i % 2 == 0) {
            int i2 = 87 / 0;
        }
    }

    public UrlLoadController(StringTaskUseCase openLinkUseCase) {
        super();
        Intrinsics.checkNotNullParameter(openLinkUseCase, "openLinkUseCase");
        this.playbackRepository = openLinkUseCase;
        this.state = new MutableLiveData<>();
        // Observers see WAIT_INIT before any URL is set.
        state.setValue(LoadState.WAIT_INIT);
    }

    public final MutableLiveData<LoadState> getState() {
        int i = phase + 75;
        sequence = i % 128;
        int i2 = i % 2;
        MutableLiveData<LoadState> state = this.state;
        int i3 = sequence + 17;
        phase = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 77 / 0;
        }
        return state;
    }

    public final String getUrl() {
        int i = phase + 67;
        sequence = i % 128;
        int i2 = i % 2;
        String url = this.url;
        int i3 = phase + 35;
        sequence = i3 % 128;
        int i4 = i3 % 2;
        return url;
    }

    public final void setUrl(String str) {
        int i = sequence + 17;
        phase = i % 128;
        int i2 = i % 2;
        Intrinsics.checkNotNullParameter(str, "url");
        // The URL is stored before the state changes, so an observer reacting to INIT_READY
        // already sees it through getUrl.
        this.url = str;
        decode((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 19, TextUtils.indexOf("", '0') + 173, true, 19 - (ViewConfiguration.getScrollBarSize() >> 8), new char[19]).intern();
        this.state.setValue(LoadState.INIT_READY);
        int i3 = phase + 51;
        sequence = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 16 / 0;
        }
    }

    /**
     * Always returns true after moving to LOADING.
     */
    public final boolean onPageStarted(String str) {
        int i = sequence + 9;
        phase = i % 128;
        int i2 = i % 2;
        Intrinsics.checkNotNullParameter(str, "url");
        this.state.setValue(LoadState.LOADING);
        int i3 = phase + 79;
        sequence = i3 % 128;
        int i4 = i3 % 2;
        return true;
    }

    public final void onPageFinished(String str) {
        int i = phase + 27;
        sequence = i % 128;
        if (i % 2 != 0) {
            Intrinsics.checkNotNullParameter(str, "url");
            // Any finished page moves the state to ACTIVE, with no check against the stored URL.
            this.state.setValue(LoadState.ACTIVE);
        } else {
            Intrinsics.checkNotNullParameter(str, "url");
            this.state.setValue(LoadState.ACTIVE);
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    public final void onError(String str) {
        int i = sequence + 91;
        phase = i % 128;
        if (i % 2 == 0) {
            decode(View.getDefaultSize(0, 0) + 19, TextUtils.getCapsMode("", 0, 0) + 172, true, (KeyEvent.getMaxKeyCode() >> 16) + 19, new char[19]).intern();
            // The comparison is exact and case-sensitive. Before setUrl the stored URL is null, so
            // only a null str would match then.
            if (StringsKt.equals(str, this.url, false)) {
                setError();
            }
        } else {
            decode(125 % View.getDefaultSize(0, 0), TextUtils.getCapsMode("", 0, 0) * 14067, true, 106 << (KeyEvent.getMaxKeyCode() >>> 23), new char[]{}).intern();
            if (StringsKt.equals(str, this.url, false)) {
                setError();
            }
        }
        int i3 = phase + 41;
        sequence = i3 % 128;
        int i4 = i3 % 2;
    }

    public final void onSslError(SslErrorHandler sslErrorHandler) {
        int i = sequence + 37;
        phase = i % 128;
        int i2 = i % 2;
        Intrinsics.checkNotNullParameter(sslErrorHandler, "handler");
        // Cancelling the handler stops that load. The state then becomes ERROR whatever URL caused
        // it.
        sslErrorHandler.cancel();
        setError();
        int i3 = sequence + 119;
        phase = i3 % 128;
        int i4 = i3 % 2;
    }

    private final void setError() {
        int i = phase + 77;
        sequence = i % 128;
        int i2 = i % 2;
        this.state.setValue(LoadState.ERROR);
        int i3 = sequence + 3;
        phase = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * The address is passed to the use case, and the load state stays as it is.
     */
    public final void onOverrideUrl(String str) {
        int i = sequence + 111;
        phase = i % 128;
        if (i % 2 == 0) {
            Intrinsics.checkNotNullParameter(str, "url");
            this.playbackRepository.execute(str);
        } else {
            Intrinsics.checkNotNullParameter(str, "url");
            this.playbackRepository.execute(str);
            int i2 = 16 / 0;
        }
    }

    // Shifts each char, rotates the result and optionally reverses it.
    private static String decode(int rotation, int delta, boolean reverse, int length, char[] chars) {
        String result;
        // The loop index, current char and rotation are shared static fields of CharDecoderState,
        // so the lock keeps concurrent calls from overwriting each other.
        synchronized (CharDecoderState.lock) {
            char[] decoded = new char[length];
            CharDecoderState.index = 0;
            // chars must hold at least length entries, or the read throws.
            while (CharDecoderState.index < length) {
                CharDecoderState.current = chars[CharDecoderState.index];
                decoded[CharDecoderState.index] = (char) (CharDecoderState.current + delta);
                // Each char is shifted up by delta and then down by the static offset that
                // initOffset sets.
                decoded[CharDecoderState.index] -= offset;
                CharDecoderState.index++;
            }
            if (rotation > 0) {
                CharDecoderState.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                // Rotates left by rotation: for length 5 and rotation 2, "abcde" becomes "cdeab".
                // A rotation larger than length makes arraycopy throw.
                System.arraycopy(copy, 0, decoded, length - CharDecoderState.rotation, CharDecoderState.rotation);
                System.arraycopy(copy, CharDecoderState.rotation, decoded, 0, length - CharDecoderState.rotation);
            }
            // The reversal runs after the rotation, so "cdeab" would become "baedc".
            if (reverse) {
                char[] reversed = new char[length];
                CharDecoderState.index = 0;
                while (CharDecoderState.index < length) {
                    reversed[CharDecoderState.index] = decoded[length - CharDecoderState.index - 1];
                    CharDecoderState.index++;
                }
                decoded = reversed;
            }
            result = new String(decoded);
        }
        return result;
    }

    static void initOffset() {
        // Runs from the static initializer, so decode always sees this offset.
        offset = 72;
    }

    /**
     * Listed in the order a normal load goes through, with ERROR reachable from any point once a
     * URL is set.
     */
    public enum LoadState {
        WAIT_INIT,
        INIT_READY,
        LOADING,
        ACTIVE,
        ERROR
    }
}
