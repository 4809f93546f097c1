/*
 * Persists the app's key-value settings through the SettingsStore base class, keyed by the
 * SettingKey enum, and exposes them as typed getters and setters for the AppSettings2 interface.
 * The constructor gives the base class a fixed store identifier and a default for most keys, then
 * registers this object as its own change listener. Six keys are mirrored into LiveData fields:
 * onSettingsChanged reposts the stored value when one of them is reported changed, and the
 * constructor and reset post the first four directly. reset keeps the OS API level and the app
 * version across the wipe of everything else. In-app push notifications live in one
 * InAppPushMessageSettingItem that is read, changed and written back whole, while a separate
 * counter hands out their ids.
 */
package app.di;

import android.content.Context;
import android.os.Build;

import androidx.lifecycle.LiveData;

import com.telteno.core.settings.InAppPushMessageSettingItem;
import com.telteno.ucf.interfaces.dis.DisPsbStatusUpstream;
import com.telteno.ucf.interfaces.inapppushmessaging.PushNotificationMessage;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import androidx.lifecycle.MutableLiveData;

/**
 * Acts as both the store and a listener on itself, so every write made through setValue, whoever
 * makes it, can be turned into a LiveData update in onSettingsChanged.
 */
public final class SafeSettings extends SettingsStore<SafeSettings.SettingKey>
        implements AppSettings2, SettingsListener<SafeSettings.SettingKey> {

    /**
     * Epoch instant (0 ms) used as the default for every date-valued key, so an unset date starts
     * at that instant instead of null.
     */
    private static final Date ZERO_DATE = new Date(0);

    /**
     * Each constant carries an explicit numeric id through getId instead of relying on ordinal(),
     * so ids do not shift when constants are reordered; the ids have gaps, and a new key needs an
     * id that no constant already uses.
     */
    public enum SettingKey implements Identifiable {
        @Deprecated ENABLE_BROWSING_PROTECTION(0),
        @Deprecated IS_INITIAL_EULA_ACCEPTED(1),
        @Deprecated LAST_UPDATE_DATE(3),
        @Deprecated LAST_ANTIVIRUS_DATABASE_UPDATE_DATE(5),
        @Deprecated SCHEDULED_UPDATE_TIME(6),
        @Deprecated SCHEDULED_PROMOTION_TIME(7),
        @Deprecated LONG_SUBSCRIPTION_NUMBER(8),
        @Deprecated PENDING_UPDATE(9),
        @Deprecated SOFTWARE_UPDATE_PACKAGE_PATH(10),
        @Deprecated LAST_FULL_SCAN_DATE(11),
        @Deprecated VIRUS_SCAN_UPON_INSTALLATION(12),
        @Deprecated VIRUS_SCAN_UPON_STORAGE_MOUNTED(13),
        @Deprecated SDCARD_CONTAINS_INFECTIONS(14),
        @Deprecated SCHEDULED_SCAN(15),
        @Deprecated SCAN_FREQUENCY(16),
        @Deprecated SCAN_DAY(17),
        @Deprecated SCAN_TIME(18),
        @Deprecated PENDING_SMS_REGISTRATION_ACTION(19),
        @Deprecated PENDING_SMS_REGISTRATION_ACTION_DISMISSAL_COUNT(20),
        @Deprecated PROMOTION_MESSAGE_URL_LAUNCHED(21),
        @Deprecated SHARED_MASTER_PASSWORD(22),
        @Deprecated INFECTION_STATUS(23),
        SMS_CONFIRMED_SUBSCRIPTION_PENDING_REQUEST(24),
        @Deprecated ANTI_THEFT_SETUP_SHOWN_AFTER_ACTIVATION(26),
        @Deprecated REMOTE_SETTING_FILE_VERSION(27),
        @Deprecated SHARED_MASTER_PASSWORD_TYPE(28),
        @Deprecated SHARED_MASTER_PASSWORD_SALT(29),
        @Deprecated FCM_CLIENT_ID(30),
        @Deprecated FCM_REGISTRATION_APP_VERSION(31),
        APP_VERSION(32),
        @Deprecated BROWSER_PLUGIN(33),
        @Deprecated SCAN_STARTED(34),
        @Deprecated EMAIL_ADDRESS(36),
        @Deprecated TRACKING_ALLOWED(37),
        RATE_AND_REVIEW_REQUEST_STATUS(38),
        @Deprecated IS_BOOT_SCAN_ENABLED(39),
        @Deprecated SAFE_ACTIVATION_CODE(40),
        SAFE_USER_UUID(41),
        EXPIRED_DIALOG_LAST_SHOWN_DATE(42),
        LAST_KNOWN_OS_API_VERSION(43),
        APP_NOTIFICATIONS(44),
        UI_LAUNCHED_ON_EXPIRATION_COUNT(45),
        @Deprecated AV_DATA_USAGE(46),
        SAFE_LICENSE_UUID(47),
        @Deprecated DEPRECATED_BLOCK_NEW_APPS(48),
        @Deprecated PUSH_CLIENT_ID(49),
        @Deprecated WIFI_WARN_NOTIFICATION_SHOWN_PER_DAY_COUNT(50),
        @Deprecated CCR_CLIENT_UUID(51),
        @Deprecated CCR_CLIENT_PASSWORD(52),
        @Deprecated SCHEDULED_SCAN_PENDING(53),
        IS_SAFE_USER_PROFILE_TYPE_CHILD(54),
        SAFE_DEVICE_NAME(55),
        SAFE_PROFILE_NAME(56),
        @Deprecated CUSTOM_TERM_ACCEPTANCE(57),
        CONFIGURED_WIFI_NETWORKS_COUNT(58),
        @Deprecated USER_ENABLED_ACCESSIBILITY_ONCE(59),
        HAS_SIGNED_IN_TO_SAFE_DIGI_PARENTING(60),
        @Deprecated SHOULD_CLEAR_BROWSING_HISTORY(61),
        @Deprecated LAST_COSMOS_SETTINGS_CHECK_DATE(62),
        IS_DEVICE_COMPLIANCE_NOTE_SHOWN(63),
        CONFIGURED_WIFI_NETWORK_SSIDS(64),
        SETTINGS_VERSION(65),
        HAS_SIGNED_IN_TO_SAFE_REMOTE_APP_CONTROL(66),
        TENANT_ID(67),
        @Deprecated IS_TENANT_ID_PROVISIONING_NEEDED(68),
        @Deprecated CURRENT_SYSTEM_TIME_OFFSET_TO_REAL_TIME(69),
        @Deprecated ACCEPTED_EULA_VERSION(70),
        @Deprecated LATEST_EULA_VERSION(71),
        OPEN_SETTINGS_AFTER_OREO_UPDATE(72),
        BACKGROUND_RESTRICTION_NOTIFICATION_SHOWN(73),
        HUAWEI_ULTRA_POWER_SHOWN_TIME(74),
        /**
         * Ids jump from 74 to 101 here; anything added must still avoid every id listed above and
         * below.
         */
        VPN_TUTORIAL_SEEN(101),
        CHROME_LITE_MODE_INSTRUCTIONS_SEEN(102),
        CORPORATE_REGISTRATION_METHOD(103),
        SAFE_UPDATE_NEEDED(104),
        ACTIVATION_DONE_DATE(105),
        SHOULD_SHOW_PRIVACY_PROTECTION_UNLOCKED_DIALOG(106),
        SHOULD_PROMOTE_PRIVACY_PROTECTION_IN_MAIN_VIEW(107),
        CRITICAL_PERMISSIONS_GRANTED(108),
        XIAOMI_GENERIC_INSTRUCTIONS_SHOWN_TO_USER(109),
        XIAOMI_FAMILY_RULES_OR_FINDER_INSTRUCTIONS_SHOWN_TO_USER(110),
        CORPORATE_ACTIVATION_DETAILS_INFO(111),
        @Deprecated SHOULD_SHOW_IN_APP_PUSH_MESSAGES(112),
        RECOVERABLE_IN_APP_PUSH_NOTIFICATIONS(113),
        INCREMENTING_IN_APP_PUSH_NOTIFICATION_ID(114),
        TENANT_NAME(115),
        BUILD_ENVIRONMENT(116),
        HUAWEI_ULTRA_POWER_INTRODUCTION_SHOW_TO_USER(117),
        HUAWEI_ULTRA_POWER_FOLLOW_UP_SHOW_TO_USER(118),
        CORPORATE_ACTIVATION_IN_PROGRESS(119),
        CORPORATE_ACTIVATION_TIMESTAMP(120),
        CACHED_SUBSCRIPTION_NUMBER(121),
        IS_VPN_PERMISSION_ACCEPTED_BY_USER(122);

        /**
         * Fixed id given in the constant's declaration; it is the value reported through
         * Identifiable.
         */
        private final int id;

        SettingKey(int id) {
            this.id = id;
        }

        @Override
        public int getId() {
            return id;
        }
    }

    /**
     * LiveData mirrors of stored keys; they only change through postValue calls in this class,
     * driven by the constructor, reset and onSettingsChanged.
     */
    private final MutableLiveData<Boolean> isSafeUserProfileTypeChild;
    private final MutableLiveData<Boolean> shouldClearBrowsingHistory;
    private final MutableLiveData<Boolean> vpnTutorialSeen;
    private final MutableLiveData<Boolean> shouldPromotePrivacyProtectionInMainView;
    /**
     * Unlike the four flags above, the tenant mirrors get no initial post, so they stay without a
     * value until TENANT_ID or TENANT_NAME is reported changed.
     */
    private final MutableLiveData<String> tenantId;
    private final MutableLiveData<String> tenantName;

    /**
     * Builds the defaults, registers the listener, then creates the LiveData fields; the fields
     * must exist before anything posts to them.
     */
    public SafeSettings(Context context) {
        // The defaults map is an anonymous HashMap subclass filled in its instance initializer
        // (the inner braces), so each put runs once when the constructor builds the map.
        super(context, "1a363135-3b50-43d7-af8a-0b2ded4e6cb9", new HashMap<SettingKey, Object>() {{
            put(SettingKey.ENABLE_BROWSING_PROTECTION, false);
            put(SettingKey.PENDING_UPDATE, 0);
            put(SettingKey.IS_INITIAL_EULA_ACCEPTED, false);
            put(SettingKey.LAST_UPDATE_DATE, ZERO_DATE);
            put(SettingKey.SCHEDULED_UPDATE_TIME, ZERO_DATE);
            put(SettingKey.SCHEDULED_PROMOTION_TIME, ZERO_DATE);
            put(SettingKey.LONG_SUBSCRIPTION_NUMBER, "");
            put(SettingKey.SOFTWARE_UPDATE_PACKAGE_PATH, "");
            put(SettingKey.LAST_FULL_SCAN_DATE, ZERO_DATE);
            put(SettingKey.VIRUS_SCAN_UPON_INSTALLATION, true);
            put(SettingKey.VIRUS_SCAN_UPON_STORAGE_MOUNTED, true);
            put(SettingKey.SDCARD_CONTAINS_INFECTIONS, false);
            put(SettingKey.PENDING_SMS_REGISTRATION_ACTION, 0);
            put(SettingKey.PENDING_SMS_REGISTRATION_ACTION_DISMISSAL_COUNT, 0);
            put(SettingKey.PROMOTION_MESSAGE_URL_LAUNCHED, false);
            // HashMap accepts null values, so keys like this one have an explicit null default
            // rather than no entry at all.
            put(SettingKey.SHARED_MASTER_PASSWORD, null);
            put(SettingKey.SCHEDULED_SCAN, false);
            put(SettingKey.SCAN_FREQUENCY, 2);
            put(SettingKey.SCAN_DAY, 6);
            put(SettingKey.SCAN_TIME, "11:11");
            put(SettingKey.INFECTION_STATUS, false);
            put(SettingKey.LAST_ANTIVIRUS_DATABASE_UPDATE_DATE, ZERO_DATE);
            put(SettingKey.ANTI_THEFT_SETUP_SHOWN_AFTER_ACTIVATION, false);
            put(SettingKey.REMOTE_SETTING_FILE_VERSION, null);
            put(SettingKey.SHARED_MASTER_PASSWORD_TYPE, 0);
            put(SettingKey.SHARED_MASTER_PASSWORD_SALT, null);
            put(SettingKey.FCM_CLIENT_ID, null);
            put(SettingKey.FCM_REGISTRATION_APP_VERSION, null);
            put(SettingKey.APP_VERSION, 0);
            put(SettingKey.BROWSER_PLUGIN, 1);
            put(SettingKey.SCAN_STARTED, false);
            put(SettingKey.EMAIL_ADDRESS, null);
            put(SettingKey.TRACKING_ALLOWED, false);
            put(SettingKey.RATE_AND_REVIEW_REQUEST_STATUS, 0);
            put(SettingKey.IS_BOOT_SCAN_ENABLED, false);
            put(SettingKey.SAFE_ACTIVATION_CODE, null);
            put(SettingKey.SAFE_USER_UUID, null);
            put(SettingKey.EXPIRED_DIALOG_LAST_SHOWN_DATE, ZERO_DATE);
            // Evaluated when this object is constructed, so the default is the API level of the
            // device the app is currently running on.
            put(SettingKey.LAST_KNOWN_OS_API_VERSION, Build.VERSION.SDK_INT);
            put(SettingKey.UI_LAUNCHED_ON_EXPIRATION_COUNT, 0);
            put(SettingKey.AV_DATA_USAGE, 1);
            put(SettingKey.SAFE_LICENSE_UUID, null);
            put(SettingKey.DEPRECATED_BLOCK_NEW_APPS, true);
            put(SettingKey.PUSH_CLIENT_ID, null);
            put(SettingKey.WIFI_WARN_NOTIFICATION_SHOWN_PER_DAY_COUNT, 0);
            put(SettingKey.CCR_CLIENT_UUID, null);
            put(SettingKey.CCR_CLIENT_PASSWORD, null);
            put(SettingKey.SCHEDULED_SCAN_PENDING, false);
            put(SettingKey.IS_SAFE_USER_PROFILE_TYPE_CHILD, false);
            put(SettingKey.SAFE_DEVICE_NAME, null);
            put(SettingKey.SAFE_PROFILE_NAME, null);
            put(SettingKey.CUSTOM_TERM_ACCEPTANCE, true);
            put(SettingKey.LAST_COSMOS_SETTINGS_CHECK_DATE, ZERO_DATE);
            put(SettingKey.SETTINGS_VERSION, 1);
            put(SettingKey.TENANT_ID, null);
            put(SettingKey.TENANT_NAME, null);
            put(SettingKey.BACKGROUND_RESTRICTION_NOTIFICATION_SHOWN, ZERO_DATE);
            // The literal is a long to match the long getter and setter used for this key.
            put(SettingKey.HUAWEI_ULTRA_POWER_SHOWN_TIME, 0L);
            put(SettingKey.HUAWEI_ULTRA_POWER_INTRODUCTION_SHOW_TO_USER, false);
            put(SettingKey.HUAWEI_ULTRA_POWER_FOLLOW_UP_SHOW_TO_USER, false);
            put(SettingKey.VPN_TUTORIAL_SEEN, false);
            put(SettingKey.CHROME_LITE_MODE_INSTRUCTIONS_SEEN, false);
            // -1 is the default for this key and for BUILD_ENVIRONMENT, so callers see -1 until a
            // real value is stored.
            put(SettingKey.CORPORATE_REGISTRATION_METHOD, -1);
            put(SettingKey.SAFE_UPDATE_NEEDED, false);
            put(SettingKey.ACTIVATION_DONE_DATE, ZERO_DATE);
            put(SettingKey.SHOULD_SHOW_PRIVACY_PROTECTION_UNLOCKED_DIALOG, false);
            put(SettingKey.SHOULD_PROMOTE_PRIVACY_PROTECTION_IN_MAIN_VIEW, false);
            put(SettingKey.CRITICAL_PERMISSIONS_GRANTED, false);
            put(SettingKey.XIAOMI_GENERIC_INSTRUCTIONS_SHOWN_TO_USER, false);
            put(SettingKey.XIAOMI_FAMILY_RULES_OR_FINDER_INSTRUCTIONS_SHOWN_TO_USER, false);
            put(SettingKey.CORPORATE_ACTIVATION_DETAILS_INFO, null);
            put(SettingKey.SHOULD_SHOW_IN_APP_PUSH_MESSAGES, true);
            // An item wrapping an empty list, so the push message methods below have an item to
            // read and modify on first use.
            put(SettingKey.RECOVERABLE_IN_APP_PUSH_NOTIFICATIONS,
                    new InAppPushMessageSettingItem(new ArrayList<>()));
            // Seed of the notification id counter: the first call to
            // getNextInAppPushNotificationId returns 2000.
            put(SettingKey.INCREMENTING_IN_APP_PUSH_NOTIFICATION_ID, 2000);
            put(SettingKey.BUILD_ENVIRONMENT, -1);
            put(SettingKey.CACHED_SUBSCRIPTION_NUMBER, null);
            put(SettingKey.IS_VPN_PERMISSION_ACCEPTED_BY_USER, false);
        }});
        // Passes every declared key to the base class's key check right after the defaults are
        // installed.
        areSettingsKeysValid(SettingKey.values());
        // Registers this instance so the base class's change notifications reach
        // onSettingsChanged.
        addSettingsChangedListener(this);
        // postValue may be called from any thread and delivers on the main thread later, so
        // observers attached right after construction receive the stored value once the main loop
        // runs.
        isSafeUserProfileTypeChild = new MutableLiveData<>();
        isSafeUserProfileTypeChild.postValue(getIsSafeUserProfileTypeChild());
        shouldClearBrowsingHistory = new MutableLiveData<>();
        shouldClearBrowsingHistory.postValue(getShouldClearBrowsingHistory());
        vpnTutorialSeen = new MutableLiveData<>();
        vpnTutorialSeen.postValue(getBooleanValue(SettingKey.VPN_TUTORIAL_SEEN));
        shouldPromotePrivacyProtectionInMainView = new MutableLiveData<>();
        shouldPromotePrivacyProtectionInMainView.postValue(getShouldPromotePrivacyProtectionInMainView());
        tenantId = new MutableLiveData<>();
        tenantName = new MutableLiveData<>();
    }

    /**
     * Clears the store through the base class but carries two values across it, then refreshes the
     * mirrored flags.
     */
    @Override
    public void reset() {
        // Both values are read before super.reset so they can be written back afterwards; reading
        // them after the reset would give whatever the reset left.
        int currentLastKnownOsApiVersion = getLastKnownOsApiVersion();
        int currentAppVersion = getAppVersion();
        super.reset();
        // Restored through the normal setters, so these writes go through setValue like any other
        // change.
        setLastKnownOsApiVersion(currentLastKnownOsApiVersion);
        setAppVersion(currentAppVersion);

        // Reposts from the stored values so observers see the post-reset state of the four
        // mirrored flags.
        isSafeUserProfileTypeChild.postValue(getIsSafeUserProfileTypeChild());
        shouldClearBrowsingHistory.postValue(getShouldClearBrowsingHistory());
        vpnTutorialSeen.postValue(getBooleanValue(SettingKey.VPN_TUTORIAL_SEEN));
        shouldPromotePrivacyProtectionInMainView.postValue(getShouldPromotePrivacyProtectionInMainView());
    }

    @Override
    public LiveData<Boolean> getIsSafeUserProfileTypeChildLiveData() {
        return isSafeUserProfileTypeChild;
    }

    @Override
    public boolean getHasSignedInToSafeDigiParenting() {
        return getBooleanValue(SettingKey.HAS_SIGNED_IN_TO_SAFE_DIGI_PARENTING);
    }

    @Override
    public boolean getChromeLiteModeInstructionsSeen() {
        return getBooleanValue(SettingKey.CHROME_LITE_MODE_INSTRUCTIONS_SEEN);
    }

    @Override
    public void setChromeLiteModeInstructionsSeen(boolean seen) {
        setValue(SettingKey.CHROME_LITE_MODE_INSTRUCTIONS_SEEN, seen);
    }



    @Override
    public int getLastKnownOsApiVersion() {
        return getIntegerValue(SettingKey.LAST_KNOWN_OS_API_VERSION);
    }

    @Override
    public void setLastKnownOsApiVersion(int value) {
        setValue(SettingKey.LAST_KNOWN_OS_API_VERSION, value);
    }

    /**
     * The key holds an int, not a boolean: any non-zero value means enabled, so the default 1
     * gives true and only 0 gives false.
     */
    @Override
    public boolean isInAppBrowserEnabled() {
        return getIntegerValue(SettingKey.BROWSER_PLUGIN) != 0;
    }

    @Override
    public int getAppVersion() {
        return getIntegerValue(SettingKey.APP_VERSION);
    }

    @Override
    public void setAppVersion(int value) {
        setValue(SettingKey.APP_VERSION, value);
    }

    @Override
    public String getSafeUserUuid() {
        return getStringValue(SettingKey.SAFE_USER_UUID);
    }

    /**
     * Returned as MutableLiveData, so callers can post to it directly as well as observe it;
     * stored TENANT_ID changes are posted here by onSettingsChanged.
     */
    @Override
    public MutableLiveData<String> getTenantIdLiveData() {
        return tenantId;
    }

    @Override
    public MutableLiveData<String> getTenantNameLiveData() {
        return tenantName;
    }

    @Override
    public void setSafeUserUuid(String uuid) {
        setValue(SettingKey.SAFE_USER_UUID, uuid);
    }

    @Override
    public void setSafeLicenseUuid(String uuid) {
        setValue(SettingKey.SAFE_LICENSE_UUID, uuid);
    }

    @Override
    public String getSafeProfileName() {
        return getStringValue(SettingKey.SAFE_PROFILE_NAME);
    }

    @Override
    public void setSafeProfileName(String profileName) {
        setValue(SettingKey.SAFE_PROFILE_NAME, profileName);
    }

    @Override
    public LiveData<Boolean> getShouldClearBrowsingHistoryLiveData() {
        return shouldClearBrowsingHistory;
    }

    @Override
    public boolean getIsSafeUserProfileTypeChild() {
        return getBooleanValue(SettingKey.IS_SAFE_USER_PROFILE_TYPE_CHILD);
    }

    @Override
    public void setIsSafeUserProfileTypeChild(boolean isChild) {
        setValue(SettingKey.IS_SAFE_USER_PROFILE_TYPE_CHILD, isChild);
    }

    @Override
    public void setSafeDeviceName(String deviceName) {
        setValue(SettingKey.SAFE_DEVICE_NAME, deviceName);
    }

    @Override
    public boolean getDeprecatedBlockNewApps() {
        return getBooleanValue(SettingKey.DEPRECATED_BLOCK_NEW_APPS);
    }

    @Override
    public boolean getShouldClearBrowsingHistory() {
        return getBooleanValue(SettingKey.SHOULD_CLEAR_BROWSING_HISTORY);
    }

    @Override
    public void setShouldClearBrowsingHistory(boolean shouldClearBrowsingHistory) {
        setValue(SettingKey.SHOULD_CLEAR_BROWSING_HISTORY, shouldClearBrowsingHistory);
    }

    @Override
    public boolean getIsDeviceComplianceNoteShown() {
        return getBooleanValue(SettingKey.IS_DEVICE_COMPLIANCE_NOTE_SHOWN);
    }

    /**
     * One-way setter: it can only store true; the flag goes back only through reset or a direct
     * setValue on the key.
     */
    @Override
    public void setIsDeviceComplianceNoteShown() {
        setValue(SettingKey.IS_DEVICE_COMPLIANCE_NOTE_SHOWN, true);
    }

    /**
     * Stored as a typed object read back with its class; the default for this key is null, so
     * callers get null until setMobileActivation has stored one.
     */
    @Override
    public DisPsbStatusUpstream.MobileActivation getMobileActivation() {
        return getValue(SettingKey.CORPORATE_ACTIVATION_DETAILS_INFO, DisPsbStatusUpstream.MobileActivation.class);
    }

    @Override
    public void setMobileActivation(DisPsbStatusUpstream.MobileActivation mobileActivation) {
        setValue(SettingKey.CORPORATE_ACTIVATION_DETAILS_INFO, mobileActivation,
                DisPsbStatusUpstream.MobileActivation.class);
    }

    @Override
    public boolean getCorporateActivationInProgress() {
        return getBooleanValue(SettingKey.CORPORATE_ACTIVATION_IN_PROGRESS);
    }

    @Override
    public void setCorporateActivationInProgress(boolean corporateActivationInProgress) {
        setValue(SettingKey.CORPORATE_ACTIVATION_IN_PROGRESS, corporateActivationInProgress);
    }

    @Override
    public long getCorporateActivationTimestamp() {
        return getLongValue(SettingKey.CORPORATE_ACTIVATION_TIMESTAMP);
    }

    @Override
    public void setCorporateActivationTimestamp(long timestamp) {
        setValue(SettingKey.CORPORATE_ACTIVATION_TIMESTAMP, timestamp);
    }

    @Override
    public boolean getSafeUpdateNeeded() {
        return getBooleanValue(SettingKey.SAFE_UPDATE_NEEDED);
    }

    @Override
    public void setSafeUpdateNeeded(boolean value) {
        setValue(SettingKey.SAFE_UPDATE_NEEDED, value);
    }

    /**
     * Returns ZERO_DATE, the epoch instant, until an activation date has been stored.
     */
    @Override
    public Date getActivationDoneDate() {
        return getDateValue(SettingKey.ACTIVATION_DONE_DATE);
    }

    @Override
    public void setActivationDoneDate(Date date) {
        setValue(SettingKey.ACTIVATION_DONE_DATE, date);
    }

    @Override
    public boolean getShouldShowPrivacyProtectionUnlockedDialog() {
        return getBooleanValue(SettingKey.SHOULD_SHOW_PRIVACY_PROTECTION_UNLOCKED_DIALOG);
    }

    @Override
    public void setShouldShowPrivacyProtectionUnlockedDialog(boolean should) {
        setValue(SettingKey.SHOULD_SHOW_PRIVACY_PROTECTION_UNLOCKED_DIALOG, should);
    }

    @Override
    public LiveData<Boolean> getShouldPromotePrivacyProtectionLiveData() {
        return shouldPromotePrivacyProtectionInMainView;
    }

    @Override
    public boolean getShouldPromotePrivacyProtectionInMainView() {
        return getBooleanValue(SettingKey.SHOULD_PROMOTE_PRIVACY_PROTECTION_IN_MAIN_VIEW);
    }

    @Override
    public void setShouldPromotePrivacyProtectionInMainView(boolean should) {
        setValue(SettingKey.SHOULD_PROMOTE_PRIVACY_PROTECTION_IN_MAIN_VIEW, should);
    }

    @Override
    public boolean getIsVpnPermissionAcceptedByUser() {
        return getBooleanValue(SettingKey.IS_VPN_PERMISSION_ACCEPTED_BY_USER);
    }

    @Override
    public void setIsVpnPermissionAcceptedByUser(boolean accepted) {
        setValue(SettingKey.IS_VPN_PERMISSION_ACCEPTED_BY_USER, accepted);
    }

    @Override
    public boolean getCriticalPermissionsGranted() {
        return getBooleanValue(SettingKey.CRITICAL_PERMISSIONS_GRANTED);
    }

    @Override
    public void setCriticalPermissionsGranted(boolean granted) {
        setValue(SettingKey.CRITICAL_PERMISSIONS_GRANTED, granted);
    }

    @Override
    public boolean getXiaomiGenericInstructionsShownToUser() {
        return getBooleanValue(SettingKey.XIAOMI_GENERIC_INSTRUCTIONS_SHOWN_TO_USER);
    }

    @Override
    public void setXiaomiGenericInstructionsShownToUser(boolean shown) {
        setValue(SettingKey.XIAOMI_GENERIC_INSTRUCTIONS_SHOWN_TO_USER, shown);
    }

    @Override
    public boolean getXiaomiFamilyRulesOrFinderInstructionsShownToUser() {
        return getBooleanValue(SettingKey.XIAOMI_FAMILY_RULES_OR_FINDER_INSTRUCTIONS_SHOWN_TO_USER);
    }

    @Override
    public void setXiaomiFamilyRulesOrFinderInstructionsShownToUser(boolean shown) {
        setValue(SettingKey.XIAOMI_FAMILY_RULES_OR_FINDER_INSTRUCTIONS_SHOWN_TO_USER, shown);
    }

    @Override
    public boolean getHuaweiUltraPowerIntroductionShowToUser() {
        return getBooleanValue(SettingKey.HUAWEI_ULTRA_POWER_INTRODUCTION_SHOW_TO_USER);
    }

    @Override
    public void setHuaweiUltraPowerIntroductionShowToUser(boolean shown) {
        setValue(SettingKey.HUAWEI_ULTRA_POWER_INTRODUCTION_SHOW_TO_USER, shown);
    }

    @Override
    public boolean getHuaweiUltraPowerFollowUpShowToUser() {
        return getBooleanValue(SettingKey.HUAWEI_ULTRA_POWER_FOLLOW_UP_SHOW_TO_USER);
    }

    @Override
    public void setHuaweiUltraPowerFollowUpShowToUser(boolean shown) {
        setValue(SettingKey.HUAWEI_ULTRA_POWER_FOLLOW_UP_SHOW_TO_USER, shown);
    }

    @Override
    public long getHuaweiUltraPowerShownTime() {
        return getLongValue(SettingKey.HUAWEI_ULTRA_POWER_SHOWN_TIME);
    }

    @Override
    public void setHuaweiUltraPowerShownTime(long time) {
        setValue(SettingKey.HUAWEI_ULTRA_POWER_SHOWN_TIME, time);
    }

    /**
     * Read-modify-write on the whole item: reads it with its class, adds the message, then stores
     * the modified item back under the same key and class so the change goes through setValue.
     */
    @Override
    public void addRecoverableInAppPushNotification(PushNotificationMessage pushNotification) {
        InAppPushMessageSettingItem recoverableInAppPushMessageSettingItem =
                getValue(SettingKey.RECOVERABLE_IN_APP_PUSH_NOTIFICATIONS,
                        InAppPushMessageSettingItem.class);
        recoverableInAppPushMessageSettingItem.addMessage(pushNotification);
        setValue(SettingKey.RECOVERABLE_IN_APP_PUSH_NOTIFICATIONS,
                recoverableInAppPushMessageSettingItem,
                InAppPushMessageSettingItem.class);
    }

    /**
     * Same read-modify-write pattern as the add method, removing the message whose key equals
     * notificationId from the stored item.
     */
    @Override
    public void removeRecoverableInAppPushNotification(int notificationId) {
        InAppPushMessageSettingItem recoverableInAppPushMessageSettingItem =
                getValue(SettingKey.RECOVERABLE_IN_APP_PUSH_NOTIFICATIONS,
                        InAppPushMessageSettingItem.class);
        recoverableInAppPushMessageSettingItem.removeMessageWithKey(notificationId);
        setValue(SettingKey.RECOVERABLE_IN_APP_PUSH_NOTIFICATIONS,
                recoverableInAppPushMessageSettingItem,
                InAppPushMessageSettingItem.class);
    }

    /**
     * Returns the stored counter and stores the next one; for example, stored 2000 returns 2000
     * and leaves 2001, the next call returns 2001 and leaves 2002.
     */
    @Override
    public int getNextInAppPushNotificationId() {
        // The stored counter wraps back to 2000 once it reaches the maximum int value.
        int currentNotificationId = getIntegerValue(SettingKey.INCREMENTING_IN_APP_PUSH_NOTIFICATION_ID);
        // An int can never exceed MAX_VALUE, so this fires exactly at MAX_VALUE; adding 1 there
        // would overflow to Integer.MIN_VALUE, so the counter is reset to the 2000 seed instead.
        if (currentNotificationId >= Integer.MAX_VALUE) {
            setValue(SettingKey.INCREMENTING_IN_APP_PUSH_NOTIFICATION_ID, 2000);
        } else {
            setValue(SettingKey.INCREMENTING_IN_APP_PUSH_NOTIFICATION_ID, currentNotificationId + 1);
        }
        // The value read before the update is returned, so the stored value is always the id the
        // next call will hand out.
        return currentNotificationId;
    }

    /**
     * Returns the list held by the stored item; with the default item it starts empty.
     */
    @Override
    public ArrayList<PushNotificationMessage> getRecoverableInAppPushNotifications() {
        InAppPushMessageSettingItem recoverableInAppPushMessageSettingItem =
                getValue(SettingKey.RECOVERABLE_IN_APP_PUSH_NOTIFICATIONS,
                        InAppPushMessageSettingItem.class);
        return recoverableInAppPushMessageSettingItem.getSettingItemRecoverableMessages();
    }

    @Override
    public String getTenantId() {
        return getStringValue(SettingKey.TENANT_ID);
    }

    @Override
    public void setTenantId(String tenantId) {
        setValue(SettingKey.TENANT_ID, tenantId);
    }

    @Override
    public String getTenantName() {
        return getStringValue(SettingKey.TENANT_NAME);
    }

    @Override
    public void setTenantName(String tenantName) {
        setValue(SettingKey.TENANT_NAME, tenantName);
    }

    /**
     * Returns -1, the default, until setBuildEnvironment has stored a value.
     */
    @Override
    public int getBuildEnvironment() {
        return getIntegerValue(SettingKey.BUILD_ENVIRONMENT);
    }

    @Override
    public void setBuildEnvironment(int environmentId) {
        setValue(SettingKey.BUILD_ENVIRONMENT, environmentId);
    }

    @Override
    public String getCachedSubscriptionNumber() {
        return getStringValue(SettingKey.CACHED_SUBSCRIPTION_NUMBER);
    }

    @Override
    public void setCachedSubscriptionNumber(String subscriptionNumber) {
        setValue(SettingKey.CACHED_SUBSCRIPTION_NUMBER, subscriptionNumber);
    }

    /**
     * Called with the key that changed; six keys cause a LiveData update, all others are ignored.
     */
    @Override
    public void onSettingsChanged(SettingKey settingKey) {
        // Each matching case reads the value back from the store rather than taking it from the
        // caller, so the post reflects what is actually stored.
        switch (settingKey) {
            case SHOULD_CLEAR_BROWSING_HISTORY:
                shouldClearBrowsingHistory.postValue(getShouldClearBrowsingHistory());
                break;
            case IS_SAFE_USER_PROFILE_TYPE_CHILD:
                isSafeUserProfileTypeChild.postValue(getIsSafeUserProfileTypeChild());
                break;
            case VPN_TUTORIAL_SEEN:
                vpnTutorialSeen.postValue(getBooleanValue(SettingKey.VPN_TUTORIAL_SEEN));
                break;
            case SHOULD_PROMOTE_PRIVACY_PROTECTION_IN_MAIN_VIEW:
                shouldPromotePrivacyProtectionInMainView.postValue(getShouldPromotePrivacyProtectionInMainView());
                break;
            // Only posted here, so tenantId carries a value only after TENANT_ID has been set at
            // least once while this instance exists.
            case TENANT_ID:
                this.tenantId.postValue(getStringValue(SettingKey.TENANT_ID));
                break;
            // This case has no break and continues into default, which does nothing, so the
            // outcome is the same as with a break.
            case TENANT_NAME:
                this.tenantName.postValue(getStringValue(SettingKey.TENANT_NAME));
            // Any key not listed above, including every deprecated key, causes no LiveData update.
            default:
                // no action
        }
    }
}
