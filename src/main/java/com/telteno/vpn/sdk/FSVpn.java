package com.telteno.vpn.sdk;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.wifi.WifiInfo;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.di.WifiNetworkUtils;

import org.json.JSONObject;

/**
 * <p>
 * The {@code FSVpn} is the SDK's main interface, which gives access to all functionality that the SDK provides.
 * </p>
 *
 * <p>
 * The {@code FSVpn} is constructed via the {@link FSVpnSdk#initialize} method. Once that method has been called,
 * the static {@link FSVpnSdk#getInstance()} can be used to access the {@code FSVpn}.
 * </p>
 *
 * <p>
 * Next is an example on how to construct and use an instance of the class {@code FSVpn}.
 * </p>
 *
 * <pre>
 * class ExampleVpnManager implements FSVpn.AppCallbacks {
 *  // Object holding the instance of FSVpn.
 *  private FSVpn mFsVpn = null;
 *
 *  public void onCreate(Application application) {
 *      // Initialize the SDK. See {@link FSVpnSdk#initialize} for details.
 *      mFsVpn = FSVpnSdk.initialize(application, this);
 *  }
 *
 *  // Application callbacks, used by FSVpn
 *  ...
 * }
 * </pre>
 *
 */

public interface FSVpn
{
	/**
	 * Host-app hooks the SDK uses to get the notification shown by its VPN service.
	 */
	public interface AppCallbacks {
		/**
		 * Return a {@link Notification} to be used with the {@link FSVpnSdk}'s VPN service.
		 *
		 * You must have correctly configured the notification channel ({@code NotificationChannel}).
		 *
		 * @return a {@code Notification} for the {@code FSVpnSdk}'s VPN service.
		 */
		public Notification getVpnServiceNotification();

		/**
		 * Return the identifier of a notification to be used with the {@link FSVpnSdk}'s VPN service.
		 *
		 * @return the identifier of a notification for the {@link FSVpnSdk}'s VPN service.
		 */
		public int getVpnServiceNotificationId();

		/**
		 * Indicate whether the notification identified by {@link #getVpnServiceNotificationId()}
		 * is shared with the host app.
		 *
		 * @return {@code true} if the VPN service notification is shared with the host app,
		 * and {@code false} if the notification is exclusively for the {@link FSVpnSdk}.
		 *
		 * @see Notification
		 */
		public boolean isVpnServiceNotificationShared();
	}

	/**
	 * Provides a logger for log output from {@link FSVpn}.
	 *
	 * Note that the logger methods can be called either on the main thread or some other thread.
	 */
	interface Logger
	{
		/**
		 * Send a log message. Corresponds to the {@code Log.println()} method.
		 *
		 * @param priority see {@code Log} class for constants.
		 * @param tag identifies the source of a log message.
		 * @param msg the message to log.
		 */
		void println(int priority, String tag, String msg);

		/**
		 * Ensure all pending logs are transmitted and any other internal tasks finished.
		 */
		void flush();
	}

	/**
	 * Values reported by getVpnConnectionStatus() and VpnConnectionStatusListener.
	 */
	enum VpnConnectionStatus
	{
		UNKNOWN,
		DISCONNECTED,
		NO_NETWORK,
		CONNECTING,
		CONNECTED,
		SUSPENDED
	}

	interface Site
	{
		double getLatitude();

		double getLongitude();

		String getDisplayNameShort();

		String getDisplayNameLong();

		String getDisplayNameLine1();

		String getDisplayNameLine2();

		String getId();

		String getFlagId();

		String getGroupId();
	}

	interface SiteGroup
	{
		String getId();

		String getDisplayName();

		List<String> getSiteIds();
	}

	/**
	 * Identifies a Wifi network by its stored key.
	 */
	final class WifiKey implements Parcelable {
		/**
		 * Required by Parcelable. createFromParcel must read exactly what writeToParcel writes,
		 * here the single key string.
		 */
		public static final Parcelable.Creator<WifiKey> CREATOR = new Parcelable.Creator<WifiKey>() {
			@Override
			public final WifiKey[] newArray(int size) {
				return new WifiKey[size];
			}

			@Override
			public final WifiKey createFromParcel(Parcel parcel) {
				return new WifiKey(parcel);
			}
		};

		/**
		 * The only state of a WifiKey. hashCode, equals and parcelling all depend on it alone.
		 */
		private final String key;

		public WifiKey(String key) {
			this.key = key;
		}

		/**
		 * Used only by CREATOR to rebuild a key from a parcel.
		 */
		WifiKey(Parcel parcel) {
			key = parcel.readString();
		}

		/**
		 * The key is derived from the WifiInfo once, through WifiNetworkUtils.toKey, and is not
		 * refreshed afterwards.
		 */
		public WifiKey(WifiInfo info) {
			key = WifiNetworkUtils.networkKey(info);
		}

		/**
		 * Derived from the stored key string on every call, not from a live network query.
		 */
		public final boolean isProtected() {
			return !WifiNetworkUtils.isOpenNetwork(key);
		}

		public final String getDisplaySSID() {
			return WifiNetworkUtils.unquote(key);
		}

		/**
		 * @return key of the currently connected Wifi, or {@code null} if there is none
		 */
		public static WifiKey getCurrentWifi() {
			// Returns null, not a WifiKey wrapping null, when no current Wifi key is available.
			String currentKey = WifiNetworkUtils.currentSsid();
			return currentKey != null ? new WifiKey(currentKey) : null;
		}

		@Override
		public final int hashCode() {
			// Consistent with equals: two WifiKeys with the same key string land in the same
			// HashSet slot and collapse to one entry.
			return key.hashCode();
		}

		@Override
		public final boolean equals(Object other) {
			// TextUtils.equals also treats two null keys as equal.
			return other instanceof WifiKey && TextUtils.equals(key, ((WifiKey) other).key);
		}

		@Override
		public final void writeToParcel(Parcel parcel, int flags) {
			parcel.writeString(key);
		}

		/** Converts Wifi keys to their stored strings, skipping empty ones. */
		public static Set<String> toStrings(Collection<WifiKey> wifiKeys) {
			// Always returns a new set and never null. A null collection gives an empty set, empty
			// or null keys are dropped, and duplicates collapse; for example, keys "a", "" and "a"
			// give {"a"}.
			Set<String> result = new HashSet<>();
			if (wifiKeys != null) {
				for (WifiKey wifiKey : wifiKeys) {
					String value = wifiKey.key;
					if (!TextUtils.isEmpty(value)) {
						result.add(value);
					}
				}
			}
			return result;
		}

		/** Converts stored strings to Wifi keys, skipping empty ones. */
		public static Set<WifiKey> fromStrings(Collection<String> values) {
			// Mirror of toStrings: a null input gives an empty set, empty strings are skipped, and
			// duplicate strings yield one WifiKey.
			Set<WifiKey> result = new HashSet<>();
			if (values != null) {
				for (String value : values) {
					if (!TextUtils.isEmpty(value)) {
						result.add(new WifiKey(value));
					}
				}
			}
			return result;
		}

		@Override
		public final int describeContents() {
			// The parcel holds no file descriptors, so no content flags are reported.
			return 0;
		}
	}

	/**
	 * Snapshot of the subscription, passed to SubscriptionStatusListener and ActivationCallback.
	 */
	interface SubscriptionStatus {
		/** @see SubscriptionStatus#getDisableReason() */
        int NOT_DISABLED            = 0;
		int DISABLE_REASON_EXPIRED  = 1;
		int DISABLE_REASON_REVOKED  = 2;
		int DISABLE_REASON_BANNED   = 3;

		/**
		 * Source-only retention means this is a lint check with no runtime validation, so callers
		 * can still receive other ints.
		 */
		@IntDef({NOT_DISABLED, DISABLE_REASON_EXPIRED, DISABLE_REASON_REVOKED, DISABLE_REASON_BANNED})
		@Retention(RetentionPolicy.SOURCE)
		@interface DisableReason {}

		/**
		 * @return valid until date
		 */
		long getValidUntil();

		/**
		 * @return number of seconds left in valid period
		 */
		long getSecondsLeft();

		/**
		 * @return true if service is enabled
		 */
		boolean isEnabled();

		boolean isInitialized();

		boolean isSyncedWithServer();

		/** @return one of {@code DISABLE_REASON_XXX} constants */
		@DisableReason
		int getDisableReason();

		@Nullable
		Date getExpiryDate();
	}


	/**
	 * Values passed to EventHandler.onForegroundLocationRequestNeeded. Like the other IntDefs, it
	 * is checked only at compile time.
	 */
	@IntDef(
		value = {
			LocationRequest.NONE,
			LocationRequest.FOREGROUND,
			LocationRequest.PERMISSION
		}
	)
	@Retention(RetentionPolicy.SOURCE)
	public @interface LocationRequest {
		int NONE = 0;
		int FOREGROUND = 1;
		int PERMISSION = 2;
	}


	/**
	 * Restricts HTTPS mode strings to HTTPS_BLOCKING_ENABLED ("on") and HTTPS_BLOCKING_DISABLED
	 * ("off"), checked by lint only.
	 */
	@StringDef({ HTTPS_BLOCKING_ENABLED, HTTPS_BLOCKING_DISABLED })
	@Retention(RetentionPolicy.SOURCE)
	public @interface HttpsMode {}


	public interface ClientMessage extends Parcelable
	{
		/**
		 * Gets unique message id, to distinguish it from other client
		 * messages.
		 *
		 * @return message id
		 */
		String getId();

		/** @return message title */
		String getTitle();

		/** @return message text */
		String getText();

		/** @return optional link URL, e.g. for more info */
		@Nullable
		String getLinkURL();

		/** @return optional link text */
		@Nullable
		String getLinkText();

		/**
		 * Tells if user must upgrade to newer app version
		 * to make use of VPN.
		 *
		 * @return true if message indicates that app
		 * upgrade is required
		 */
		boolean isUpgradeRequired();

		/**
		 * Informs the VPN implementation that we are done with
		 * the current message.
		 */
		void onAcknowledge();

		/**
		 * Checks if this message is the same as another message.
		 *
		 * @param other Older message
		 * @return true when both messages are the same
		 */
		boolean sameAs(ClientMessage other);
	}


	public interface EventHandler {
		/**
		 * Passed to onVpnError when the VPN cannot be brought up for one of these reasons.
		 */
		public enum VpnError {
			BLOCKED_BY_ALWAYS_ON_VPN_APP,

			CANNOT_CREATE_INTERFACE,

			CANNOT_EXCLUDE_APPS_WITH_RESTRICTED_USER
		}

		/**
		 * Called by SDK when information should be shown to user.
		 *
		 * @param message Message to be shown to user.
		 */
		public void onInfo(ClientMessage message);

		/**
		 * Called by SDK when an error should be shown to user.
		 *
		 * @param message Message to be shown to user.
		 */
		public void onError(ClientMessage message);

		/**
		 * Called when the user should be asked to restart the device.
		 *
		 * @see FSVpnSdk#initialize(Application, AppCallbacks)
		 */
		public void onDeviceRestartNeeded();

		/**
		 * Called when SDK was not able to initialize successfully,
		 * and it would be useful to inform user about the issue.
		 * @param message Optional structured message
		 * @param onRetry Optional callback to retry initialization
		 *
		 * @see FSVpnSdk#initialize(Application, AppCallbacks)
		 */
		public void onInitializationFailed(
			@Nullable String message, @Nullable RetryCallback onRetry
		);

		/**
		 * Optional callback used after {@link EventHandler#onInitializationFailed} to retry
		 * initialization.
		 */
		interface RetryCallback extends Parcelable {
			/**
			 * RetryCallback extends Parcelable, so the retry handle can be stored in a Bundle or
			 * Parcel and invoked later.
			 */
			public void onRetry();
		}

		public void onVpnError(VpnError error);

		/**
		 * Requests app UI to acquire foreground location.
		 *
		 * @param locationRequestType location request type
		 */
		void onForegroundLocationRequestNeeded(@LocationRequest int locationRequestType);
	}


	public interface SiteListener
	{
		/**
		 * Called when site list changes.
		 *
		 * @see FSVpn#getAllSites()
		 */
		public void onSiteConfigChange();

		/**
		 * Called when site flag changes.
		 *
		 * @param siteFlagCode site flag changed for this flag
		 */
		void onSiteFlagChange(String siteFlagCode);

		/**
		 * Called when selected location changes.
		 *
		 * @param site new current site
		 */
		public void onCurrentSiteChange(@Nullable Site site);
	}

	/**
	 * Marker type that lets registerStatusListener and unregisterStatusListener accept any single
	 * listener interface below.
	 */
	interface StatusListenerType {}

	public interface VpnConnectionStatusListener extends StatusListenerType
	{
		public void onVpnConnectionStatusChange(VpnConnectionStatus state);
	}

	public interface VpnEnabledStatusListener extends StatusListenerType
	{
		public void onVpnEnabledStatusChange(boolean state);
	}

	public interface VpnByteCountListener extends StatusListenerType
	{
		public void onVpnByteCountChange(long byteCount);
	}

	public interface SubscriptionStatusListener extends StatusListenerType
	{
		/**
		 * Called when subscription data updates on client.
		 *
		 * @param status Current status
		 */
		public void onSubscriptionStatusChange(SubscriptionStatus status);

	}

	interface ProtectionFeatureStatistics {

		long getBrowsingProtectionBlockedCount();

		long getTrackingProtectionBlockedCount();
	}

	public interface ProtectionFeatureStatisticsListener extends StatusListenerType {

		void onProtectionFeatureStatisticsChange(ProtectionFeatureStatistics status);

	}

	/**
	 * Combines every status listener. The replay overload of registerStatusListener accepts only
	 * this combined type.
	 */
	public interface StatusListener extends VpnConnectionStatusListener, VpnEnabledStatusListener, VpnByteCountListener,
											SubscriptionStatusListener, ProtectionFeatureStatisticsListener
	{
	}

	interface ProtectionLogState {

		long getStartTime();

		long getEndTime();

		long getExpiryTime();

		boolean isEnabled();

	}

	interface ProtectionLogDataCallback {

		void onError(String error);

		boolean allowNextBatch();

		boolean processResponse(JSONObject protectionLogEntries);

	}

	interface ProtectionLogConfigCallback {

		void onError(String error);

		void onSuccess(ProtectionLogState protectionLogState);

	}

	/**
	 * Pointer to {@link NetworkRequestCallback}'s onRequestFinished() result parameter.
	 */
	interface RequestResult {
		/**
		 * Codes returned by getResultCode(). UNKNOWN_ERROR is 99, leaving a gap after 6, so do not
		 * treat the codes as a contiguous range.
		 */
		int RESULT_OK = 0;
		int NO_CONNECTION = 1;
		int TIMEOUT_ERROR = 2;
		int AUTH_FAILURE = 3;
		int NETWORK_ERROR = 4;
		int PARSE_ERROR = 5;
		int SERVER_ERROR = 6;
		int UNKNOWN_ERROR = 99;

		int getResultCode();
		boolean isSuccess();
	}

	/**
	 * Interface used as callback for requests issued by {@link FSVpn#requestStatusFromServer(NetworkRequestCallback)}.
	 */
	interface NetworkRequestCallback
	{
		/**
		 * Called when network call has finished
		 *
		 * <p>From <code>result</code> parameter, status of request operation can be checked.</p>
		 *
		 * @param result For successful calls, contains RESULT_OK. For failed calls, an error code is returned.
		 */
		void onRequestFinished(RequestResult result);
    }

	/**
	 * The network types are distinct bits so they can be OR-ed together; for example, WIFI |
	 * ETHERNET = 2 | 4 = 6.
	 */
	public static final int NETWORK_TYPE_MOBILE = 1;
	public static final int NETWORK_TYPE_WIFI = 2;
	public static final int NETWORK_TYPE_ETHERNET = 4;
	/**
	 * 0xFF sets all eight low bits, so it contains MOBILE, WIFI and ETHERNET together with every
	 * other bit in that byte.
	 */
	public static final int NETWORK_TYPE_ANY = 0xFF;


	/**
	 * Backing values for HttpsMode; the getters and setters use these exact strings.
	 */
	public static final String HTTPS_BLOCKING_ENABLED = "on";
	public static final String HTTPS_BLOCKING_DISABLED = "off";


	/**
	 * Request that the VPN is enabled or disabled.
	 *
	 * <p>The result of enabling/disabling can be listened to via {@link StatusListener}.</p>
	 *
	 * @param enable defines if VPN should be enabled or disabled
	 * @return true if VPN state change will be attempted
	 * @see #hasVpnConsent(Context)
	 */
	boolean setVpnEnabled(boolean enable);

	/** @see #setVpnEnabled(boolean) */
	boolean isVpnEnabled();

	/**
	 * @param context context used for the check
	 * @return {@code true} if VPN consent has been given
	 */
	boolean hasVpnConsent(Context context);

	VpnConnectionStatus getVpnConnectionStatus();

	long getVpnByteCount();

	/**
	 * Set the allowed network types.
	 *
	 * @param trustedNetworkTypes combination ({@code or}) of network types ({@code NETWORK_TYPE_ANY}, {@code NETWORK_TYPE_MOBILE}, {@code NETWORK_TYPE_WIFI}, {@code NETWORK_TYPE_ETHERNET}).
	 * @see #getTrustedNetworkTypes()
	 */
	void setTrustedNetworkTypes(int trustedNetworkTypes);

	/**
	 * Return the allowed network types.
	 *
	 * @return combination ({@code or}) of network types ({@code NETWORK_TYPE_ANY}, {@code NETWORK_TYPE_MOBILE}, {@code NETWORK_TYPE_WIFI}, {@code NETWORK_TYPE_ETHERNET}).
	 * @see #setTrustedNetworkTypes(int)
	 */
	int getTrustedNetworkTypes();

	/**
	 * Set trusted Wifi networks.
	 *
	 * @param trustedWifiNetworks a set of trusted Wifi networks.
	 */
	void setTrustedWifis(Set<WifiKey> trustedWifiNetworks);

	/**
	 * Get the trusted Wifi networks.
	 *
	 * @return a set of trusted Wifi networks.
	 */
	Set<WifiKey> getTrustedWifis();

	void enableSiteFlags(int flags);

	/** @see #isKillswitchEnabled() */
	void setKillswitchEnabled(boolean enable);

	/** @see #setKillswitchEnabled(boolean) */
	boolean isKillswitchEnabled();

	/**
	 * Set the HTTPS mode of browsing protection.
	 *
	 * @param mode {@link #HTTPS_BLOCKING_ENABLED} or {@link #HTTPS_BLOCKING_DISABLED}
	 */
	void setBrowsingProtectionHttpsMode(
		@HttpsMode String mode
	);

	/**
	 * Set the HTTPS mode of tracking protection.
	 *
	 * @param mode {@link #HTTPS_BLOCKING_ENABLED} or {@link #HTTPS_BLOCKING_DISABLED}
	 */
	void setTrackingProtectionHttpsMode(
			@HttpsMode String mode
	);

	/**
	 * Get subscription status.
	 *
	 * @return current subscription status.
	 */
	@Nullable
	FSVpn.SubscriptionStatus getSubscriptionStatus();


	/** @see #isBrowsingProtectionEnabled() */
	void setBrowsingProtectionEnabled(boolean enable);

	/** @see #setBrowsingProtectionEnabled(boolean)  */
	boolean isBrowsingProtectionEnabled();

	/** @see #setTrackingProtectionEnabled(boolean) */
	boolean isTrackingProtectionEnabled();

	/**
	 * Get a {@code ProtectionFeatureStatistics} that holds the blocked counts of the protection features.
	 *
	 * @return {@code ProtectionFeatureStatistics} holding the protection statistics
	 */
	ProtectionFeatureStatistics getProtectionFeatureStatistics();

	/** @see #isTrackingProtectionEnabled() */
	void setTrackingProtectionEnabled(boolean enable);

	@HttpsMode String getBrowsingProtectionHttpsMode();

	@HttpsMode String getTrackingProtectionHttpsMode();

	/**
	 * Clear configuration settings.
	 */
	void resetSettings();

	/**
	 *
	 * @param eventHandler {@link EventHandler} implementation
	 * @see EventHandler
	 */

	void registerEventHandler(EventHandler eventHandler);

	void unregisterEventHandler(EventHandler eventHandler);


	/**
	 *
	 * @param siteListener {@link SiteListener} implementation
	 * @see SiteListener
	 */
	void registerSiteListener(SiteListener siteListener);

	void unregisterSiteListener(SiteListener siteListener);

	/**
	 * Accepts any StatusListenerType and registers it for whichever status interfaces it
	 * implements.
	 */
	void registerStatusListener(StatusListenerType listener);

	void registerStatusListener(StatusListener listener, boolean replay);

	void unregisterStatusListener(StatusListenerType listener);

	/**
	 * Requests latest status info from server.
	 *
	 * @param callback called when the request has finished
	 * @return {@code false}  if request was not done
	 */
	boolean requestStatusFromServer(NetworkRequestCallback callback);

	/**
	 * Resets usage counters (data traffic, {@link ProtectionFeatureStatistics}) shown in {@link #getVpnByteCount()} and {@link #getProtectionFeatureStatistics()}.
	 */
	void resetCounters();

	/**
	 * Apps in set are separate from the rest of system and free to use VPN
	 *
	 * @param excludedApps Package names of apps to be excluded from VPN
	 */
	void setExcludedApps(Set<String> excludedApps);

	/**
	 * @return Package names of apps to be excluded from VPN
	 */
	Set<String> getExcludedApps();

	boolean isProtectionLogFeatureAvailable();

	ProtectionLogState getProtectionLogState();

	void startProtectionLog(ProtectionLogConfigCallback callback);

	void stopProtectionLog(ProtectionLogConfigCallback callback);

	void eraseProtectionLogData(ProtectionLogConfigCallback callback);

	void resetProtectionLog(ProtectionLogConfigCallback callback);

	boolean requestProtectionLogData(ProtectionLogDataCallback callback);

	long getProtectionLogDuration();

	@Nullable
	ClientMessage pollInfoMessage();

	Bitmap getSiteFlag(Context context, String siteFlagCode);

	@Nullable
	Site getDefaultSite();

	/**
	 * @param siteId
	 * @return site from site list
	 */
	@Nullable
	Site getSite(String siteId);

	@Nullable
	public SiteGroup getSiteGroup(String groupId);

	/**
	 * Peeks site list
	 * <p>
	 * <p>Use {@link #getCurrentSite()} to find out what site is currently selected.</p>
	 *
	 * @return site list
	 */
	public List<? extends Site> getAllSites();

	public List<? extends SiteGroup> getSiteGroups();

	public boolean setCurrentSite(String siteId);
	@Nullable
	public Site getCurrentSite();

	public long getCurrentServerTime();

	public void activateSubscription(JSONObject activationData, JSONObject extraData, ActivationCallback callback);

	public void activateSubscription(String subscriptionId, ActivationCallback callback);

	public void deactivateSubscription(ActivationCallback callback);

	/**
	 * Result of activateSubscription and deactivateSubscription: either onSuccess with the new
	 * status, or onError with one of these reasons.
	 */
	public interface ActivationCallback {
		public enum Error {
			InvalidToken,
			BadParameter,
			Again,
			UnknownReason,
			RequestFailed,
			RequestIgnored,
			SubNotExt
		}

		void onSuccess(SubscriptionStatus subscriptionStatus);
		void onError(Error activationError);
	}

}
