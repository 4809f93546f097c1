/*
 * Declares a settings store made mostly of getter and setter pairs for safe user, license, tenant,
 * activation, permission, update and browsing-history values, plus flags recording whether
 * device-specific instruction screens were shown. A few values are also offered as LiveData, and
 * tenant id and tenant name as MutableLiveData, for observers. Recoverable in-app push
 * notifications are kept as a list with separate add and remove calls. A reset call is declared
 * alongside the individual setters.
 */
package app.di;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telteno.ucf.interfaces.dis.DisPsbStatusUpstream;
import com.telteno.ucf.interfaces.inapppushmessaging.PushNotificationMessage;

import java.util.ArrayList;
import java.util.Date;

public interface AppSettings2 {
    void setAppVersion(int version);

    String getSafeUserUuid();

    Date getActivationDoneDate();

    long getCorporateActivationTimestamp();

    String getSafeProfileName();

    boolean getShouldClearBrowsingHistory();

    /** Links open in the app's own browser (else in the phone's browser). */
    boolean isInAppBrowserEnabled();

    /**
     * The messages come back as a concrete ArrayList; addRecoverableInAppPushNotification and
     * removeRecoverableInAppPushNotification are the calls this interface declares for changing
     * them.
     */
    ArrayList<PushNotificationMessage> getRecoverableInAppPushNotifications();

    LiveData<Boolean> getIsSafeUserProfileTypeChildLiveData();

    LiveData<Boolean> getShouldPromotePrivacyProtectionLiveData();

    void setSafeProfileName(String region);

    void setSafeLicenseUuid(String token);

    void setSafeUserUuid(String userId);

    void setTenantId(String authToken);

    void setSafeDeviceName(String deviceName);

    void setActivationDoneDate(Date expiry);

    void setTenantName(String email);

    void setIsVpnPermissionAcceptedByUser(boolean verified);

    void setCriticalPermissionsGranted(boolean compliant);

    void setIsSafeUserProfileTypeChild(boolean locked);

    void setSafeUpdateNeeded(boolean autoUpdate);

    void setLastKnownOsApiVersion(int retryCount);

    void setChromeLiteModeInstructionsSeen(boolean notified);

    void setBuildEnvironment(int errorCount);

    void setShouldClearBrowsingHistory(boolean debug);

    void setShouldShowPrivacyProtectionUnlockedDialog(boolean onboarded);

    /**
     * Removal is keyed by an int, not by the PushNotificationMessage object that
     * addRecoverableInAppPushNotification takes.
     */
    void removeRecoverableInAppPushNotification(int launchCount);

    void setCorporateActivationTimestamp(long lastCheckMillis);

    void setCorporateActivationInProgress(boolean active);

    void setShouldPromotePrivacyProtectionInMainView(boolean notificationsEnabled);

    void addRecoverableInAppPushNotification(PushNotificationMessage message);

    int getAppVersion();

    int getLastKnownOsApiVersion();

    String getCachedSubscriptionNumber();

    boolean getHasSignedInToSafeDigiParenting();

    boolean getIsVpnPermissionAcceptedByUser();

    boolean getChromeLiteModeInstructionsSeen();

    boolean getCorporateActivationInProgress();

    boolean getCriticalPermissionsGranted();

    boolean getIsSafeUserProfileTypeChild();

    boolean getIsDeviceComplianceNoteShown();

    boolean getSafeUpdateNeeded();

    boolean getDeprecatedBlockNewApps();

    int getNextInAppPushNotificationId();

    void setCachedSubscriptionNumber(String value);

    int getBuildEnvironment();

    boolean getShouldPromotePrivacyProtectionInMainView();

    /**
     * Returned as MutableLiveData, so any caller holding it can set the tenant id stream directly,
     * unlike the read-only LiveData getters.
     */
    MutableLiveData<String> getTenantIdLiveData();

    void reset();

    String getTenantName();

    /**
     * Takes the MobileActivation nested in DisPsbStatusUpstream, the same upstream type
     * AccessOverrideStore receives in notifyPsbStatus.
     */
    void setMobileActivation(DisPsbStatusUpstream.MobileActivation mobileActivation);

    DisPsbStatusUpstream.MobileActivation getMobileActivation();

    String getTenantId();

    boolean getShouldShowPrivacyProtectionUnlockedDialog();

    LiveData<Boolean> getShouldClearBrowsingHistoryLiveData();

    /**
     * Takes no value, unlike the other setters; the flag is read back through
     * getIsDeviceComplianceNoteShown.
     */
    void setIsDeviceComplianceNoteShown();

    /**
     * Also MutableLiveData, so the tenant name stream can be written by whoever obtains it.
     */
    MutableLiveData<String> getTenantNameLiveData();

    boolean getXiaomiGenericInstructionsShownToUser();

    void setXiaomiGenericInstructionsShownToUser(boolean shown);

    boolean getXiaomiFamilyRulesOrFinderInstructionsShownToUser();

    void setXiaomiFamilyRulesOrFinderInstructionsShownToUser(boolean shown);

    boolean getHuaweiUltraPowerIntroductionShowToUser();

    void setHuaweiUltraPowerIntroductionShowToUser(boolean shown);

    boolean getHuaweiUltraPowerFollowUpShowToUser();

    void setHuaweiUltraPowerFollowUpShowToUser(boolean shown);

    long getHuaweiUltraPowerShownTime();

    void setHuaweiUltraPowerShownTime(long time);
}
