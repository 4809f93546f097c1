/*
 * Wipes the app's provisioning, scheduled work, resettable components, settings, settings files
 * and data state, then moves to the next launch target. `execute` casts its argument to `Unit` and
 * calls `resetAll`, which runs these steps in a fixed order under a `running` flag. If a call
 * arrives while that flag is set, it returns without doing anything. `decrypt` XORs chars with an
 * index-scaled factor and the key set by `initCipherKey`. It locks on `StringKeys.lock` because it
 * keeps its loop state in static fields there.
 */
package app.di;

import android.media.AudioTrack;
import android.util.Log;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.work.WorkManager;

/**
 * Use case for resetting application data: provisioning, scheduled work, resettable components,
 * application settings, settings files and application data state.
 *
 * @param appSettings                    Application module settings
 * @param applicationDataState           Application data state handler
 * @param provisioning                   Provisioning utility
 * @param appInitializeHelper            [InitHelper]
 * @param resettables                    Components to reset
 * @param advanceToNextLaunchTargetUseCase - related use-case for advancing to next launch target
 * @param workManager                    Work scheduler to cancel all work requests
 */
public final class ResetApplicationUseCase extends TaskUseCase {
    /**
     * Set once by `initCipherKey` in the static initializer; `decrypt` XORs it, cut to 16 bits,
     * into every char.
     */
    private static long cipherKey;
    // Control-flow counters used by the opaque branches below
    private static int flowCounter = 1;
    private static int flowIndex;
    /**
     * Refreshed in list order during a reset.
     */
    private final List<Refreshable> resettables;
    private final AdvanceLaunchTargetUseCase advanceToNextLaunchTargetUseCase;
    private final AppSettings2 appSettings;
    private final Provisioning provisioning;
    private final InitHelper appInitializeHelper;
    private final WorkManager workManager;
    /**
     * True while `resetAll` runs, so a call that arrives meanwhile returns at once; it is cleared
     * in `finally`, so an exception does not leave it stuck.
     */
    private AtomicBoolean running = new AtomicBoolean(false);
    private final VersionTracker applicationDataState;

    static {
        initCipherKey();
        int next = flowCounter + 11;
        flowIndex = next % 128;
        if (next % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    /**
     * Each null argument throws a NullPointerException with its name; the list is cast to
     * `List<Refreshable>` without checking its elements.
     */
    public ResetApplicationUseCase(AppSettings2 appSettings, VersionTracker applicationDataState, Provisioning provisioning, InitHelper appInitializeHelper, List<? extends Refreshable> resettables, AdvanceLaunchTargetUseCase advanceToNextLaunchTargetUseCase, WorkManager workManager) {
        Intrinsics.checkNotNullParameter(appSettings, "appSettings");
        Intrinsics.checkNotNullParameter(applicationDataState, "applicationDataState");
        Intrinsics.checkNotNullParameter(provisioning, "provisioning");
        Intrinsics.checkNotNullParameter(appInitializeHelper, "appInitializeHelper");
        Intrinsics.checkNotNullParameter(resettables, "resettables");
        Intrinsics.checkNotNullParameter(advanceToNextLaunchTargetUseCase, "advanceToNextLaunchTargetUseCase");
        Intrinsics.checkNotNullParameter(workManager, "workManager");
        this.appSettings = appSettings;
        this.applicationDataState = applicationDataState;
        this.provisioning = provisioning;
        this.appInitializeHelper = appInitializeHelper;
        this.resettables = (List<Refreshable>) resettables;
        this.advanceToNextLaunchTargetUseCase = advanceToNextLaunchTargetUseCase;
        this.workManager = workManager;
    }

    /**
     * Executes this use case with the given parameters.
     *
     * @param parameters The parameters for the use case
     * @return The result of the use case
     */
    @Override
    public final Object execute(Object parameters) {
        int next = flowCounter + 57;
        flowIndex = next % 128;
        int parity = next % 2;
        // A parameter that is not a `Unit` throws a ClassCastException before any reset step runs.
        resetAll((Unit) parameters);
        Unit unit = Unit.INSTANCE;
        int after = flowIndex + 71;
        flowCounter = after % 128;
        int afterParity = after % 2;
        return unit;
    }

    private void resetAll(Unit unit) {
        int next = flowCounter + 11;
        flowIndex = next % 128;
        // With odd `next`, factor is the sign of (max volume − 1) times 58936; with even `next`,
        // it is the sign of max volume plus 58936. Data is empty in both branches, so the result
        // is a zero-length string.
        if (next % 2 != 0) {
            float maxVolume = AudioTrack.getMaxVolume();
            decrypt(new char[]{}, (maxVolume > 1.0f ? 1 : maxVolume == 1.0f ? 0 : -1) * 58936).intern();
        } else {
            float maxVolume2 = AudioTrack.getMaxVolume();
            decrypt(new char[]{}, (maxVolume2 > 0.0f ? 1 : maxVolume2 == 0.0f ? 0 : -1) + 58936).intern();
        }
        Intrinsics.checkNotNullParameter(unit, "parameters");
        if (this.running.get()) {
            return;
        }
        this.running.set(true);
        try {
            // If any step throws, the remaining steps are skipped, but `running` is still cleared
            // by `finally`.
            this.provisioning.resetAll();
            this.workManager.cancelAllWork();
            Iterator<Refreshable> it = this.resettables.iterator();
            int loopStart = flowCounter + 83;
            flowIndex = loopStart % 128;
            int loopParity = loopStart % 2;
            // An empty list skips straight to the settings reset.
            while (it.hasNext()) {
                int step = flowIndex + 3;
                flowCounter = step % 128;
                int stepParity = step % 2;
                it.next().refresh();
            }
            this.appSettings.reset();
            // Settings files are located through the context held by the init helper.
            SettingsStore.deleteAllSettingsFiles(this.appInitializeHelper.context);
            this.applicationDataState.reset();
            // Runs last, after all stored state has been cleared, passing TRUE to the
            // launch-target use case.
            this.advanceToNextLaunchTargetUseCase.execute(Boolean.TRUE);
        } finally {
            this.running.set(false);
        }
    }

    static void initCipherKey() {
        cipherKey = 7407259951043144496L;
    }

    /**
     * Each output char is data[i] XOR (i × factor) XOR the key, cut to 16 bits; for example, index
     * 2 with factor 3 gives data[2] XOR 6 XOR key.
     */
    private static String decrypt(char[] data, int factor) {
        String result;
        synchronized (StringKeys.lock) {
            StringKeys.factor = factor;
            char[] out = new char[data.length];
            StringKeys.index = 0;
            while (StringKeys.index < data.length) {
                out[StringKeys.index] = (char) ((data[StringKeys.index] ^ (StringKeys.index * StringKeys.factor)) ^ cipherKey);
                StringKeys.index++;
            }
            result = new String(out);
        }
        return result;
    }
}
