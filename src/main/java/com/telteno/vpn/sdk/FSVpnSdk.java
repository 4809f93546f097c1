package com.telteno.vpn.sdk;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.telteno.vpn.core.openvpn.OpenVpnService;

import app.di.AppSettings;
import app.di.ApiConfig2;
import app.di.ApiJsonRequest;
import app.di.EventDispatcher;
import internal.ForegroundHelper;
import app.di.HalfDailyReceiver;
import app.di.ListenerRegistry;
import app.di.LogBridge;
import app.di.SdkHolder;
import app.di.StatusNotifier;
import app.di.ThreadSafeVpn;
import app.di.VpnApplication;

/**
 * Entry point of the SDK: initializes the VPN functionality and holds the
 * instance of the {@link FSVpn}.
 */
public final class FSVpnSdk
{
	/**
	 * Initialize the SDK. This must be done as soon as possible.
	 *
	 * @param application host app instance
	 * @param appCallbacks host app callbacks
	 *
	 * @return {@link FSVpn} instance
	 *
	 * @throws RuntimeException when this method has already been called once before, or
	 *         when {@code application} is currently running in FSVpn's watchdog process
	 *         (use {@link #isWatchdogProcess(Context)} to check).
	 *
	 * @see #initialize(Application, FSVpn.AppCallbacks, FSVpn.Logger)
	 */
	public static FSVpn initialize(Application application, FSVpn.AppCallbacks appCallbacks)
	{
		// Same as the full overload, with no logger and no application id.
		return initialize(application, appCallbacks, null);
	}

	/**
	 * Initialize the SDK. This must be done as soon as possible.
	 *
	 * @param application host app instance
	 * @param appCallbacks host app callbacks
	 * @param logger optional log driver
	 *
	 * @return {@link FSVpn} instance
	 *
	 * @throws RuntimeException when this method has already been called once before, or
	 *         when {@code application} is currently running in FSVpn's watchdog process
	 *         (use {@link #isWatchdogProcess(Context)} to check).
	 *
	 * @see #initialize(Application, FSVpn.AppCallbacks, FSVpn.Logger, String)
	 */
	public static FSVpn initialize(
		Application application,
		FSVpn.AppCallbacks appCallbacks,
		@Nullable FSVpn.Logger logger
	) {
		// A null applicationId leaves the app id from the property file unchanged.
		return initialize(application, appCallbacks, logger, null);
	}

	/**
	 * Initialize the SDK. This must be done as soon as possible.
	 *
	 * <p>
	 * A non-empty {@code applicationId} is used as the app id of the user agent. In case an app id
	 * is already configured in the property file, the {@code applicationId} passed to this method
	 * must match it, otherwise an exception will be thrown.
	 * </p>
	 *
	 * @param application host app instance
	 * @param appCallbacks host app callbacks
	 * @param logger optional log driver
	 * @param applicationId the application ID to use in the user agent.
	 *
	 * @return {@link FSVpn} instance
	 *
	 * @throws RuntimeException when this method has already been called once before, or
	 *         when {@code application} is currently running in FSVpn's watchdog process
	 *         (use {@link #isWatchdogProcess(Context)} to check), or when the
	 *         {@code applicationId} conflicts with the configured one.
	 *
	 * @see #getInstance()
	 * @see #isWatchdogProcess(Context)
	 */
	public static FSVpn initialize(
		Application application,
		FSVpn.AppCallbacks appCallbacks,
		@Nullable FSVpn.Logger logger,
		@Nullable String applicationId
	) {
		// A logger wrapper is built only when a logger is given. Otherwise null is handed on to
		// core.init.
		LogBridge.LoggerWrapper loggerWrapper = null;
		if (logger != null)
			loggerWrapper = new LogBridge.LoggerWrapper(logger);

		// Only one initialization per process is allowed. ForegroundHelper is notified before the
		// exception is thrown.
		if (SdkHolder.instance != null) {
			ForegroundHelper.onRepeatedInitialize();
			throw new RuntimeException("Already in initialized state");
		}

		// Checked before any state is stored, so throwing here leaves SdkHolder.instance null and
		// a later call can still initialize.
		if (SdkHolder.isWatchdog(application, false))
			throw new RuntimeException("Attempt to initialize SDK in watchdog process. Call isWatchdogProcess() from Application.onCreate().");

		FSInitializer core = new FSInitializer(application);
		// The instance is published before the app id check and before init. If the conflicting
		// app id exception is thrown below, SdkHolder.instance stays set, and later initialize
		// calls fail as already initialized.
		SdkHolder.instance = core;
		ApiConfig2 apiConfig = ApiConfig2.of(core);
		ApiConfig2.flowState = (ApiConfig2.flowSeed + 45) % 128;
		// An empty or null applicationId leaves the configured app id untouched. A non-empty one
		// must equal any configured non-empty app id, and then it replaces apiConfig.appId.
		if (!TextUtils.isEmpty(applicationId)) {
			if (!TextUtils.isEmpty(apiConfig.appId)) {
				ApiConfig2.flowState = (ApiConfig2.flowSeed + 93) % 128;
				if (!TextUtils.equals(applicationId, apiConfig.appId)) {
					throw new RuntimeException("Conflicting user-agent app id configured in property file");
				}
			}
			apiConfig.appId = applicationId;
		}

		StatusNotifier statusNotifier = core.statusNotifier;
		// callbackAdapter must exist before core.init, which receives it as an argument.
		core.callbackAdapter =
			new FSInitializer.CallbackAdapter(core, appCallbacks, statusNotifier);
		core.init(new FSInitializer.ConnectionHandle(), core.callbackAdapter, loggerWrapper);

		// From here on, core is attached to the request, listener, event, lifecycle, preference,
		// VPN service and receiver subsystems. All of these run after init has completed.
		ApiJsonRequest.setErrorInterceptor(core);
		ListenerRegistry.getInstance(VpnApplication.instance).setAppListener(core.appListener);
		ListenerRegistry.getInstance(VpnApplication.instance).setDefaultListener(core.defaultListener);
		ListenerRegistry listenerRegistry = ListenerRegistry.getInstance(VpnApplication.instance);
		ListenerRegistry.flowState = (ListenerRegistry.flowSeed + 43) % 128;
		listenerRegistry.listeners.add(core);
		ListenerRegistry.flowState = (ListenerRegistry.flowSeed + 87) % 128;
		ListenerRegistry.getInstance(VpnApplication.instance).refresh();
		EventDispatcher eventDispatcher = EventDispatcher.getInstance();
		EventDispatcher.flowState = (EventDispatcher.flowSeed + 105) % 128;
		eventDispatcher.attach(core);
		EventDispatcher.flowState = (EventDispatcher.flowSeed + 49) % 128;
		eventDispatcher.listeners.add(core);
		EventDispatcher.flowSeed = (EventDispatcher.flowState + 67) % 128;
		eventDispatcher.handlers.add(core);
		EventDispatcher.flowState = (EventDispatcher.flowSeed + 109) % 128;
		VpnApplication.instance.lifecycle.register(core);
		VpnApplication.instance.lifecycle.refresh(core);
		AppSettings.PreferencesHolder.instance.preferences.registerOnSharedPreferenceChangeListener(core);

		OpenVpnService.getService().addListener(core);
		HalfDailyReceiver.schedule(core);

		// Callers of initialize get a ThreadSafeVpn wrapper, while getInstance returns the stored
		// instance directly.
		return new ThreadSafeVpn(SdkHolder.instance);
  }

	/**
	 * Check if the process where the call is made is the VPN watchdog process.
	 *
	 * <p>The SDK must not be initialized in that process, so this method must be called from top of
	 * {@link Application#onCreate()} and the code to run the initialization via
	 * {@link #initialize(Application, FSVpn.AppCallbacks)} gated behind it.</p>
	 *
	 * <p>Example usage:
	 * <pre class="prettyprint"><code>super.onCreate();
	 * if (!FSVpnSdk.isWatchdogProcess(this))
	 *     FSVpnSdk.initialize(this, vpnManager);
	 *</code></pre></p>
	 *
	 * @param context use host app Application as the context
	 * @return {@code true} if the calling process is the VPN watchdog process; {@code false} otherwise.
	 */
	public static boolean isWatchdogProcess(Context context)
	{
		return SdkHolder.isWatchdog(context, true);
	}

	/**
	 * Return the instance of the {@link FSVpn}.
	 *
	 * @return the instance of {@code FSVpn} if the SDK has been initialized,
	 *          otherwise an exception is thrown.
	 *
	 * @see #initialize
	 * @see FSVpn
	 */
	public static FSVpn getInstance()
	{
		// The field is read once into a local variable, so the null check and the returned value
		// are the same reference.
		FSInitializer instance = SdkHolder.instance;
		if (instance == null)
			throw new RuntimeException("You must call initialize() first before getInstance()");

		return instance;
	}
}
