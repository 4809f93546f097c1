/*
 * Keeps a browser connection's enabled flag in step with the should-clear-browsing-history
 * setting, and manages the subscriber that the connection reports to. execute hands off to
 * runUseCase, which adds the setting's LiveData as a source of result with observer, replaces any
 * earlier subscriber through resetSubscriber and connects the new one. Each value the observer
 * receives goes through onSettingChanged to connection.setEnabled. onCleared reverses this: it
 * detaches the observer, disposes the subscriber, then lets the base class clear. Nearly every
 * method advances the static counters stateA and stateB modulo 128, and all instances share them.
 */
package app.di;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import io.reactivex.rxjava3.observers.DisposableObserver;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.view.KeyEvent;
import android.view.View;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class BrowserSettingsUseCase extends UseCase<Unit, Unit> {
    private final AppSettings2 appSettings;
    private final BrowserConnection connection;
    private final Observer<Boolean> observer;
    /**
     * Null until the first runUseCase, replaced on every later run, and disposed in onCleared.
     */
    private DisposableObserver<Result<Unit>> subscriber;
    /**
     * stateA and stateB stay in 0..127 because each update takes a sum modulo 128.
     */
    private static int stateA = 1;
    /**
     * keyChar, keyInt and keyLong are XORed into every character that decode produces, so initKeys
     * must set them before any decode call.
     */
    private static char keyChar;
    private static int keyInt;
    private static long keyLong;

    private static int stateB = 0;

    static {
        // Runs before the counter update so that the key fields are set before any instance or
        // static method can call decode.
        initKeys();
        int nextA = stateA + 97;
        stateB = nextA % 128;
        if (nextA % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    static void initKeys() {
        keyLong = 0L;
        keyChar = 41663;
        keyInt = 0;
    }

    public BrowserSettingsUseCase(AppSettings2 appSettings, BrowserConnection connection) {
        super();

        Intrinsics.checkNotNullParameter(appSettings, "appSettings");
        Intrinsics.checkNotNullParameter(connection, "browserConnection");

        this.appSettings = appSettings;
        this.connection = connection;

        BrowserSettingsUseCase owner = this;
        // A single lambda instance is stored so that removeObserver in onCleared can find the same
        // object that runUseCase registered. It captures owner so it can pass the instance to the
        // static onSettingChanged.
        this.observer = (value) -> {
            int nextB = stateA + 69;
            stateB = nextB % 128;
            int parity = nextB % 2;

            BrowserSettingsUseCase.onSettingChanged(owner, value);

            int nextC = stateB + 9;
            stateA = nextC % 128;
            int i = nextC % 2;
        };
    }

    private static void onSettingChanged(BrowserSettingsUseCase owner, Boolean value) {
        int nextD = stateB + 69;
        stateA = nextD % 128;
        int parity = nextD % 2;
        Intrinsics.checkNotNullParameter(owner, "");
        decode(View.MeasureSpec.makeMeasureSpec(0, 0), new char[4], new char[4],
                (char) (19148 - ImageFormat.getBitsPerPixel(0)), new char[]{}).intern();
        BrowserConnection connection = owner.connection;
        // A null value fails here, before booleanValue, so setEnabled is only reached with a real
        // true or false.
        Intrinsics.checkNotNullExpressionValue(value, "");

        connection.setEnabled(value.booleanValue());

        int nextD2 = stateA + 11;
        stateB = nextD2 % 128;
        int i = nextD2 % 2;
    }

    @Override
    public final void execute(Unit parameters) {
        int nextA = stateB + 51;
        stateA = nextA % 128;
        if (nextA % 2 != 0) {
            runUseCase(parameters);
        } else {
            runUseCase(parameters);
            int length = ((Object[]) null).length;
        }

        int nextE = stateA + 93;
        stateB = nextE % 128;
        if (nextE % 2 == 0) {
            return;
        }
        ((BrowserSettingsUseCase) null).superHashCode();
    }

    /**
     * Registers the setting source first, then builds a fresh subscriber before connecting.
     * Because of this order, connect only ever receives the SettingsObserver just created in
     * resetSubscriber.
     */
    private void runUseCase(Unit parameters) {
        int nextA = stateB + 41;
        stateA = nextA % 128;
        int parity = nextA % 2;
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        decode(-16777216 - Color.rgb(0, 0, 0), new char[4], new char[4],
                (char) (19149 - (KeyEvent.getMaxKeyCode() >> 16)), new char[]{}).intern();

        result.addSource(this.appSettings.getShouldClearBrowsingHistoryLiveData(), this.observer);

        resetSubscriber();

        DisposableObserver<Result<Unit>> sub = this.subscriber;
        // Guards connect against a missing subscriber; after resetSubscriber the field holds a new
        // SettingsObserver.
        if (sub != null) {
            int nextC = stateB + 51;
            stateA = nextC % 128;
            int i = nextC % 2;
            this.connection.connect(sub);
        }

        int nextD = stateB + 113;
        stateA = nextD % 128;
        int j = nextD % 2;
    }

    @Override
    public final void onCleared() {
        // The observer is detached first, so a setting change arriving during teardown no longer
        // reaches connection.setEnabled.
        this.appSettings.getShouldClearBrowsingHistoryLiveData().removeObserver(this.observer);

        DisposableObserver<Result<Unit>> subscriber = this.subscriber;
        if (subscriber != null) {
            int nextG = stateA + 71;
            stateB = nextG % 128;
            int i = nextG % 2;
            subscriber.dispose();
            int nextH = stateB + 15;
            stateA = nextH % 128;
            int j = nextH % 2;
        }
        super.onCleared();
    }

    /**
     * Disposes the current subscriber when needed, then always installs a new SettingsObserver
     * bound to this use case. When the field is null, nothing is disposed.
     */
    private final void resetSubscriber() {
        int nextI = stateA + 7;
        stateB = nextI % 128;
        int parity = nextI % 2;

        DisposableObserver<Result<Unit>> sub = this.subscriber;
        boolean skipDispose = true;
        check: {
            if (sub != null) {
                int nextJ = stateB + 123;
                stateA = nextJ % 128;
                // Which disposal test applies depends on the parity of nextJ. Leaving the block
                // through break keeps skipDispose true, so dispose is skipped.
                if (nextJ % 2 == 0 ? !sub.isDisposed() : sub.isDisposed()) {
                    break check;
                }
            }
            skipDispose = false;
            int nextK = stateB + 29;
            stateA = nextK % 128;
            int k = nextK % 2;
        }

        if (!skipDispose) {
            int nextL = stateB + 115;
            stateA = nextL % 128;
            DisposableObserver<Result<Unit>> current;
            if (nextL % 2 == 0) {
                current = this.subscriber;
                int length = ((Object[]) null).length;
                if (current != null) {
                    current.dispose();
                }
            } else {
                current = this.subscriber;
                if (current != null) {
                    current.dispose();
                }
            }
        }

        // Runs on every path, so after this method the field is never null.
        this.subscriber = (DisposableObserver<Result<Unit>>) new SettingsObserver(this);
    }

    // Rebuilds a string from the encoded characters using the shared cipher state
    private static String decode(int shift, char[] seedA, char[] seedB, char mask, char[] encoded) {
        // Turns the encoded characters into a String, using four-lane state that is seeded from
        // seedA, seedB, mask and shift. The lock serializes use of the shared index and temp
        // fields in CipherState3.
        String result;
        synchronized (CipherState3.lock) {
            // The seeds are cloned, so the caller's arrays are left unchanged by the state updates
            // below.
            char[] state0 = seedA.clone();
            char[] state1 = seedB.clone();
            state0[0] = (char) (mask ^ state0[0]);
            state1[2] += (char) shift;
            int dataLen = encoded.length;
            char[] decoded = new char[dataLen];

            CipherState3.index = 0;
            while (CipherState3.index < dataLen) {
                // At index 0, next3 is 2 and next2 is 3; at index 1 they are 3 and 0. The lanes
                // rotate with period 4.
                int next3 = (CipherState3.index + 2) % 4;
                int next2 = (CipherState3.index + 3) % 4;
                // Each step multiplies a lane by 32718 and adds another lane. The remainder modulo
                // 65535 becomes the new lane value, and the quotient becomes the carry stored in
                // state1.
                CipherState3.temp = (char) ((state0[CipherState3.index % 4] * 32718 + state1[next3]) % 65535);
                state1[next2] = (char) ((state0[next2] * 32718 + state1[next3]) / 65535);
                state0[next2] = CipherState3.temp;
                decoded[CipherState3.index] = (char) (state0[next2] ^ encoded[CipherState3.index] ^ keyLong ^ keyInt ^ keyChar);
                CipherState3.index += 1;
            }
            result = new String(decoded);
        }
        return result;
    }

    /**
     * A critical section for SynchronizationGuard; running it calls cleanUp on the wrapped
     * EventStore and returns that result.
     */
    public static final class ProviderAdapter implements SynchronizationGuard.CriticalSection {
        private EventStore loader;

        @Override
        public final Object execute() {
            return this.loader.cleanUp();
        }

        public ProviderAdapter(EventStore loader) {
            this.loader = loader;
        }

        private ProviderAdapter() {
        }

    }

    /**
     * Static accessor that lets DisableSettingsAction read the private appSettings field.
     */
    public static final AppSettings2 getAppSettings(BrowserSettingsUseCase $this$appSettings) {
        int nextA = stateB + 73;
        stateA = nextA % 128;

        AppSettings2 settings;
        if (nextA % 2 != 0) {
            settings = $this$appSettings.appSettings;
        } else {
            settings = $this$appSettings.appSettings;
            int length = ((Object[]) null).length;
        }
        return settings;
    }

    /**
     * Returns the identity-based hash from the superclass, bypassing any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }

}
