/*
 * Wraps the host Application as the SDK's process-wide context. It publishes itself as the static
 * instance, installs crash logging, sets up shared preferences and fills in default settings.
 * initialize must then be called once to set up logging, write diagnostics, track first use, app
 * version and API-level changes, register lifecycle and locale callbacks, bind the VPN service and
 * listen for time-zone changes. When the service connects, its binder is handed to the socket
 * factory and to the connection controller's session.
 */
package app.di;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telteno.vpn.core.openvpn.OpenVpnService;

import java.util.Locale;

public class VpnApplication extends ContextWrapper implements ServiceConnection {
    /**
     * Set in the constructor, before any other setup runs, so the code called later, such as the
     * receiver and onServiceConnected, can reach this object through it.
     */
    public static VpnApplication instance;
    private final Application application;
    private OpenVpnService.LocalBinder serviceBinder;

    public final TunnelControl tunnelControl;
    public final SdkLifecycle lifecycle = new SdkLifecycle();

    public VpnApplication(Application app) {
        super(app.getApplicationContext());
        application = app;
        instance = this;

        // Points the JVM temp directory at the app's private "files" directory, so temporary files
        // created through java.io end up there.
        System.setProperty("java.io.tmpdir", getDir("files", MODE_PRIVATE).getPath());
        final Thread.UncaughtExceptionHandler previous =
                Thread.getDefaultUncaughtExceptionHandler();
        // Chains to the handler that was already installed, so it still receives every crash after
        // CrashLogger logs it.
        Thread.setDefaultUncaughtExceptionHandler(new CrashLogger(previous));

        // The preferences holder is created only if none exists yet, so later instances reuse the
        // first one.
        if (AppSettings.PreferencesHolder.instance == null) {
            AppSettings.PreferencesHolder.instance = new AppSettings.PreferencesHolder(this);
        }
        final SharedPreferences prefs = AppSettings.PreferencesHolder.instance.preferences;

        tunnelControl = new PrivacySettingsBinder.PrivacyPreferences(prefs);

        // Each default is written only when its key is missing, so values already stored,
        // including user choices, are never overwritten on startup.
        if (!prefs.contains("settings_automatic_killswitch"))
            prefs.edit().putBoolean("settings_automatic_killswitch", true).apply();

        if (!prefs.contains("debug_force_tcp"))
            prefs.edit().putBoolean("debug_force_tcp", false).apply();

        if (!prefs.contains("debug_vpn_protocol_override"))
            prefs.edit().putString("debug_vpn_protocol_override", "none").apply();

        if (!prefs.contains("debug_force_ip"))
            prefs.edit().putString("debug_force_ip", "").apply();

        if (!prefs.contains("debug_vpn_affinity"))
            prefs.edit().putString("debug_vpn_affinity", "release").apply();
    }

    public final void initialize(
            VpnActivityTracker.ForegroundService callback, OpenVpnService.Listener activityTracker,
            AppLogger.LogSink logSink) {
        // The sink is set first so that every log line written later in this method reaches it.
        AppLogger.setSink(logSink);
        AppLogger.i("------------", "------------");

        OpenVpnService.setListener(activityTracker);

        application.registerComponentCallbacks(new LocaleHolder(
                application, callback, 0));
        final Application app = application;
        final VpnActivityTracker.ForegroundCallback migration = new TrustedWifiMigration();
        // If the package lookup fails, both the version line and the backend line are skipped and
        // the exception is swallowed; the rest of initialization still runs.
        try {
            final PackageInfo pkg = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), 0);
            AppLogger.i(VpnActivityTracker.decode(TextUtils.lastIndexOf("", '0', 0) + 201,
                    KeyEvent.getDeadChar(0, 0) + 12, ExpandableListView.getPackedPositionChild(0L) + 13, false,
                    new String(new char[12])).intern(),
                    String.format(Locale.US, "Version %s /%s", pkg.versionName, "release"));
            final int tagStart = 200 - Gravity.getAbsoluteGravity(0, 0);
            final int tagLength = TextUtils.lastIndexOf("", '0') + 13;
            final long cpuTime = android.os.Process.getElapsedCpuTime();
            AppLogger.i(VpnActivityTracker.decode(tagStart, tagLength,
                    13 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1), false,
                    new String(new char[12])).intern(),
                    String.format(Locale.US, "Using %s backend",
                            BackendSelector.getBackendName(app.getApplicationContext())));
        } catch (final PackageManager.NameNotFoundException ignore) {
        }
        final long uptimeMillis = SystemClock.uptimeMillis();
        final long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        AppLogger.i(VpnActivityTracker.decode(201 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                11 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 12, false,
                new String(new char[12])).intern(),
                String.format(Locale.US, "OS fingerprint: %s", Build.FINGERPRINT));
        final String densityTag = VpnActivityTracker.decode(TextUtils.getOffsetBefore("", 0) + 200,
                12 - (android.os.Process.myPid() >> 22), 11 - (byte) KeyEvent.getModifierMetaStateMask(), false,
                new String(new char[12])).intern();
        final Configuration configuration = app.getResources().getConfiguration();
        // The long-screen flags and the size class are checked separately. An undefined size
        // matches none of the branches and logs nothing.
        if ((configuration.screenLayout & Configuration.SCREENLAYOUT_LONG_NO) != 0) {
            AppLogger.i(densityTag, "SCREENLAYOUT_LONG_NO");
        } else if ((configuration.screenLayout & Configuration.SCREENLAYOUT_LONG_YES) != 0) {
            AppLogger.i(densityTag, "SCREENLAYOUT_LONG_YES");
        }
        if ((configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            AppLogger.i(densityTag, "SCREENLAYOUT_SIZE_XLARGE");
        } else if ((configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            AppLogger.i(densityTag, "SCREENLAYOUT_SIZE_LARGE");
        } else if ((configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
            AppLogger.i(densityTag, "SCREENLAYOUT_SIZE_NORMAL");
        } else if ((configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL) {
            AppLogger.i(densityTag, "SCREENLAYOUT_SIZE_SMALL");
        }
        final DisplayMetrics displayMetrics = app.getResources().getDisplayMetrics();
        AppLogger.i(densityTag, "density:" + displayMetrics.density);
        AppLogger.i(densityTag, "densityDpi:" + displayMetrics.densityDpi);
        AppLogger.i(densityTag, String.format(Locale.US, "",
                displayMetrics.xdpi, displayMetrics.ydpi));
        AppLogger.i(densityTag, String.format(Locale.US, "screenWidthDp:%d screenHeightDp:%d smallestScreenWidthDp:%d",
                configuration.screenWidthDp, configuration.screenHeightDp, configuration.smallestScreenWidthDp));
        final String appVer = VpnActivityTracker.getAppVersion(app);
        final SharedPreferences prefs = AppSettings.PreferencesHolder.instance.preferences;
        // A FirstUse of 0 means nothing has been recorded yet. The first run stores the time,
        // version and API level, and makes no version or migration checks.
        if (prefs.getLong("FirstUse", 0) == 0) {
            prefs.edit()
                    .putLong("FirstUse", System.currentTimeMillis())
                    .putString("AppVersion", appVer)
                    .putInt("ApiLevel", Build.VERSION.SDK_INT)
                    .apply();
        } else {
            final String recordedVer = prefs.getString("AppVersion", null);
            // A version change, or a first-time recording of the version, drops
            // ConfigRevisionSent, so that value is recomputed for the new version. A null current
            // version leaves everything as it is.
            if (appVer != null && !appVer.equals(recordedVer)) {
                prefs.edit()
                        .putString("AppVersion", appVer)
                        .remove("ConfigRevisionSent")
                        .apply();
            }
            final int storedApiLevel = prefs.getInt("ApiLevel", 0);
            final int deviceApiLevel = Build.VERSION.SDK_INT;
            // The migration runs with the old level before the new one is saved. For example,
            // stored 28 and device 29 triggers the trusted-Wi-Fi rewrite, and then 29 is recorded.
            if (storedApiLevel != deviceApiLevel) {
                migration.onApiLevelChanged(storedApiLevel, deviceApiLevel);
                prefs.edit().putInt("ApiLevel", deviceApiLevel)
                        .apply();
            }
        }
        app.registerActivityLifecycleCallbacks(new VpnActivityTracker(callback));
        // This object is passed as the ServiceConnection, so onServiceConnected receives the
        // binder once binding completes.
        OpenVpnService.bind(this, this);
        registerReceiver(new TimeZoneReceiver(), new IntentFilter(Intent.ACTION_TIMEZONE_CHANGED));
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // The cast assumes the service returns its LocalBinder. The same binder is shared with
        // socket protection and with the controller's session.
        serviceBinder = (OpenVpnService.LocalBinder) service;
        ProtectedSocketFactory.setVpnService(serviceBinder);
        final ConnectionController controller = AppConfig.getInstance(instance).connectionController;
        controller.session.serviceBinder = serviceBinder;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
