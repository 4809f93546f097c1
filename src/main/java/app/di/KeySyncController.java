/*
 * Publishes a RecoveryCodeState worked out from VaultService. execute casts its parameter to Unit
 * and calls start, which calls startCollecting and then publishState. On the first call,
 * startCollecting subscribes result to keyManager.observeChanges() through a KeySyncObserver. Each
 * later emission goes from KeySyncObserver.onChanged to onKeyChanged, then handleKeyChange, and
 * re-runs publishState. The static counters are shared across instances and move on modulo 128 at
 * each step.
 */
package app.di;

import androidx.lifecycle.FlowLiveDataConversions;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import android.view.KeyEvent;
import android.view.ViewConfiguration;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.MediatorLiveData;
import kotlin.jvm.internal.Intrinsics;

public final class KeySyncController extends UseCase {
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    /**
     * Only its low 16 bits affect the chars, because of the char cast in decodeString.
     */
    private static long xorKey;
    private boolean started;
    private final VaultService keyManager;

    static void initKey() {
        xorKey = 6642503418619520969L;
    }

    // XORs each char with (index * key) and with the class key.
    private static String decodeString(char[] chars, int key) {
        String str;
        synchronized (StringKeys.lock) {
            // The key goes into a shared static field, which is why the whole decode runs under
            // StringKeys.lock.
            StringKeys.key = key;
            char[] decoded = new char[chars.length];
            StringKeys.index = 0;
            while (StringKeys.index < chars.length) {
                // The int product may wrap, and the char cast keeps 16 bits; with key 3 and index
                // 2, the char is XORed with 6.
                decoded[StringKeys.index] = (char) (chars[StringKeys.index] ^ (StringKeys.key * StringKeys.index));
                decoded[StringKeys.index] = (char) (decoded[StringKeys.index] ^ xorKey);
                StringKeys.index++;
            }
            str = new String(decoded);
        }
        return str;
    }

    static {
        initKey();
        // primaryCounter is 1, so secondaryCounter becomes 72.
        secondaryCounter = (primaryCounter + 71) % 128;
    }

    public KeySyncController(VaultService keyManager) {
        Intrinsics.checkNotNullParameter(keyManager, "keyManager");
        this.keyManager = keyManager;
    }

    private void start(Unit parameters) {
        String decoded;
        int step = primaryCounter + 51;
        secondaryCounter = step % 128;
        if (step % 2 == 0) {
            Intrinsics.checkNotNullParameter(parameters, "parameters");
            decoded = decodeString(new char[]{}, 41647 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
        } else {
            Intrinsics.checkNotNullParameter(parameters, "parameters");
            decoded = decodeString(new char[]{}, 41647 << (ViewConfiguration.getScrollBarFadeDuration() << 27));
        }
        // The text is only interned; nothing reads it.
        decoded.intern();
        // The subscription is made first, then the current state is posted at once, without
        // waiting for the flow to emit.
        startCollecting();
        publishState();
    }

    private final void startCollecting() {
        int step = primaryCounter + 125;
        secondaryCounter = step % 128;
        int parity = step % 2;
        // The flag makes repeat executes skip addSource, which MediatorLiveData would reject for
        // the same source with a new KeySyncObserver.
        if (!this.started) {
            this.started = true;
            MediatorLiveData<Result<RecoveryCodeState>> target = this.result;
            Flow<Boolean> updates = this.keyManager.observeChanges();
            CoroutineContext context = (CoroutineContext) Dispatchers.getDefault();
            Intrinsics.checkNotNullParameter(updates, "<this>");
            Intrinsics.checkNotNullParameter(context, "context");
            // asLiveData collects the flow on Dispatchers.Default while the LiveData is active;
            // after its last observer goes inactive, collection continues for 5000 ms before it is
            // cancelled.
            target.addSource(FlowLiveDataConversions.asLiveData(updates, context, 5000L), new KeySyncObserver(this));
        }
        int next = secondaryCounter + 67;
        primaryCounter = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    private static final void handleKeyChange(KeySyncController keySync) {
        int step = primaryCounter + 111;
        secondaryCounter = step % 128;
        if (step % 2 != 0) {
            Intrinsics.checkNotNullParameter(keySync, "");
            keySync.publishState();
            ((KeySyncController) null).hashCode();
        } else {
            Intrinsics.checkNotNullParameter(keySync, "");
            keySync.publishState();
        }
        primaryCounter = (secondaryCounter + 115) % 128;
    }

    private final void publishState() {
        int step = primaryCounter + 21;
        secondaryCounter = step % 128;
        int parity = step % 2;
        RecoveryCodeState recoveryCodeState;
        // Checked in order: an incomplete sync wins, an existing recovery code posts
        // Success(null), and otherwise CreateRecoveryCode is posted.
        if (this.keyManager.isSyncIncomplete()) {
            recoveryCodeState = RecoveryCodeState.SyncIncomplete;
        } else if (this.keyManager.hasRecoveryCode()) {
            recoveryCodeState = null;
            primaryCounter = (secondaryCounter + 41) % 128;
        } else {
            primaryCounter = (secondaryCounter + 37) % 128;
            recoveryCodeState = RecoveryCodeState.CreateRecoveryCode;
        }
        decodeString(new char[]{}, 41646 - (byte) KeyEvent.getModifierMetaStateMask()).intern();
        // postValue allows this to run from any thread, including the flow callback path.
        this.result.postValue(new Result.Success(recoveryCodeState));
    }

    /**
     * Public because KeySyncObserver calls it and handleKeyChange is private.
     */
    public static void onKeyChanged(KeySyncController keySync) {
        int step = secondaryCounter + 27;
        primaryCounter = step % 128;
        handleKeyChange(keySync);
        int next = secondaryCounter + 121;
        primaryCounter = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public final void execute(Object parameters) {
        int step = primaryCounter + 125;
        secondaryCounter = step % 128;
        int parity = step % 2;
        start((Unit) parameters);
        int next = secondaryCounter + 5;
        primaryCounter = next % 128;
        if (next % 2 != 0) {
            return;
        }
        ((KeySyncController) null).hashCode();
    }

}
