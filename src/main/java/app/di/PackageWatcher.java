/*
 * Turns Android package broadcasts into a stream of Result-wrapped package events for observers. A
 * caller subscribes observers, then calls setRegistered(true) to attach one lazily built receiver
 * to the context for added, changed, removed and replaced packages, and setRegistered(false) to
 * detach that same receiver. The receiver is handed the shared PublishSubject, so whatever it
 * emits reaches every observer that subscribed earlier. The two private string routines keep their
 * scratch state in static holder classes and lock on them, so concurrent calls cannot interleave.
 */
package app.di;

import io.reactivex.rxjava3.subjects.PublishSubject;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import kotlin.Lazy;

public final class PackageWatcher {

    /**
     * Assigned by initKeyMask from the static initializer, so it is already set when decodeShifted
     * first subtracts it.
     */
    private static int keyMask;

    private static char[] reversedTable = {};
    private static boolean useChars = true;
    private static boolean useBytes = true;
    private static int reversedKey = 147;

    static {
        initKeyMask();
    }

    // Lazily created package change receiver
    private final Lazy<PackageChangeReceiver> lazyHolder;

    // flag indicates whether the receiver is currently registered or not
    private boolean receiverRegistered;

    /**
     * Shared with the receiver; a PublishSubject delivers only items emitted after an observer
     * subscribes, so earlier package events are not replayed.
     */
    private final PublishSubject<Result<PackageModifierEvent>> subject;

    private final Context context;

    public PackageWatcher(Context context) {
        this.context = context;

        subject = PublishSubject.create();
        // The receiver is built once, on the first createReceiver call, and the same instance is
        // reused afterwards.
        lazyHolder = kotlin.LazyKt.lazy(() -> {
            decodeReversed(null, null, (KeyEvent.getMaxKeyCode() >> 16) + 127, new byte[]{}).intern();
            return new PackageChangeReceiver(subject);
        });
    }

    /**
     * Subscribes the listener to package changes.
     */
    public void subscribe(io.reactivex.rxjava3.core.Observer<Result<PackageModifierEvent>> observer) {
        // Subscribe before registering if no early events may be missed.
        subject.subscribe(observer);
    }

    /**
     * Registers or unregisters the receiver for package changes (added, changed, removed or
     * replaced packages).
     */
    public void setRegistered(final boolean registered) {
        synchronized (this) {

            // Returning when the state is unchanged prevents registering the receiver twice or
            // unregistering one that was never registered.
            if (registered == receiverRegistered) {
                // state has not changed, there is no function we should call
                int rotation = ImageFormat.getBitsPerPixel(0) + 19;
                int offset = 163 - (byte) KeyEvent.getModifierMetaStateMask();
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                decodeShifted(rotation, offset, false,
                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 21,
                        new char[22]).intern();
                return;
            }

            if (registered) {
                final IntentFilter intentFilter = new IntentFilter();
                // The package data scheme is needed because these broadcasts carry a package URI;
                // without it the filter would not match them.
                intentFilter.addDataScheme("package");
                intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
                intentFilter.addAction(Intent.ACTION_PACKAGE_CHANGED);
                intentFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
                intentFilter.addAction(Intent.ACTION_PACKAGE_REPLACED);
                context.registerReceiver(createReceiver(), intentFilter);
            } else {
                // Android unregisters by instance identity, so this must be the same lazily held
                // receiver that was registered.
                context.unregisterReceiver(createReceiver());
            }

            // Updated only after the register or unregister call returns, so if that call throws,
            // the flag keeps its old value.
            receiverRegistered = registered;
        }
    }

    /**
     * Lazy factory for the package change receiver.
     */
    private PackageChangeReceiver createReceiver() {
        return lazyHolder.getValue();
    }

    // Decodes an obfuscated string by shifting, rotating and optionally reversing its characters.
    private static String decodeShifted(int rotation, int offset, boolean reverse, int length, char[] data) {
        String result;
        synchronized (ShiftCipherState.lock) {
            // Each output char is the input char plus offset minus keyMask, using the first length
            // chars of data; data must hold at least length chars.
            char[] decoded = new char[length];
            ShiftCipherState.index = 0;
            while (ShiftCipherState.index < length) {
                ShiftCipherState.current = data[ShiftCipherState.index];
                decoded[ShiftCipherState.index] = (char) (ShiftCipherState.current + offset);
                decoded[ShiftCipherState.index] -= keyMask;
                ShiftCipherState.index++;
            }
            // Rotates left by rotation places: with length 4 and rotation 1, a b c d becomes b c d
            // a; rotation must not exceed length.
            if (rotation > 0) {
                ShiftCipherState.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - ShiftCipherState.shift, ShiftCipherState.shift);
                System.arraycopy(copy, ShiftCipherState.shift, decoded, 0, length - ShiftCipherState.shift);
            }
            // Optional final step that reverses the whole result.
            if (reverse) {
                char[] reversed = new char[length];
                ShiftCipherState.index = 0;
                while (ShiftCipherState.index < length) {
                    reversed[ShiftCipherState.index] = decoded[length - ShiftCipherState.index - 1];
                    ShiftCipherState.index++;
                }
                decoded = reversed;
            }
            result = new String(decoded);
        }
        return result;
    }

    // Decodes an obfuscated string through a lookup table, reading the input backwards.
    private static String decodeReversed(char[] chars, int[] ints, int offset, byte[] bytes) {
        String result;
        synchronized (ReverseCipherState.lock) {
            char[] table = reversedTable;
            int key = reversedKey;
            // useBytes starts as true, so this byte path is the one taken unless the flag is
            // changed.
            if (useBytes) {
                char[] decoded = new char[ReverseCipherState.length = bytes.length];
                ReverseCipherState.index = 0;
                while (ReverseCipherState.index < ReverseCipherState.length) {
                    // Reads the input from its last element to its first, adds offset to form a
                    // table index, and subtracts key from the entry found; for a two-byte input,
                    // output position 0 comes from bytes[1] and position 1 from bytes[0].
                    decoded[ReverseCipherState.index] = (char) (table[bytes[ReverseCipherState.length - 1
                            - ReverseCipherState.index] + offset] - key);
                    ReverseCipherState.index++;
                }
                return new String(decoded);
            }
            if (useChars) {
                char[] decoded = new char[ReverseCipherState.length = chars.length];
                ReverseCipherState.index = 0;
                while (ReverseCipherState.index < ReverseCipherState.length) {
                    // The char and int paths subtract offset from the index instead of adding it.
                    decoded[ReverseCipherState.index] = (char) (table[chars[ReverseCipherState.length - 1
                            - ReverseCipherState.index] - offset] - key);
                    ReverseCipherState.index++;
                }
                return new String(decoded);
            }
            char[] decoded = new char[ReverseCipherState.length = ints.length];
            ReverseCipherState.index = 0;
            while (ReverseCipherState.index < ReverseCipherState.length) {
                decoded[ReverseCipherState.index] = (char) (table[ints[ReverseCipherState.length - 1
                        - ReverseCipherState.index] - offset] - key);
                ReverseCipherState.index++;
            }
            result = new String(decoded);
        }
        return result;
    }

    /**
     * Runs from the static initializer when the class is first loaded, before any instance exists.
     */
    static void initKeyMask() {
        keyMask = 65;
    }

}
