/*
 * Turns callbacks from the VPN SDK's event handler interface into a stream of error reasons.
 * Events that need the user's attention are wrapped as successful results and pushed into the
 * PublishSubject given to the constructor, while info and error messages are only read. An
 * initialization failure stores the SDK's retry callback, and a later clearRetryCallback call
 * fires it once and then drops it. Each callback also steps two static counters whose parity picks
 * branches, and calls decode, which reads a key array backwards through a static character table
 * under a shared lock.
 */
package app.di;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.subjects.PublishSubject;
import android.os.Process;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telteno.vpn.sdk.FSVpn;
import kotlin.jvm.internal.Intrinsics;

public final class VpnEventHandler implements FSVpn.EventHandler {
    /**
     * Emissions go out synchronously on whatever thread the SDK uses to call the handler, because
     * PublishSubject delivers onNext on the caller's thread.
     */
    private final PublishSubject<Result<VpnErrorReason>> errors;
    /**
     * Holds at most one pending retry: onInitializationFailed overwrites any earlier one, and
     * clearRetryCallback empties it.
     */
    private FSVpn.EventHandler.RetryCallback retryCallback;

    public VpnEventHandler(PublishSubject<Result<VpnErrorReason>> vpnErrors) {
        super();
        Intrinsics.checkNotNullParameter(vpnErrors, "vpnErrors");
        this.errors = vpnErrors;
    }

    /**
     * Runs the stored retry callback at most once and then nulls the field, so a second call does
     * nothing. Both parity branches read the field the same way, so the outcome does not depend on
     * the counters.
     */
    public final void clearRetryCallback() {
        int next = VpnEventHandler.counter + 73;
        VpnEventHandler.savedCounter = next % 128;
        FSVpn.EventHandler.RetryCallback callback;
        if (next % 2 == 0) {
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            int offset = 126 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
            VpnEventHandler.decode(null, null, offset, new byte[0]).intern();
            callback = this.retryCallback;
            // With nothing stored the method returns early, and writing null again leaves the
            // state as it was.
            if (callback == null) {
                this.retryCallback = null;
                return;
            }
        } else {
            long packedPosition = ExpandableListView.getPackedPositionForChild(1, 1);
            int offset = 2 - (packedPosition < 1L ? -1 : packedPosition == 1L ? 0 : 1);
            VpnEventHandler.decode(null, null, offset, new byte[0]).intern();
            callback = this.retryCallback;
            if (callback == null) {
                this.retryCallback = null;
                return;
            }
        }
        int beforeRetry = VpnEventHandler.savedCounter + 3;
        VpnEventHandler.counter = beforeRetry % 128;
        // Runs before the field is cleared. If onRetry throws, the callback stays stored; if
        // onRetry synchronously triggers onInitializationFailed, that new callback is wiped by the
        // assignment below.
        callback.onRetry();
        int afterRetry = VpnEventHandler.savedCounter + 111;
        VpnEventHandler.counter = afterRetry % 128;
        this.retryCallback = null;
    }

    @Override  // com.telteno.vpn.sdk.FSVpn$EventHandler
    public final void onDeviceRestartNeeded() {
        int base = 127;
        int measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        VpnEventHandler.decode(null, null, base - measureSpec, new byte[0]).intern();
        Observer sink = (Observer) this.errors;
        // Reports the restart request with the same reason used for an interface-creation error,
        // so subscribers cannot tell the two apart.
        sink.onNext(new Result.Success<>(VpnErrorReason.CANNOT_CREATE_INTERFACE));
        // For example, after static initialization savedCounter is 98, so next is 213 and counter
        // becomes 85; 213 is odd, so the division branch is skipped.
        int next = VpnEventHandler.savedCounter + 115;
        VpnEventHandler.counter = next % 128;
        if (next % 2 == 0) {
            // Deliberate trap: throws ArithmeticException on this counter path
            int trap = 66 / 0;
        }
    }

    @Override  // com.telteno.vpn.sdk.FSVpn$EventHandler
    public final void onError(FSVpn.ClientMessage message) {
        int next = VpnEventHandler.savedCounter + 109;
        VpnEventHandler.counter = next % 128;
        Intrinsics.checkNotNullParameter(message, "message");
        int touchSlop = ViewConfiguration.getWindowTouchSlop();
        VpnEventHandler.decode(null, null, 127 - (touchSlop >> 8), new byte[0]).intern();
        // The text is fetched and dropped; unlike onVpnError, nothing is emitted for this
        // callback.
        message.getText();
        int after = VpnEventHandler.savedCounter + 21;
        VpnEventHandler.counter = after % 128;
    }

    @Override  // com.telteno.vpn.sdk.FSVpn$EventHandler
    public final void onForegroundLocationRequestNeeded(int i) {
        // A location request only steps the counters and emits nothing, so subscribers never see
        // it.
        int next = VpnEventHandler.savedCounter + 47;
        VpnEventHandler.counter = next % 128;
        int tapTimeout = ViewConfiguration.getTapTimeout();
        VpnEventHandler.decode(null, null, (tapTimeout >> 16) + 127, new byte[0]).intern();
        int after = VpnEventHandler.savedCounter + 59;
        VpnEventHandler.counter = after % 128;
        if (after % 2 == 0) {
            // Deliberate trap: throws ArithmeticException on this counter path
            int trap = 58 / 0;
        }
    }

    @Override  // com.telteno.vpn.sdk.FSVpn$EventHandler
    public final void onInfo(FSVpn.ClientMessage message) {
        // Unlike most callbacks, this one derives savedCounter from counter.
        int next = VpnEventHandler.counter + 97;
        VpnEventHandler.savedCounter = next % 128;
        Intrinsics.checkNotNullParameter(message, "message");
        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The sign test yields -1, 0 or 1, so offset falls between 127 and 129.
        int offset = 128 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
        VpnEventHandler.decode(null, null, offset, new byte[0]).intern();
        message.getText();
        int after = VpnEventHandler.counter + 61;
        VpnEventHandler.savedCounter = after % 128;
    }

    @Override  // com.telteno.vpn.sdk.FSVpn$EventHandler
    public final void onInitializationFailed(String errorText, FSVpn.EventHandler.RetryCallback retryCallback) {
        // Both arguments are checked before any state changes, so a null argument leaves the
        // stored callback untouched.
        Intrinsics.checkNotNullParameter(errorText, "errorText");
        Intrinsics.checkNotNullParameter(retryCallback, "retryCallback");
        int base = 127;
        int priority = Process.getThreadPriority(0);
        int priorityOffset = 20;
        int shiftedPriority = priority + priorityOffset;
        VpnEventHandler.decode(null, null, base - (shiftedPriority >> 6), new byte[0]).intern();
        // The callback is stored before the emission, so a subscriber reacting to TOKEN_AGAIN can
        // call clearRetryCallback synchronously and find it.
        this.retryCallback = retryCallback;
        Observer sink = (Observer) this.errors;
        sink.onNext(new Result.Success<>(VpnErrorReason.TOKEN_AGAIN));
        int next = VpnEventHandler.savedCounter + 7;
        VpnEventHandler.counter = next % 128;
        if (next % 2 != 0) {
            return;
        }
        // Deliberate trap: throws NullPointerException on this counter path
        ((VpnEventHandler) null).hashCode();
    }

    @Override  // com.telteno.vpn.sdk.FSVpn$EventHandler
    public final void onVpnError(FSVpn.EventHandler.VpnError errorCode) {
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        VpnEventHandler.decode(null, null, 0x7F - KeyEvent.keyCodeFromString(""), new byte[0]).intern();
        Observer sink = (Observer) this.errors;
        // errorCode is already non-null here, so the switch in the mapper cannot fail on a null
        // value.
        VpnErrorReason reason = toVpnErrorReason(errorCode);
        sink.onNext(new Result.Success<>(reason));
        int next = VpnEventHandler.savedCounter + 17;
        VpnEventHandler.counter = next % 128;
    }

    /**
     * Only two SDK values have matching reasons. Every other value falls through to UNKNOWN and
     * writes a log line.
     */
    private static VpnErrorReason toVpnErrorReason(FSVpn.EventHandler.VpnError errorCode) {
        switch (errorCode) {
            case BLOCKED_BY_ALWAYS_ON_VPN_APP: {
                int next = VpnEventHandler.savedCounter + 77;
                VpnEventHandler.counter = next % 128;
                return VpnErrorReason.BLOCKED_BY_ALWAYS_ON_VPN_APP;
            }
            case CANNOT_CREATE_INTERFACE: {
                return VpnErrorReason.CANNOT_CREATE_INTERFACE;
            }
        }
        int next = VpnEventHandler.counter + 55;
        VpnEventHandler.savedCounter = next % 128;
        int fadingEdgeLength = ViewConfiguration.getFadingEdgeLength();
        String tag = VpnEventHandler.decode(null, null, (fadingEdgeLength >> 16) + 127, new byte[0]).intern();
        // The log line is written only on the fallback path, never for the two mapped values.
        LogFileWriter.log(tag, "Unknown VPN error", true);
        return VpnErrorReason.UNKNOWN;
    }

    // Counters stepped throughout the class to drive the guard branches
    private static int savedCounter = 0;
    /**
     * Both counters stay within 0 to 127, because each update takes the non-negative sum modulo
     * 128.
     */
    private static int counter = 1;
    private static boolean decodeFromBytes = false;
    private static boolean decodeFromChars = false;
    private static int charShift = 0;
    private static char[] charTable = null;
    static {
        // Runs before the counter step, so the table and flags are set before any decode call.
        // Worked example: counter 1 plus 97 gives 98, so savedCounter becomes 98; 98 is even, so
        // the null dereference is skipped.
        VpnEventHandler.initDecodeTable();
        int next = VpnEventHandler.counter + 97;
        VpnEventHandler.savedCounter = next % 128;
        if (next % 2 != 0) {
            // Deliberate trap: throws NullPointerException on this counter path
            ((VpnEventHandler) null).hashCode();
        }
    }

    /**
     * Setting decodeFromBytes makes decode always take the byte-array branch, so its chars and
     * ints arguments are never read.
     */
    static void initDecodeTable() {
        VpnEventHandler.charTable = new char[0];
        VpnEventHandler.decodeFromChars = true;
        VpnEventHandler.decodeFromBytes = true;
        VpnEventHandler.charShift = 232;
    }

    // Builds a string by reading the key array backwards, looking each key up in the character table
    private static String decode(char[] chars, int[] ints, int offset, byte[] bytes) {
        String result;
        // The loop index and length live in static DecodeState fields, so the lock keeps
        // concurrent calls from overwriting each other's position mid-loop.
        synchronized(DecodeState.lock) {
            char[] table = VpnEventHandler.charTable;
            int shift = VpnEventHandler.charShift;
            if(VpnEventHandler.decodeFromBytes) {
                DecodeState.length = bytes.length;
                char[] decoded = new char[DecodeState.length];
                for(DecodeState.index = 0; DecodeState.index < DecodeState.length; ++DecodeState.index) {
                    // Output position i takes the byte at length minus 1 minus i, adds offset to
                    // index the table, and subtracts charShift. For a two-byte array, the first
                    // output character comes from bytes[1]; for an empty array the loop never
                    // runs.
                    decoded[DecodeState.index] = (char)(table[bytes[DecodeState.length - 1 - DecodeState.index] + offset] - shift);
                }

                return new String(decoded);
            }

            // Reached only when decodeFromBytes is false, which initDecodeTable never allows.
            if(VpnEventHandler.decodeFromChars) {
                DecodeState.length = chars.length;
                char[] decoded = new char[DecodeState.length];
                for(DecodeState.index = 0; DecodeState.index < DecodeState.length; ++DecodeState.index) {
                    decoded[DecodeState.index] = (char)(table[chars[DecodeState.length - 1 - DecodeState.index] - offset] - shift);
                }

                return new String(decoded);
            }

            // The int path indexes the table by key minus offset, the opposite sign from the byte
            // path.
            char[] decoded = new char[ints.length];
            DecodeState.length = decoded.length;
            for(DecodeState.index = 0; DecodeState.index < DecodeState.length; ++DecodeState.index) {
                decoded[DecodeState.index] = (char)(table[ints[DecodeState.length - 1 - DecodeState.index] - offset] - shift);
            }

            result = new String(decoded);
        }
        return result;
    }
}
