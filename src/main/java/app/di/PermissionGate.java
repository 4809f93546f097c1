/*
 * Decides whether the app's critical permissions are all in place, returning true from execute
 * when at least one is missing. checkPermissions runs up to three synchronous use cases (antivirus
 * file access, only when the build has antivirus, then app control, then post notifications) and
 * passes each result to ResultFold.fold with a callback that writes a BooleanRef flag, a handler
 * that rethrows, and a no-op. The flags are combined after all folds, and when none is set
 * AppSettings2 records the grant. The seedA and seedB counters are static state shared by every
 * instance.
 */
package app.di;

import android.telephony.cdma.CdmaCellLocation;

import androidx.lifecycle.LiveData;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class PermissionGate extends TaskUseCase {
    /**
     * Set once by initKey from the static initializer and XORed into every character decodeString
     * produces.
     */
    private static long xorKey;
    private static int seedA;
    private static int seedB;
    /**
     * Its hasAntivirus() alone decides whether the antivirus permission check runs.
     */
    private final ProductFeatures buildConfiguration;
    private final PermissionRequestHandler antiVirusPermissionUseCase;
    private final PermissionChecker2 postNotificationsPermissionUseCase;
    private final DeviceAdmin deviceAdmin;
    /**
     * A true result from this use case is what makes the monitor and device-admin state count.
     */
    private final AssetPackPermissionUseCase appControlUseCase;
    private final FinderController activityMonitor;
    /**
     * Written only when checkPermissions finds nothing missing; a missing permission never clears
     * the stored flag.
     */
    private AppSettings2 appSettings;

    static {
        // initKey runs after seedB is set to 1; seedB then becomes (0 + 97) % 128 = 97, seedA
        // still being 0.
        seedB = 1;
        initKey();
        int next = seedA + 97;
        seedB = next % 128;
        int parity = next % 2;
    }

    /**
     * Returns the gate's DeviceAdmin; AccessStateCheck reads it here to query observeActive().
     */
    public static final DeviceAdmin getDeviceAdmin(PermissionGate permissionGate) {
        DeviceAdmin admin;
        int branch;

        try {
            int next = seedB + 111;
            seedA = next % 128;
            branch = next % 2 != 0 ? 1 : 0;

        } catch (Exception e) {
            throw e;
        }
        if (branch != 0) {
            try {
                admin = permissionGate.deviceAdmin;
            } catch (Exception e) {
                throw e;
            }
            try {
                // Deliberate null dereference on this branch.
                Object k = null;
                k.hashCode();
                return admin;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            return permissionGate.deviceAdmin;
        }
    }

    /**
     * Returns the gate's FinderController for AccessStateCheck, which reads its getActiveState().
     */
    public static final FinderController getActivityMonitor(PermissionGate permissionGate) {
        FinderController monitor;
        int branch;

        try {
            int next = seedA + 31;
            seedB = next % 128;
            branch = next % 2 == 0 ? 0 : 1;

        } catch (Exception e) {
            throw e;
        }
        if (branch != 1) {
            monitor = permissionGate.activityMonitor;

            try {
                Object l = null;
                l.hashCode();
            } catch (Throwable t) {
                throw t;
            }
        } else {
            try {
                monitor = permissionGate.activityMonitor;
            } catch (Exception e) {
                throw e;
            }
        }

        int after = seedB + 77;
        seedA = after % 128;
        int marker = after % 2 != 0 ? 18 : 53;
        if (marker == 18) {
            try {
                Object m = null;
                m.hashCode();
            } catch (Throwable t) {
                throw t;
            }
            return monitor;
        }

        return monitor;
    }

    @Override
    public final Object execute(Object input) {
        int next = seedB + 43;
        seedA = next % 128;
        int branch = next % 2 != 0 ? 7 : 34;
        // The cast rejects any input that isn't Unit; checkPermissions then rejects null.
        Boolean result = checkPermissions((Unit) input);
        if (branch != 34) {
            int q = 54 / 0;
        }

        return result;
    }
    /**
     * Each dependency is null-checked under its parameter name before any field is set, so a
     * missing one fails construction.
     */
    public PermissionGate(ProductFeatures buildConfiguration, PermissionRequestHandler getAntiVirusFileAccessPermissionUseCase, PermissionChecker2 getPostNotificationsPermissionUseCase, DeviceAdmin deviceAdmin, AssetPackPermissionUseCase isAppControlRequiredUseCase, FinderController activityMonitor, AppSettings2 appSettings) {
        super();
        Intrinsics.checkNotNullParameter(buildConfiguration, "buildConfiguration");
        Intrinsics.checkNotNullParameter(getAntiVirusFileAccessPermissionUseCase, "getAntiVirusFileAccessPermissionUseCase");
        Intrinsics.checkNotNullParameter(getPostNotificationsPermissionUseCase, "getPostNotificationsPermissionUseCase");
        Intrinsics.checkNotNullParameter(deviceAdmin, "deviceAdmin");
        Intrinsics.checkNotNullParameter(isAppControlRequiredUseCase, "isAppControlRequiredUseCase");
        Intrinsics.checkNotNullParameter(activityMonitor, "activityMonitor");
        Intrinsics.checkNotNullParameter(appSettings, "appSettings");
        this.buildConfiguration = buildConfiguration;
        this.antiVirusPermissionUseCase = getAntiVirusFileAccessPermissionUseCase;
        this.postNotificationsPermissionUseCase = getPostNotificationsPermissionUseCase;
        this.deviceAdmin = deviceAdmin;
        this.appControlUseCase = isAppControlRequiredUseCase;
        this.activityMonitor = activityMonitor;
        this.appSettings = appSettings;
    }

    /**
     * Returns true when any of the antivirus, monitor, device-admin or notification checks fails,
     * and false, after saving the grant in settings, otherwise.
     */
    private Boolean checkPermissions(Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "parameters");
        BooleanRef premissionState = new BooleanRef();
        ProductFeatures features = this.buildConfiguration;
        if (features.hasAntivirus()) {
            // Marked missing before the fold so the check passes only if NotGrantedCallback runs
            // and sees GRANTED; without antivirus the flag stays false and the check is skipped.
            premissionState.element = true;
            PermissionRequestHandler antiVirusUseCase = this.antiVirusPermissionUseCase;
            ResultFold.fold(antiVirusUseCase.executeSync(Unit.INSTANCE), (Function1) new NotGrantedCallback(premissionState), (Function1) RethrowingAction.INSTANCE, (Function0) NoOpAction.INSTANCE);
        }

        // Both start false, so if app control reports false, or the callback never runs, monitor
        // and device admin count as fine.
        BooleanRef monitorDisabled = new BooleanRef();
        BooleanRef adminDisabled = new BooleanRef();
        AssetPackPermissionUseCase appControl = this.appControlUseCase;
        final class AccessStateCheck extends Lambda implements Function1 {
            private PermissionGate appSettingsGate;
            private BooleanRef monitorDisabled;
            private BooleanRef adminDisabled;
            @Override
            public final Object invoke(Object v) {
                // A null value here would throw when unboxed.
                if ((Boolean) v) {
                    LiveData<?> monitorState = PermissionGate.getActivityMonitor(this.appSettingsGate).getActiveState();
                    Boolean monitorEnabled = (Boolean) monitorState.getValue();
                    // A LiveData with no value yet counts as inactive, so a null monitor state
                    // sets monitorDisabled to true.
                    boolean monitorActive = monitorEnabled == null ? false : monitorEnabled;
                    LiveData<?> adminState = PermissionGate.getDeviceAdmin(this.appSettingsGate).observeActive();
                    Boolean adminEnabled = (Boolean) adminState.getValue();
                    boolean adminActive = adminEnabled == null ? false : adminEnabled;
                    // Both flags are written together, e.g. monitor active and admin null give
                    // monitorDisabled false and adminDisabled true.
                    this.monitorDisabled.element = !monitorActive;
                    this.adminDisabled.element = !adminActive;
                }

                return Unit.INSTANCE;
            }
            AccessStateCheck(PermissionGate permissionGate, BooleanRef monitorFlag, BooleanRef adminFlag) {
                super(1);
                this.appSettingsGate = permissionGate;
                this.monitorDisabled = monitorFlag;
                this.adminDisabled = adminFlag;
            }

        }

        ResultFold.fold(appControl.executeSync(Unit.INSTANCE), (Function1) new AccessStateCheck(this, monitorDisabled, adminDisabled), RethrowingHandler.INSTANCE, (Function0) EmptyAction.INSTANCE);
        // Starts false, so notifications count as granted unless GrantedResultSetter sets it.
        BooleanRef notificationsNotGranted = new BooleanRef();
        PermissionChecker2 permissionChecker2 = this.postNotificationsPermissionUseCase;
        ResultFold.fold(permissionChecker2.executeSync(Unit.INSTANCE), (Function1) new GrantedResultSetter(notificationsNotGranted), (Function1) RethrowingCallback.INSTANCE, (Function0) EmptyCallback.INSTANCE);
        // Starts true, so any earlier failed check returns true without consulting notifications.
        boolean notGranted = true;
        if (!premissionState.element && !monitorDisabled.element && !adminDisabled.element) {
            int next = seedB + 35;
            seedA = next % 128;
            if (next % 2 != 0) {
                notGranted = notificationsNotGranted.element;
                int flag;
                try {
                    int q = 62 / 0;
                    flag = !notGranted ? 1 : 0;
                } catch (Throwable t) {
                    throw t;
                }
                if (flag != 1) {
                    notGranted = true;
                } else {
                    notGranted = false;
                }

            } else if ((!notificationsNotGranted.element ? 40 : 23) == 23) {
                // A true notificationsNotGranted maps to 23 and keeps the result true; false maps
                // to 40 and lets all checks pass.
                notGranted = true;
            } else {
                notGranted = false;
            }
        }

        int grantedFlag = notGranted ? 1 : 0;
        // grantedFlag is 0 only when every check passed.
        if (grantedFlag == 0) {
            // Everything is granted: remember it in the settings.
            int next = seedB + 111;
            seedA = next % 128;
            int parity = next % 2;
            AppSettings2 settings = this.appSettings;
            // Stored as true only; nothing here ever writes false.
            settings.setCriticalPermissionsGranted(true);
        }

        char[] data = new char[]{};
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int q = 55849 - ((degrees > 0.0 ? 1 : (degrees == 0.0 ? 0 : -1)));
        decodeString(data, q).intern();
        return notGranted;
    }

    // XOR-decodes the characters with a position-dependent key.
    private static String decodeString(char[] chars, int key) {
        String decoded;
        Object lock = StringKeys.lock;
        Object monitor = lock;
        synchronized(monitor) {
            StringKeys.key = key;
            int start = 0;
            char[] result = new char[chars.length];
            StringKeys.index = start;
            while(StringKeys.index < chars.length) {
                // Character i becomes chars[i] XOR (i * key) XOR xorKey, narrowed to char; at
                // index 0 the middle term is 0, so only xorKey's low 16 bits change it. The index
                // and key live in StringKeys, hence the lock.
                result[StringKeys.index] = (char)(((int)(((chars[StringKeys.index]) ^ (StringKeys.index * StringKeys.key)) ^ xorKey)));
                StringKeys.index++;
            }

            decoded = new String(result);
        }

        return decoded;

    }

    /**
     * Called from the static initializer, before the first seed step.
     */
    static void initKey() {
        xorKey = -1625976838294678647L;

    }
}
