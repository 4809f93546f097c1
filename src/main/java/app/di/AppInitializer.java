/*
 * Runs the main pre-initialization step and decides whether startup may continue and whether
 * stored settings must be reset. execute hands the parameters to initialize. initialize prepares
 * and runs InitHelper, deletes settings files when the helper's token is invalid, sets up file
 * logging and the default uncaught-exception handler, and then stops with a failed result if
 * TamperChecker reports tampering. Otherwise it sets the WebView data directory suffix on API 28+
 * and compares settings validity and app version to pick its result. The settings objects are
 * shared with the rest of the app, and AppInitState is updated as the run progresses.
 */
package app.di;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;

public final class AppInitializer extends BaseInitializer {
    /**
     * decodeKey and encodedChars are read only by decode, so the static initializer has to fill
     * them before any decode call. stateIndex and stateSeed are counters, and each assignment to
     * them takes a value modulo 128.
     */
    private static long decodeKey;
    private static int stateIndex = 1;
    private static char[] encodedChars;
    private static int stateSeed;
    /**
     * Collaborators are injected once through the constructor and never reassigned.
     */
    private final AppSettings2 appSettings;
    private final InitHelper initHelper;
    private final AppInitState appInitState;
    private final Thread.UncaughtExceptionHandler exceptionHandler;
    private final TamperChecker tamperChecker;
    private final VersionTracker versionTracker;

    static {
        // The table has to be loaded first, because decode reads encodedChars and decodeKey.
        initDecodeTable();
        int i = stateIndex + 111;
        stateSeed = i % 128;
        if (i % 2 != 0) {
            ((AppInitializer) null).super$hashCode();
        }
    }

    /**
     * Hands the parameters to initialize and returns whatever that method decides.
     */
    @Override
    public final PreInitResult execute(PreInitUseCaseParams obj) {
        int i = stateSeed + 105;
        stateIndex = i % 128;
        boolean b = i % 2 == 0;
        PreInitResult result = initialize((PreInitUseCaseParams) obj);
        if (b) {
            int i2 = 95 / 0;
        }
        int i2 = stateSeed + 57;
        stateIndex = i2 % 128;
        if (i2 % 2 != 0) {
            return result;
        }
        ((AppInitializer) null).super$hashCode();
        return result;
    }

    /**
     * Each argument goes through Kotlin's null check, which throws and reports the given string as
     * the parameter name. So a null collaborator fails here rather than later inside initialize.
     */
    public AppInitializer(final InitHelper initializeHelper, final Thread.UncaughtExceptionHandler uncaughtExceptionHandler, final VersionTracker applicationDataState, final TamperChecker tamperingChecker, final AppSettings2 appSettings, final AppInitState appInitState) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(initializeHelper, "initializeHelper");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uncaughtExceptionHandler, "exceptionHandler");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(applicationDataState, "applicationDataState");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tamperingChecker, "tamperingChecker");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appSettings, "appSettings");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appInitState, "appInitState");
        this.initHelper = initializeHelper;
        this.exceptionHandler = uncaughtExceptionHandler;
        this.versionTracker = applicationDataState;
        this.tamperChecker = tamperingChecker;
        this.appSettings = appSettings;
        this.appInitState = appInitState;
    }

    private final PreInitResult initialize(final PreInitUseCaseParams parameters) {
        int i = stateSeed + 85;
        stateIndex = i % 128;
        int i1 = i % 2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "parameters");
        long timestamp = SystemClock.elapsedRealtimeNanos();
        char c = (char) (11588 - (timestamp < 0L ? -1 : timestamp == 0L ? 0 : 1));
        int offset = android.os.Process.getThreadPriority(0) + 20 >> 6;
        float maxVolume = AudioTrack.getMaxVolume();
        decode(c, offset, 18 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern();
        // prepare is called before run, and the state is marked as ongoing before the helper
        // starts its work.
        initHelper.prepare();
        appInitState.setState(AppInitState.InitEvent.APPLICATION_INIT_ONGOING);
        initHelper.run(parameters.externalFilesDir, parameters.internalFilesDir, true, parameters.logTag, parameters.buildType, parameters.buildVersion, parameters.customizationName);
        decode((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 11588), ViewConfiguration.getPressedStateDuration() >> 16, KeyEvent.keyCodeFromString("") + 17).intern();
        // The token is read only after run has finished. If it is invalid, every settings file
        // under the helper's context is deleted before the logger or the settings checks run.
        if (!DeviceInfo.isValidToken(initHelper.token)) {
            int i3 = stateSeed + 59;
            stateIndex = i3 % 128;
            int i4 = i3 % 2;
            SettingsStore.deleteAllSettingsFiles(initHelper.context);
        }
        LogFileWriter.configure(true, parameters.logDumpTypes, parameters.logDumpEmail);
        // This replaces the default handler for every thread in the process, not just the calling
        // thread.
        Thread.setDefaultUncaughtExceptionHandler(this.exceptionHandler);
        // The tamper check runs after logging and crash handling are in place. A tampered build
        // records the failure state and returns false, skipping the WebView setup and the settings
        // check.
        if (tamperChecker.isTampered()) {
            appInitState.setState(AppInitState.InitEvent.APPLICATION_INIT_FAILED_TAMPERING_CHECK);
            return new PreInitResult(false);
        }
        // Both SDK checks must pass. setDataDirectorySuffix exists only from API 28 and has to be
        // called before any WebView is created in the process.
        if (DeviceInfo.getSdkInt() >= 28) {
            decode((char) (11587 - (ViewConfiguration.getScrollDefaultDelay() >> 16)), Color.red(0), 17 - TextUtils.indexOf("", "", 0, 0)).intern();
            if (Build.VERSION.SDK_INT >= 28) {
                WebView.setDataDirectorySuffix("main_app_webdata");
                int i3 = stateSeed + 73;
                stateIndex = i3 % 128;
                int i4 = i3 % 2;
            }
        }

        // A stored settings version newer than the current one means the app was downgraded
        boolean downgraded = appSettings.getAppVersion() > parameters.currentAppVersion;
        // Example: the stored version is 12 and the current version is 11, so downgraded is true.
        // Even with valid settings, the method then falls through to the reset path. Valid
        // settings with a stored version of 11 or lower return true at once.
        if (versionTracker.isSettingsValid() && !downgraded) {
            return new PreInitResult(true);
        }
        // Builds a message such as "Settings data valid? true, downgraded? true -> reset
        // required!". It is logged, and only this path returns the two-flag result.
        StringBuilder sb = new StringBuilder("Settings data valid? ");
        sb.append(versionTracker.isSettingsValid()).append(", downgraded? ").append(downgraded).append(" -> reset required!");
        String info = sb.toString();
        LogFileWriter.log(decode((char) (11587 - KeyEvent.normalizeMetaState(0)), Color.argb(0, 0, 0, 0), (android.os.Process.myPid() >> 22) + 17).intern(), info, true);
        return new PreInitResult(true, true);
    }

    // Decodes a string from the encoded character table
    private static String decode(char c, int offset, int length) {
        String s;
        // The shared static index is guarded by StringDecodeState.lock for the whole loop. Each
        // output char is encodedChars[index + offset] XOR index*decodeKey XOR c, narrowed to a
        // char. offset + length must stay within the 17-entry table, or the array access throws.
        synchronized (StringDecodeState.lock) {
            char[] cs = new char[length];
            StringDecodeState.index = 0;
            while (StringDecodeState.index < length) {
                cs[StringDecodeState.index] = (char) (int) (encodedChars[StringDecodeState.index + offset]
                        ^ StringDecodeState.index * decodeKey ^ c);
                StringDecodeState.index++;
            }
            s = new String(cs);
        }
        return s;
    }

    /**
     * Called from the static initializer. It sets the 17-char table and the key that decode
     * combines with each position.
     */
    static void initDecodeTable() {
        encodedChars = new char[]{'\u2d13', '\ua69d', '\u3a7e', '\u8e0e', '\u039d', '\u9776', '\u6b3f', '\ufcb6', '\u7053',
                '\uc43f', '\u59ae', '\u2d54', '\ua136', '\u3abc', '\u8e4a', '\u0224', '\u97e6'};
        decodeKey = -696534635075892308L;
    }

    private int super$hashCode() {
        return super.hashCode();
    }
}
