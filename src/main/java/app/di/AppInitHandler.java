/*
 * Connects app-initialization events to this use case's inherited result MediatorLiveData. execute
 * hands its parameter, cast to Unit, to handleRequest, which adds the init state's event LiveData
 * as a source of that result. Each event goes to onInitEvent, which maps the enum through
 * WhenMappings. On APPLICATION_INIT_COMPLETED it advances the launch target, posts a Success and
 * queues InitTask on the main thread to remove the source, so later events no longer reach this
 * handler. The static counters and decryptKey are shared by every instance, and decrypt keeps its
 * loop state in XorCipherState under that class's lock.
 */
package app.di;

import android.os.SystemClock;
import android.util.Log;
import android.view.KeyEvent;

import androidx.lifecycle.LiveData;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.lifecycle.MediatorLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class AppInitHandler extends UseCase {
    /**
     * Shared bookkeeping counters: every assignment takes a non-negative sum modulo 128, so both
     * stay in 0..127.
     */
    private static int mixCounter;
    private static int mixIndex;
    private final AppInitState appInitState;
    private final AdvanceLaunchTargetUseCase advanceToNextLaunchTargetUseCase;
    /**
     * Set once by the static initializer through initDecryptKey; decrypt mixes it into every
     * character it produces, so it must be assigned before the first decrypt call.
     */
    private static long decryptKey;

    @Override
    public final void execute(Object parameters) {
        mixCounter = (mixIndex + 83) % 128;
        handleRequest((Unit) parameters);
        int i = mixIndex + 19;
        mixCounter = i % 128;
        if (i % 2 == 0) {
            int fault = 19 / 0;
        }
    }

    /**
     * Both collaborators are null-checked before any field is assigned, so a null argument throws
     * and leaves no half-built handler.
     */
    public AppInitHandler(AppInitState appInitState, AdvanceLaunchTargetUseCase advanceToNextLaunchTargetUseCase) {
        super();
        Intrinsics.checkNotNullParameter(appInitState, "appInitState");
        Intrinsics.checkNotNullParameter(advanceToNextLaunchTargetUseCase, "advanceToNextLaunchTargetUseCase");
        this.appInitState = appInitState;
        this.advanceToNextLaunchTargetUseCase = advanceToNextLaunchTargetUseCase;
    }

    /**
     * The decrypt result is interned and discarded; only the addSource call changes state. Calling
     * this twice before the source is removed would register the same LiveData with a second
     * observer, which MediatorLiveData rejects with an exception.
     */
    private void handleRequest(Unit parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // Key codes sit far below 65536, so shifting the maximum key code right by 16 gives a seed
        // of 0.
        decrypt(new char[4], KeyEvent.getMaxKeyCode() >> 16).intern();
        AppInitHandler handler = this;
        // The lambda captures handler and hands each emitted value, cast to InitEvent, to
        // onInitEvent.
        this.result.addSource(this.appInitState.getEvents(), v -> {
            int i = mixCounter + 107;
            mixIndex = i % 128;
            boolean closeGuard = i % 2 != 0;
            onInitEvent(handler, (AppInitState.InitEvent) v);
            if (closeGuard) {
                int length = 94 / 0;
            }
        });
        int i = mixCounter + 65;
        mixIndex = i % 128;
        if (i % 2 != 0) {
            int fault = 34 / 0;
        }
    }

    private static final void onInitEvent(AppInitHandler handler, AppInitState.InitEvent v) {
        mixCounter = (mixIndex + 123) % 128;
        Intrinsics.checkNotNullParameter(handler, "");
        int mapped;
        // A null event maps to -1, which matches no case and falls through to the non-completion
        // path.
        if (v == null) {
            mixCounter = (mixIndex + 11) % 128;
            mapped = -1;
        } else {
            // Any enum constant other than APPLICATION_INIT_COMPLETED reads the array's default 0.
            mapped = WhenMappings.$EnumSwitchMapping$0[v.ordinal()];
            mixCounter = (mixIndex + 93) % 128;
        }
        if (mapped == 1) {
            // The launch target is advanced before the Success result is published, so observers
            // of result see the new target already chosen.
            handler.advanceToNextLaunchTargetUseCase.execute(Boolean.TRUE);
            handler.result.setValue(new Result.Success(Unit.INSTANCE));
            DispatcherProxy dispatcher = DispatcherProxy.INSTANCE;

            // Detaches the init-state source from the result flow once initialization has completed.
            final class InitTask extends Lambda implements Function0 {
                private AppInitHandler handler;

                @Override
                public final Object invoke() {
                    MediatorLiveData resultFlow = AppInitHandler.getResultFlow(handler);
                    LiveData data = AppInitHandler.getAppInitState(handler).getEvents();
                    resultFlow.removeSource(data);
                    return Unit.INSTANCE;
                }

                InitTask(AppInitHandler handler) {
                    super(0);
                    this.handler = handler;
                }
            }
            // Removing the source is queued through DispatcherProxy.runOnMain instead of being
            // done inside this observer callback, so the Success value is set first.
            Function0<Unit> task = (Function0) new InitTask(handler);
            Intrinsics.checkNotNullParameter(task, "task");
            dispatcher.runOnMain(task);
            int i = mixCounter + 41;
            mixIndex = i % 128;
            if (i % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return;
        }
        // Every event other than completion only runs a decrypt whose result is discarded and
        // leaves the result flow untouched.
        char[] cipherText = new char[4];
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The seed is 1 minus the sign of elapsedRealtime, for example 12345 ms gives 1 - 1 = 0,
        // and a zero clock would give 1.
        decrypt(cipherText, 1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern();
    }

    /**
     * Static accessor that lets InitTask reach the inherited result field of a given handler.
     */
    public static final MediatorLiveData getResultFlow(AppInitHandler handler) {
        int i = mixCounter + 17;
        mixIndex = i % 128;
        boolean closeGuard = i % 2 != 0;
        MediatorLiveData<Result<Unit>> resultFlow = handler.result;
        if (closeGuard) {
            ((AppInitHandler) null).hashCode();
        }
        return resultFlow;
    }

    /**
     * Static accessor that lets InitTask reach the handler's private appInitState.
     */
    public static final AppInitState getAppInitState(AppInitHandler handler) {
        mixIndex = (mixCounter + 117) % 128;
        AppInitState appInitState = handler.appInitState;
        mixIndex = (mixCounter + 27) % 128;
        return appInitState;
    }

    // Decodes an obfuscated string: the first four chars act as the XOR key for the rest.
    private static String decrypt(char[] cipherText, int seed) {
        String result;
        synchronized (XorCipherState.lock) {
            char[] chars = CharPartitioner.partition(decryptKey, cipherText, seed);
            XorCipherState.position = 4;
            while (XorCipherState.position < chars.length) {
                XorCipherState.step = XorCipherState.position - 4;
                chars[XorCipherState.position] = (char) (int) (chars[XorCipherState.position]
                        ^ chars[XorCipherState.position % 4] ^ XorCipherState.step * decryptKey);
                XorCipherState.position++;
            }
            // The four leading key chars are left out of the returned string.
            result = new String(chars, 4, chars.length - 4);
        }
        return result;
    }

    static void initDecryptKey() {
        decryptKey = 3009706106941698640L;
    }

    static {
        // Runs when the class loads, so decryptKey is set before any instance can call decrypt.
        mixCounter = 1;
        initDecryptKey();
        int i = mixIndex + 3;
        mixCounter = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Maps InitEvent ordinals to switch cases: the array is sized to the enum, and only
     * APPLICATION_INIT_COMPLETED is set to 1.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] mapping = new int[AppInitState.InitEvent.values().length];
            mapping[AppInitState.InitEvent.APPLICATION_INIT_COMPLETED.ordinal()] = 1;
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
