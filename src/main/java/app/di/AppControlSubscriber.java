/*
 * Receives configuration snapshots as an RxJava observer and turns each successful one into
 * per-weekday time schedules and per-package access policies. onNext passes each Result to
 * handleResult, which hands it to ResultFold.fold together with SnapshotHandler, OnErrorAction and
 * NoOpAction. SnapshotHandler first builds schedules with buildSchedules and saves them through
 * updateSchedules. Only after that does it build policies with buildAppPolicyMap and apply them
 * through applyPolicyInternal, which writes to AppAccessManager and AccessSettings. The static
 * counters stateA and stateB are shared by every instance, and each assignment takes a sum modulo
 * 128, so both stay between 0 and 127.
 */
package app.di;

import io.reactivex.rxjava3.observers.DisposableObserver;
import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.telteno.ucf.appcontrol.InvalidParameterException;
import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class AppControlSubscriber extends DisposableObserver {

    /**
     * Multiplier mixed into every decoded character. It is set by initTables in the static
     * initializer, before any decode call can run.
     */
    private static long decodeKey;
    private final ApplicationControlStore appRepo;
    private final AccessSettings controlSettings;
    private final AppAccessManager accessManager;
    private final boolean ufrEnabled;

    /**
     * Shared counters advanced by nearly every method. Both start small, only positive amounts are
     * added, and each result is reduced modulo 128.
     */
    private static int stateA = 1;
    private static int stateB = 0;

    static {
        // Must run first so that encodedChars and decodeKey exist before anything calls decode.
        initTables();
        int i = AppControlSubscriber.stateA + 43;
        stateB = i % 128;
        if (i % 2 != 0) {
            ((AppControlSubscriber) null).superHashCode();
        }
    }

    @Override
    public final void onComplete() {
        int i = stateB + 9;
        stateA = i % 128;
    }
    /**
     * Table of 27 encoded characters allocated by initTables. Each decode call reads a slice of
     * it, so offset plus length must not exceed 27.
     */
    private static char[] encodedChars;

    // Decodes a slice of the encoded character table.
    private static String decode(char key, int offset, int length) {
        String s;
        // The loop index is the shared static SharedCounterHolder.counter, so the whole loop holds
        // SharedCounterHolder.lock. Without the lock, concurrent calls would overwrite each
        // other's index.
        synchronized (SharedCounterHolder.lock) {
            char[] cArr = new char[length];
            SharedCounterHolder.counter = 0;
            while (SharedCounterHolder.counter < length) {
                // Each output char is the table char at offset plus index, XORed with index times
                // decodeKey and then with key, truncated to 16 bits. At index 0 the product is
                // zero, so the first char is just the table char XOR key.
                cArr[SharedCounterHolder.counter] = (char) (int) (encodedChars[SharedCounterHolder.counter + offset]
                        ^ SharedCounterHolder.counter * decodeKey ^ key);
                SharedCounterHolder.counter++;
            }
            s = new String(cArr);
        }
        return s;
    }

    static void initTables() {
        encodedChars = new char[27];
        decodeKey = 5204072637610624652L;
    }

    /**
     * Static entry point used by SnapshotHandler. It returns null when buildAppPolicyMap caught an
     * exception.
     */
    public static final Map appPolicies(CosmosMergedValues.Common.Applications applications) {
        int i = stateB + 73;
        stateA = i % 128;
        Map<String, AppPolicy> map = buildAppPolicyMap(applications);
        int i2 = stateB + 13;
        stateA = i2 % 128;
        return map;
    }

    /**
     * Lets the local SnapshotHandler reach the private buildSchedules. The result is null if an
     * InvalidParameterException was caught while building.
     */
    public static final Map timeSchedules(AppControlSubscriber appControlSubscriber, CosmosMergedValues.Common.Time time) {
        int i = stateB + 113;
        stateA = i % 128;
        boolean trap = i % 2 == 0;
        Map<String, TimeLimitSchedule> map = appControlSubscriber.buildSchedules(time);
        if (trap) {
            ((AppControlSubscriber) null).superHashCode();
        }
        return map;
    }

    /**
     * Bridge to updateSchedules, which stores the quota flag and saves every schedule in the map.
     */
    public static final boolean applySchedules(AppControlSubscriber appControlSubscriber, boolean quotaEnabled, Map map) {
        int i = stateB + 101;
        stateA = i % 128;
        boolean updateSchedules = appControlSubscriber.updateSchedules(quotaEnabled, map);
        int i2 = stateA + 111;
        stateB = i2 % 128;
        return updateSchedules;
    }

    /**
     * Exposes the private settings so SnapshotHandler can read whether app control is active.
     */
    public static final AccessSettings accessSettings(AppControlSubscriber appControlSubscriber) {
        int i = stateB + 43;
        stateA = i % 128;
        AccessSettings accessSettings = appControlSubscriber.controlSettings;
        int i2 = stateA + 87;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        return accessSettings;
    }

    /**
     * Bridge to applyPolicyInternal, passing all seven arguments through unchanged.
     */
    public static final boolean applyPolicies(AppControlSubscriber appControlSubscriber, boolean controlEnabled, Map map, AppPolicy appPolicy, boolean allowUnknown, String liteModeSwitch, String liteModeSwitchOld) {
        int i = stateB + 25;
        stateA = i % 128;
        boolean applyPolicyInternal = appControlSubscriber.applyPolicyInternal(controlEnabled, map, appPolicy, allowUnknown, liteModeSwitch, liteModeSwitchOld);
        int i2 = stateA + 119;
        stateB = i2 % 128;
        if (i2 % 2 != 0) {
            ((AppControlSubscriber) null).superHashCode();
        }
        return applyPolicyInternal;
    }

    @Override
    public final void onNext(Object obj) {
        int i = stateA + 73;
        stateB = i % 128;
        if (i % 2 != 0) {
            handleResult((Result) obj);
            ((AppControlSubscriber) null).superHashCode();
        } else {
            handleResult((Result) obj);
        }
        int i2 = stateB + 63;
        stateA = i2 % 128;
        if (i2 % 2 == 0) {
            ((AppControlSubscriber) null).superHashCode();
        }
    }

    /**
     * All three collaborators are null-checked. ufrEnabled decides which curfew layout
     * buildSchedules reads.
     */
    public AppControlSubscriber(ApplicationControlStore appRepo, AccessSettings applicationControlSettings, AppAccessManager applicationAccessModeHelper, boolean ufrEnabled) {
        Intrinsics.checkNotNullParameter(appRepo, "appRepo");
        Intrinsics.checkNotNullParameter(applicationControlSettings, "applicationControlSettings");
        Intrinsics.checkNotNullParameter(applicationAccessModeHelper, "applicationAccessModeHelper");
        this.appRepo = appRepo;
        this.controlSettings = applicationControlSettings;
        this.accessManager = applicationAccessModeHelper;
        this.ufrEnabled = ufrEnabled;
    }

    private void handleResult(Result<? extends CosmosMergedValues> cosmosMergedValues) {
        Intrinsics.checkNotNullParameter(cosmosMergedValues, "cosmosMergedValues");
        decode((char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 10990),
                -1 - TextUtils.lastIndexOf("", '0'), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 26)
                .intern();

        // Applies time schedules and application policies from a received configuration snapshot.
        final class SnapshotHandler extends Lambda implements Function1 {
            /**
             * Subscriber whose private members the handler reaches through the static bridge
             * methods.
             */
            private AppControlSubscriber subscriber;

            @Override
            public final Object invoke(Object data) {
                CosmosMergedValues values = (CosmosMergedValues) data;
                Intrinsics.checkNotNullParameter(values, "data");
                AppControlSubscriber subscriber = this.subscriber;
                // The time section is required. If it is null, the Kotlin check throws before
                // anything is saved.
                CosmosMergedValues.Common.Time time = values.common.time;
                Intrinsics.checkNotNullExpressionValue(time, "data.common.time");
                Map schedules = AppControlSubscriber.timeSchedules(subscriber, time);
                boolean appControlActive = AppControlSubscriber.accessSettings(this.subscriber).isAppControlActive();
                CosmosMergedValues.Android androidValues = values.android;
                // Both Chrome switch ids stay null when android, activityMonitor or chrome is
                // missing. applyPolicyInternal never stores a null or empty id.
                String liteModeSwitchOld = null;
                CosmosMergedValues.Android.ActivityMonitor activityMonitor;
                CosmosMergedValues.Android.ActivityMonitor.Chrome chrome;
                String liteModeSwitch;
                if (androidValues != null && (activityMonitor = androidValues.activityMonitor) != null
                        && (chrome = activityMonitor.chrome) != null) {
                    liteModeSwitch = chrome.resource_id_chrome_lite_mode_switch;
                } else {
                    liteModeSwitch = null;
                }
                CosmosMergedValues.Android androidValues2 = values.android;
                if (androidValues2 != null) {
                    CosmosMergedValues.Android.ActivityMonitor activityMonitor2 = androidValues2.activityMonitor;
                    if (activityMonitor2 != null) {
                        CosmosMergedValues.Android.ActivityMonitor.Chrome chrome2 = activityMonitor2.chrome;
                        if (chrome2 != null) {
                            liteModeSwitchOld = chrome2.resource_id_chrome_lite_mode_switch_old;
                        }
                    }
                }
                // Policies are applied only after the schedules were built and saved. A null
                // schedule map, from a caught InvalidParameterException, skips the whole snapshot,
                // so no policy is changed either.
                if (schedules != null && AppControlSubscriber.applySchedules(this.subscriber,
                        values.common.time.quota.enabled, schedules)) {
                    // When app control is inactive, policies are still written, but with control
                    // disabled, an empty map, AllowWithTimeLimits as the default and unknown apps
                    // allowed.
                    if (appControlActive) {
                        CosmosMergedValues.Common.Applications applications = values.common.applications;
                        Intrinsics.checkNotNullExpressionValue(applications, "data.common.applications");
                        Map policies = AppControlSubscriber.appPolicies(applications);
                        // A null map means buildAppPolicyMap caught an exception, so nothing is
                        // applied for this snapshot.
                        if (policies != null) {
                            boolean allowUnknown = values.common.applications.control.allow_unknown;
                            // The default policy passed alongside the map follows allow_unknown:
                            // true gives AllowWithTimeLimits, false gives BlockAlways.
                            AppPolicy defaultPolicy = allowUnknown ? AppPolicy.AllowWithTimeLimits : AppPolicy.BlockAlways;
                            AppControlSubscriber.applyPolicies(this.subscriber,
                                    values.common.applications.control.enabled, policies, defaultPolicy, allowUnknown,
                                    liteModeSwitch, liteModeSwitchOld);
                        }
                    } else {
                        AppControlSubscriber.applyPolicies(this.subscriber, false, new HashMap(),
                                AppPolicy.AllowWithTimeLimits, true, liteModeSwitch, liteModeSwitchOld);
                    }
                }
                return Unit.INSTANCE;
            }

            SnapshotHandler(AppControlSubscriber subscriber) {
                super(1);
                this.subscriber = subscriber;
            }
        }
        // The handler gets a new SnapshotHandler bound to this subscriber, plus the two shared
        // singleton actions for the other outcomes.
        ResultFold.fold(cosmosMergedValues, new SnapshotHandler(this), OnErrorAction.INSTANCE, NoOpAction.INSTANCE);
        int i = stateB + 47;
        stateA = i % 128;
        if (i % 2 == 0) {
            int trap = 80 / 0;
        }
    }

    @Override
    public final void onError(Throwable error) {
        int i = stateA + 119;
        stateB = i % 128;
        if (i % 2 != 0) {
            Intrinsics.checkNotNullParameter(error, "");
            decode((char) (12236 << TextUtils.indexOf("", 'x')),
                    ViewConfiguration.getKeyRepeatTimeout() >> 36, 111 % TextUtils.getTrimmedLength("")).intern();
        } else {
            Intrinsics.checkNotNullParameter(error, "");
            decode((char) (TextUtils.indexOf("", '0') + 10991), ViewConfiguration.getKeyRepeatTimeout() >> 16,
                    26 - TextUtils.getTrimmedLength("")).intern();
        }
        int i2 = stateB + 51;
        stateA = i2 % 128;
    }

    /**
     * Builds one TimeLimitSchedule per weekday, keyed by lower-case day name and numbered 1 for
     * sunday through 7 for saturday. Quota settings are applied first, then curfew limits.
     */
    private final Map<String, TimeLimitSchedule> buildSchedules(CosmosMergedValues.Common.Time time) {
        decode((char) (10990 - Color.red(0)), TextUtils.lastIndexOf("", '0', 0, 0) + 1,
                (byte) KeyEvent.getModifierMetaStateMask() + 27).intern();
        decode((char) (10990 - View.resolveSize(0, 0)), android.os.Process.myPid() >> 22,
                74 - AndroidCharacter.getMirror('0')).intern();
        try {
            Map<String, TimeLimitSchedule> hashMap2 = new HashMap<>(7);
            hashMap2.put("sunday", new TimeLimitSchedule(1));
            hashMap2.put("monday", new TimeLimitSchedule(2));
            hashMap2.put("tuesday", new TimeLimitSchedule(3));
            hashMap2.put("wednesday", new TimeLimitSchedule(4));
            hashMap2.put("thursday", new TimeLimitSchedule(5));
            hashMap2.put("friday", new TimeLimitSchedule(6));
            hashMap2.put("saturday", new TimeLimitSchedule(7));
            // Quota days that are missing or disabled keep the schedule's defaults. An enabled
            // day's duration is multiplied by 1000, so a duration of 3600 becomes 3600000.
            if (time.quota.enabled) {
                for (Map.Entry<String, TimeLimitSchedule> entry : hashMap2.entrySet()) {
                    TimeLimitSchedule timeLimitSchedule = entry.getValue();
                    CosmosMergedValues.Common.Time.Quota.QuotaDay day = time.quota.getDay(entry.getKey());
                    if (day == null || !day.enabled) {
                        continue;
                    }
                    int i = stateA + 55;
                    stateB = i % 128;
                    timeLimitSchedule.setDailyLimit(day.duration * 1000);
                    timeLimitSchedule.enabled = day.enabled;
                }
            }
            // Without curfew, the map is returned with only the quota changes applied.
            if (!time.curfew.enabled) {
                return hashMap2;
            }
            // In this layout each day has one range. The day gets a limit from 0 to until, plus a
            // second limit from from to 86400 unless from is 0 or 86400. For example, from 79200
            // and until 25200 gives 0 to 25200 and 79200 to 86400. Days with no option keep their
            // existing limits.
            if (this.ufrEnabled) {
                for (Map.Entry<String, TimeLimitSchedule> entry3 : hashMap2.entrySet()) {
                    int i = stateA + 1;
                    stateB = i % 128;
                    CosmosMergedValues.Common.Time.Curfew.UFRCurfewOption uFRCurfewForDay = time.curfew.getUFRCurfewForDay(entry3.getKey());
                    if (uFRCurfewForDay != null) {
                        ArrayList<TimeLimit> arrayList = new ArrayList<>();
                        arrayList.add(new TimeLimit(0, uFRCurfewForDay.range.until));
                        if (uFRCurfewForDay.range.from != 86400 && uFRCurfewForDay.range.from != 0) {
                            arrayList.add(new TimeLimit(uFRCurfewForDay.range.from, 86400));
                        }
                        entry3.getValue().setTimeLimits(arrayList);
                    }
                }
                return hashMap2;
            }
            // In the other layout, each curfew day's ranges are copied one to one into limits. A
            // day with no entry is skipped, and an empty ranges list sets an empty limit list.
            for (Map.Entry<String, TimeLimitSchedule> entry4 : hashMap2.entrySet()) {
                int i = stateA + 81;
                stateB = i % 128;
                TimeLimitSchedule timeLimitSchedule = entry4.getValue();
                CosmosMergedValues.Common.Time.Curfew.CurfewDay day3 = time.curfew.getDay(entry4.getKey());
                if (i % 2 != 0) {
                    int trap = 65 / 0;
                }
                if (day3 == null) {
                    continue;
                }
                ArrayList<TimeLimit> arrayList2 = new ArrayList<>();
                for (CosmosMergedValues.Common.Time.Curfew.Range range : day3.ranges) {
                    arrayList2.add(new TimeLimit(range.from, range.until));
                    int i2 = stateA + 121;
                    stateB = i2 % 128;
                }
                timeLimitSchedule.setTimeLimits(arrayList2);
            }
            return hashMap2;
        } catch (InvalidParameterException e) {
            decode((char) (10990 - (ViewConfiguration.getTouchSlop() >> 8)), Color.green(0), Color.blue(0) + 26)
                    .intern();
            return null;
        }
    }
    /**
     * Maps each controlled app's packageId to a policy. A disallowed app gets BlockAlways only
     * when control is enabled, and otherwise AllowWithTimeLimits. An allowed app that is not time
     * limited gets AllowAlways. An allowed, time-limited app keeps AllowWithTimeLimits.
     */
    private static Map<String, AppPolicy> buildAppPolicyMap(CosmosMergedValues.Common.Applications applications) {
        HashMap<String, AppPolicy> hashMap = new HashMap<>();
        try {
            Map<String, CosmosMergedValues.Common.Applications.Control.ControlApp> controlMap = applications.control.map;
            Intrinsics.checkNotNullExpressionValue(controlMap, "applications.control.map");
            Iterator<Map.Entry<String, CosmosMergedValues.Common.Applications.Control.ControlApp>> it = controlMap.entrySet().iterator();
            while (it.hasNext()) {
                CosmosMergedValues.Common.Applications.Control.ControlApp value = it.next().getValue();
                AppPolicy appPolicy = AppPolicy.AllowWithTimeLimits;
                if (!value.allowed) {
                    if (applications.control.enabled) {
                        int i = stateB + 107;
                        stateA = i % 128;
                        if (i % 2 != 0) {
                            appPolicy = AppPolicy.BlockAlways;
                        } else {
                            appPolicy = AppPolicy.BlockAlways;
                            int length = ((Object[]) null).length;
                        }
                        int i2 = stateA + 45;
                        stateB = i2 % 128;
                    }
                } else if (!value.time_limited) {
                    int i = stateA + 103;
                    stateB = i % 128;
                    appPolicy = AppPolicy.AllowAlways;
                }
                String packageId = value.packageId;
                Intrinsics.checkNotNullExpressionValue(packageId, "controlApp.packageId");
                // If two entries share a packageId, the one iterated last wins.
                hashMap.put(packageId, appPolicy);
            }
            return hashMap;
        } catch (Exception e) {
            decode((char) (android.os.Process.getGidForName("") + 10991), TextUtils.indexOf("", "", 0, 0),
                    26 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern();
            return null;
        }
    }
    /**
     * Stores the quota flag before saving each schedule through appRepo in map iteration order. It
     * returns true whenever no exception escapes.
     */
    private final boolean updateSchedules(boolean quotaEnabled, Map<String, ? extends TimeLimitSchedule> map) {
        int i = stateB + 75;
        stateA = i % 128;
        Iterator<? extends Map.Entry<String, ? extends TimeLimitSchedule>> it;
        if (i % 2 == 0) {
            this.controlSettings.setQuotaEnabled(quotaEnabled);
            it = map.entrySet().iterator();
            int length = ((Object[]) null).length;
        } else {
            this.controlSettings.setQuotaEnabled(quotaEnabled);
            it = map.entrySet().iterator();
        }
        while (it.hasNext()) {
            int i2 = stateB + 107;
            stateA = i2 % 128;
            TimeLimitSchedule value = it.next().getValue();
            appRepo.saveSchedule(value);
            if (i2 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }
        return true;
    }
    /**
     * Writes the access modes to accessManager before touching the settings. blockUnknown is
     * stored as the negation of allowUnknown.
     */
    private final boolean applyPolicyInternal(boolean controlEnabled, Map<String, ? extends AppPolicy> map, AppPolicy appPolicy, boolean allowUnknown, String liteModeSwitch, String liteModeSwitchOld) {
        int i = stateB + 5;
        stateA = i % 128;
        accessManager.setAccessModes(map, appPolicy);
        controlSettings.setBlockUnknown(!allowUnknown);
        controlSettings.setControlEnabled(controlEnabled);
        boolean applyLiteModeSwitch = false;
        // A null or empty Chrome switch id is never stored, so the previous value stays in place.
        if (liteModeSwitch != null && liteModeSwitch.length() != 0) {
            int i2 = stateB + 77;
            stateA = i2 % 128;
            applyLiteModeSwitch = i2 % 2 != 0;
        }
        if (applyLiteModeSwitch) {
            controlSettings.setChromeLiteModeSwitch(liteModeSwitch);
        }
        // The old switch id follows the same rule: it is written only when it is non-null and
        // non-empty.
        if (liteModeSwitchOld != null && liteModeSwitchOld.length() != 0) {
            int i3 = stateA + 39;
            stateB = i3 % 128;
            if (i3 % 2 != 0) {
                controlSettings.setChromeLiteModeSwitchOld(liteModeSwitchOld);
                int length = ((Object[]) null).length;
            } else {
                controlSettings.setChromeLiteModeSwitchOld(liteModeSwitchOld);
            }
            int i4 = stateA + 55;
            stateB = i4 % 128;
        }
        return true;
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
