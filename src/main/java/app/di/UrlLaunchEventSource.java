/*
 * Turns navigate requests into NavigationEvent values on a LiveData. Each request is posted
 * through a Handler on the main looper, and the event is built in dispatchEvent, where
 * LiveData.setValue requires the main thread. A static character table and key, filled once by the
 * static initializer, feed decodeString, which rebuilds a string under a shared lock.
 */
package app.di;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;

public final class UrlLaunchEventSource implements Navigator {
    /**
     * Filled only by initDecodeTable with 20 entries; decodeString reads from offset up to offset
     * plus length, so a request past the end throws ArrayIndexOutOfBoundsException.
     */
    private static char[] encodedChars;
    // Obfuscation counters; they never change what the methods return.
    private static int sequence = 1;
    /**
     * Multiplied by each character index in decodeString; the long result is narrowed to a char,
     * so only its low 16 bits affect the output.
     */
    private static long charKey;
    private static int sequenceMod;
    /**
     * Bound to the main looper, so posted runnables run on the UI thread whichever thread calls
     * navigate.
     */
    private final Handler handler;
    private final MutableLiveData<Navigator.NavigationEvent> events;

    static {
        try {
            initDecodeTable();
        } catch (Exception e) {
            throw e;
        }
        // sequence starts at 1, so i is 112 and sequenceMod becomes 112; since 112 is even, the
        // guarded block is skipped.
        int i = sequence + 111;
        sequenceMod = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public UrlLaunchEventSource(Context context, StringTaskUseCase launchUrlInOurBrowserIfAvailableUseCase) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(launchUrlInOurBrowserIfAvailableUseCase, "launchUrlInOurBrowserIfAvailableUseCase");
        // The context is used only to reach its main looper.
        this.handler = new Handler(context.getMainLooper());
        this.events = new MutableLiveData<>();
    }

    @Override
    public final MutableLiveData<Navigator.NavigationEvent> events() {
        int i = sequence + 59;
        sequenceMod = i % 128;
        MutableLiveData<Navigator.NavigationEvent> result;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            result = this.events;
            try {
                ((UrlLaunchEventSource) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            result = this.events;
        }
        int i2 = sequence + 75;
        sequenceMod = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }

    @Override
    public final void navigate(Navigator.Destination target, Navigator.TriggerMode type, Bundle bundle) {
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(type, "type");
        decodeString((char) (Color.alpha(0) + 40972), TextUtils.lastIndexOf("", '0', 0, 0) + 1,
                TextUtils.getOffsetAfter("", 0) + 20).intern();
        // Posting defers the event, so navigate returns before the event is set, even when it is
        // called on the main thread.
        this.handler.post(new ActivityLaunchAction.LaunchRunnable(this, target, type, bundle));
        int i = sequence + 109;
        sequenceMod = i % 128;
        if ((i % 2 != 0 ? 11 : 69) != 11) {
            return;
        }
        try {
            ((UrlLaunchEventSource) null).superHashCode();
        } catch (Throwable e) {
            throw e;
        }
    }

    private static final void dispatchEvent(UrlLaunchEventSource source, Navigator.Destination target, Navigator.TriggerMode type, Bundle bundle) {
        Intrinsics.checkNotNullParameter(source, "this$0");
        Intrinsics.checkNotNullParameter(target, "$target");
        Intrinsics.checkNotNullParameter(type, "$type");
        // setValue notifies active observers before it returns and must be called on the main
        // thread.
        source.events().setValue(new Navigator.NavigationEvent(target, type, bundle));
        int i = sequence + 43;
        sequenceMod = i % 128;
        int i2 = i % 2;
    }

    // Decodes length chars of the table, starting at offset.
    private static String decodeString(char key, int offset, int length) {
        String result;
        // The loop index is the shared static counter, so the lock stops two concurrent calls from
        // overwriting each other's position.
        synchronized (SharedCounterHolder.lock) {
            char[] chars = new char[length];
            SharedCounterHolder.counter = 0;
            while (SharedCounterHolder.counter < length) {
                // Each output char is the table entry at offset plus i, XORed with i times charKey
                // and with key; at index 0 the product is zero, so only the entry and key matter.
                chars[SharedCounterHolder.counter] = (char) (int) (encodedChars[SharedCounterHolder.counter + offset]
                        ^ SharedCounterHolder.counter * charKey ^ key);
                SharedCounterHolder.counter++;
            }
            result = new String(chars);
        }
        return result;
    }

    /**
     * Runs from the static initializer before any decode can happen; calling it again just writes
     * the same table and key.
     */
    static void initDecodeTable() {
        encodedChars = new char[]{'\ua042', '\u9825', '\ud0ea', '\u08bd', '\u414b', '\ub905', '\uf1c8', '\u299d',
                '\u6223', '\u5aea', '\u929f', '\ucb7b', '\u0302', '\u7bd0', '\ub38e', '\uec5b', '\u24e0', '\u1ca8',
                '\u5579', '\u8d26'};
        charKey = -4940208864413206456L;
    }

    public static void dispatch(UrlLaunchEventSource source, Navigator.Destination target, Navigator.TriggerMode type, Bundle bundle) {
        // Unlike the other methods, this one writes sequence from sequenceMod.
        int i = sequenceMod + 121;
        sequence = i % 128;
        int i2 = i % 2 == 0 ? 0 : 1;
        // The event is dispatched before the guard, so it is set whichever branch follows.
        dispatchEvent(source, target, type, bundle);
        if (i2 != 1) {
            try {
                ((UrlLaunchEventSource) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Returns Object's identity hash, bypassing any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
