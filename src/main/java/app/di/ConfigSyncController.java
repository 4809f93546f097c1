/*
 * Runs a use case that gathers three configuration flags and reports them as one analytics event
 * named app_config_updated_event. Each run resets the ufr flag, registers observers on the results
 * of the two injected use cases and executes both. It then publishes the event once with the
 * current flags. Each later Boolean result from either source is stored in the shared map by its
 * callback and triggers another publish. Observers stay registered until dispose removes them, so
 * dispose should follow every run.
 */
package app.di;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.ViewConfiguration;

import androidx.lifecycle.LiveData;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.Pair;

public final class ConfigSyncController extends TaskUseCase {
    /**
     * Set once by initCipherKey from the static initializer. decode only uses its low 16 bits,
     * because each result is narrowed to char.
     */
    private static long cipherKey;
    // Control-flow counters read by the branch guards below.
    private static int oddGuard = 1;
    private static int evenGuard;
    private final ScanStateUpdater scanStateUpdater;
    private final ServiceSessionController serviceSessionController;
    private final EventTracker eventTracker;
    /**
     * Insertion-ordered flags keyed av_config_update, vpn_config_update and ufr_config_update.
     * runWith and both callbacks write to it, and trackConfigUpdate reads it.
     */
    private final Map<String, Boolean> configUpdates;
    /**
     * The observers are held in fields so that dispose can remove the same instances that runWith
     * registered.
     */
    private final Observer<Result<Boolean>> avObserver;
    private final Observer<Result<Boolean>> privacyObserver;

    static {
        // The key must be set before any decode call, so it is assigned first in class
        // initialization.
        initCipherKey();
        int i = oddGuard + 89;
        evenGuard = i % 128;
    }

    public ConfigSyncController(ScanStateUpdater observeAVActiveUseCase, ServiceSessionController observePrivacyActiveUseCase, ProductFeatures buildConfiguration, EventTracker tracking) {
        Intrinsics.checkNotNullParameter(observeAVActiveUseCase, "observeAVActiveUseCase");
        Intrinsics.checkNotNullParameter(observePrivacyActiveUseCase, "observePrivacyActiveUseCase");
        Intrinsics.checkNotNullParameter(buildConfiguration, "buildConfiguration");
        Intrinsics.checkNotNullParameter(tracking, "tracking");
        this.scanStateUpdater = observeAVActiveUseCase;
        this.serviceSessionController = observePrivacyActiveUseCase;
        this.eventTracker = tracking;
        // All three flags start as FALSE, so an event published before any result arrives reports
        // every flag as false.
        Pair[] pairs = new Pair[3];
        Boolean initial = Boolean.FALSE;
        pairs[0] = new Pair<>("av_config_update", initial);
        pairs[1] = new Pair<>("vpn_config_update", initial);
        pairs[2] = new Pair<>("ufr_config_update", initial);
        Intrinsics.checkNotNullParameter(pairs, "pairs");
        // mapCapacity(3) sizes the map so the three entries fit without a resize.
        Map<String, Boolean> map = new LinkedHashMap<>(MapsKt.mapCapacity(3));
        MapsKt.putAll(map, pairs);
        this.configUpdates = map;
        // Forwards every Result emitted by the AV source to onAvResult with this controller.
        this.avObserver = result -> {
            int i = evenGuard + 77;
            oddGuard = i % 128;
            if (i % 2 != 0) {
                onAvResult(this, result);
            } else {
                onAvResult(this, result);
                int length = ((Object[]) null).length;
            }
            int i1 = oddGuard + 103;
            evenGuard = i1 % 128;
        };
        // Forwards every Result emitted by the privacy source to onPrivacyResult.
        this.privacyObserver = result -> {
            int i = oddGuard + 43;
            evenGuard = i % 128;
            onPrivacyResult(this, result);
            int i2 = evenGuard + 101;
            oddGuard = i2 % 128;
        };
    }

    /**
     * Static entry point that the nested callbacks use to publish the event after changing a flag.
     */
    public static final void publishConfig(ConfigSyncController controller) {
        int i = evenGuard + 21;
        oddGuard = i % 128;
        controller.trackConfigUpdate();
        int i2 = oddGuard + 83;
        evenGuard = i2 % 128;
    }

    /**
     * Returns the controller's own map rather than a copy, so a callback's put changes what the
     * next event sends.
     */
    public static final Map configUpdatesOf(ConfigSyncController controller) {
        int i = evenGuard + 33;
        oddGuard = i % 128;
        Map<String, Boolean> map = controller.configUpdates;
        int i2 = oddGuard + 29;
        evenGuard = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
            return map;
        }
        return map;
    }

    @Override
    public final Object execute(Object params) {
        int i = oddGuard + 123;
        evenGuard = i % 128;
        runWith((Unit) params);
        int i2 = evenGuard + 83;
        oddGuard = i2 % 128;
        if (i2 % 2 != 0) {
            return Unit.INSTANCE;
        }
        ((ConfigSyncController) null).hashCode();
        return Unit.INSTANCE;
    }

    /**
     * Passes names and values to buildPayload as alternating pairs in av, vpn, ufr order. Every
     * key is inserted in the constructor, so each get finds an entry.
     */
    private final void trackConfigUpdate() {
        int i = evenGuard + 83;
        oddGuard = i % 128;
        JSONObject properties = eventTracker.buildPayload("av_config_update", configUpdates.get("av_config_update"), "vpn_config_update", configUpdates.get("vpn_config_update"), "ufr_config_update", configUpdates.get("ufr_config_update"));
        // Sends the payload under the event name, with null and false as the last two arguments.
        eventTracker.trackEvent("app_config_updated_event", properties, null, false);
        int i3 = evenGuard + 125;
        oddGuard = i3 % 128;
        if (i3 % 2 != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    private static final void onAvResult(ConfigSyncController controller, Result result) {
        Intrinsics.checkNotNullParameter(controller, "");
        Intrinsics.checkNotNull(result, "");
        // A successful value goes to AvConfigCallback. Failures go to ErrorIgnorer, which returns
        // without acting, so an error leaves the AV flag unchanged and publishes nothing.
        ResultFold.fold(result, new AvConfigCallback(controller), ErrorIgnorer.INSTANCE, UnitProducer.INSTANCE);
        int i = oddGuard + 9;
        evenGuard = i % 128;
    }

    private static final void onPrivacyResult(ConfigSyncController controller, Result result) {
        Intrinsics.checkNotNullParameter(controller, "");
        Intrinsics.checkNotNull(result, "");
        // Same handling as the AV path, except success goes to PrivacyConfigCallback and the
        // exception is dropped by ExceptionIgnorer.
        ResultFold.fold(result, new PrivacyConfigCallback(controller), ExceptionIgnorer.INSTANCE, UnitSupplier.INSTANCE);
        int i = evenGuard + 51;
        oddGuard = i % 128;
        if (i % 2 != 0) {
            return;
        }
        ((ConfigSyncController) null).hashCode();
    }

    private void runWith(Unit unit) {
        int i = oddGuard + 69;
        evenGuard = i % 128;
        Intrinsics.checkNotNullParameter(unit, "parameters");
        char[] cs = {};
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The step is 8820 minus the sign of the timeout: 8819 for a positive timeout, 8820 for
        // zero. The decoded string is interned and then discarded.
        decode(cs, 8820 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)).intern();
        // Resets the ufr flag at the start of each run. No other shown code sets it, so every
        // published event reports it as false.
        configUpdates.put("ufr_config_update", Boolean.FALSE);
        // Observers are registered before either use case executes, so results produced by those
        // executions reach the callbacks.
        LiveDataExtensions.observeForever((LiveData) scanStateUpdater.result, avObserver);
        LiveDataExtensions.observeForever((LiveData) serviceSessionController.resultData, privacyObserver);
        scanStateUpdater.execute(Unit.INSTANCE);
        serviceSessionController.execute(Unit.INSTANCE);
        // Publishes once per run with the current flags. Each result that arrives later publishes
        // again, so one run can emit several events.
        trackConfigUpdate();
        int i2 = oddGuard + 47;
        evenGuard = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 79 / 0;
        }
    }

    @Override
    public final void dispose() {
        int i = evenGuard + 71;
        oddGuard = i % 128;
        // Undoes both registrations made in runWith before the base class disposes. Without this,
        // later results would keep updating flags and sending events.
        scanStateUpdater.result.removeObserver(avObserver);
        serviceSessionController.resultData.removeObserver(privacyObserver);
        super.dispose();
        int i2 = evenGuard + 5;
        oddGuard = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    // Decodes an encoded string with the index-based xor cipher.
    private static String decode(char[] data, int step) {
        String s;
        // index and step are shared static fields, so the lock stops concurrent calls from
        // corrupting each other's loop position.
        synchronized (IndexCipherState.lock) {
            IndexCipherState.step = step;
            char[] out = new char[data.length];
            IndexCipherState.index = 0;
            while (IndexCipherState.index < data.length) {
                // Each char is XORed with index times step and with the key, then narrowed to 16
                // bits. At index 0 only the key term applies; at index 2 with step 8819 the index
                // term is 17638.
                out[IndexCipherState.index] = (char) (data[IndexCipherState.index] ^ IndexCipherState.index * IndexCipherState.step ^ cipherKey);
                IndexCipherState.index++;
            }
            s = new String(out);
        }
        return s;
    }

    static void initCipherKey() {
        cipherKey = 2798343092216070497L;
    }

    // Stores the new AV flag and publishes the config update event.
    private static final class AvConfigCallback extends FunctionReference implements Function1 {
        private static int oddGuard = 1;
        private static int evenGuard;
        private static char[] encrypted = new char[35];
        private static long mask = -1024621341859349360L;
        /**
         * The controller whose map and publish path this callback drives; it is set once by the
         * constructor.
         */
        private ConfigSyncController controller;

        AvConfigCallback(ConfigSyncController controller) {
            // Arity 1 matches the single Boolean argument that invoke receives.
            super(1);
            this.controller = controller;
        }

        @Override
        public final Object invoke(Object value) {
            // Casts the value to Boolean and unboxes it for onValue, then returns Unit.INSTANCE as
            // Function1 requires.
            int i = evenGuard + 93;
            oddGuard = i % 128;
            onValue((Boolean) value);
            Unit unit = Unit.INSTANCE;
            int i2 = evenGuard + 25;
            oddGuard = i2 % 128;
            return unit;
        }

        private void onValue(boolean enabled) {
            int i = evenGuard + 55;
            oddGuard = i % 128;
            // Writes the flag into the live map before publishing, so the event carries the new AV
            // value.
            ConfigSyncController.configUpdatesOf(controller).put("av_config_update", enabled);
            // For fade durations below 65536 the shift yields 0, giving a seed of 3735.
            char seed = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 3735);
            // Color.blue(0) is 0, so offset 0 and length 35 cover the whole 35-char table. The
            // result is interned and discarded.
            decode(seed, Color.blue(0), Color.blue(0) + 35).intern();
            ConfigSyncController.publishConfig(controller);
            int i4 = oddGuard + 1;
            evenGuard = i4 % 128;
            if (i4 % 2 == 0) {
                return;
            }
            ((AvConfigCallback) null).hashCode();
        }

        // Decodes a slice of the encoded table with a position-dependent xor.
        private static String decode(char seed, int offset, int length) {
            String s;
            // index is shared static state, so decoding is serialized on this lock.
            synchronized (XorCipherState.lock) {
                char[] out = new char[length];
                XorCipherState.index = 0;
                while (XorCipherState.index < length) {
                    // Reads encrypted[index + offset], so offset plus length must not exceed 35.
                    // Each char is XORed with index times mask and with the seed, then narrowed to
                    // char.
                    out[XorCipherState.index] = (char) (encrypted[XorCipherState.index + offset] ^ XorCipherState.index * mask ^ seed);
                    XorCipherState.index++;
                }
                s = new String(out);
            }
            return s;
        }
    }

    // Stores the new VPN flag and publishes the config update event.
    private static final class PrivacyConfigCallback extends FunctionReference implements Function1 {
        /**
         * The four round keys mixed into every decode round, two for each half of the block.
         */
        private static char keyA = '\u24cd';
        private static char keyB = '\u4b97';
        private static int evenGuard;
        private static int oddGuard = 1;
        private static char keyC = '\u9e8c';
        private static char keyD = '\ue7a9';
        private ConfigSyncController controller;

        PrivacyConfigCallback(ConfigSyncController controller) {
            super(1);
            // Keeps the controller so onValue can update its map and publish.
            this.controller = controller;
        }

        @Override
        public final Object invoke(Object value) {
            int i = evenGuard + 83;
            oddGuard = i % 128;
            // Casts and unboxes the Boolean before storing it, then returns Unit.INSTANCE.
            onValue((Boolean) value);
            Unit unit = Unit.INSTANCE;
            int i2 = evenGuard + 79;
            oddGuard = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 70 / 0;
                return unit;
            }
            return unit;
        }

        private void onValue(boolean enabled) {
            int i = oddGuard + 37;
            evenGuard = i % 128;
            // Stores the VPN flag in the shared map before publishing, so the event reflects the
            // new value.
            ConfigSyncController.configUpdatesOf(controller).put("vpn_config_update", enabled);
            // resolveOpacity(0, 0) returns 0 because both opacities match, so 35 of the 36 decoded
            // chars are kept. The result is interned and discarded.
            decode(new char[36], Drawable.resolveOpacity(0, 0) + 35).intern();
            ConfigSyncController.publishConfig(controller);
            int i2 = oddGuard + 113;
            evenGuard = i2 % 128;
        }

        // Decodes pairs of chars with 16 TEA-style rounds.
        private static String decode(char[] data, int length) {
            String s;
            synchronized (TeaCipherState.lock) {
                char[] out = new char[data.length];
                TeaCipherState.index = 0;
                char[] block = new char[2];
                // Consumes data two chars at a time, so data.length must be even or reading index
                // + 1 goes past the end.
                while (TeaCipherState.index < data.length) {
                    block[0] = data[TeaCipherState.index];
                    block[1] = data[TeaCipherState.index + 1];
                    // The sum starts at 58224 and drops by 40503 after each of the 16 rounds, so
                    // every round subtracts a different mix.
                    int sum = 58224;
                    for (int round = 0; round < 16; round++) {
                        // Addition binds tighter than XOR, so this subtracts (b0 + sum) ^ ((b0 <<
                        // 4) + keyA) ^ ((b0 >>> 5) + keyC). The compound assignment narrows the
                        // result to char.
                        block[1] -= block[0] + sum ^ (block[0] << 4) + keyA ^ (block[0] >>> 5) + keyC;
                        block[0] -= block[1] + sum ^ (block[1] << 4) + keyD ^ (block[1] >>> 5) + keyB;
                        sum -= 40503;
                    }
                    out[TeaCipherState.index] = block[0];
                    out[TeaCipherState.index + 1] = block[1];
                    TeaCipherState.index += 2;
                }
                // Keeps only the first length chars. With a 36-char buffer and length 35, the last
                // decoded char is dropped.
                s = new String(out, 0, length);
            }
            return s;
        }
    }
}
