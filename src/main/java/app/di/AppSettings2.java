package app.di;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telteno.ucf.interfaces.dis.DisPsbStatusUpstream;
import com.telteno.ucf.interfaces.inapppushmessaging.PushNotificationMessage;

import java.util.ArrayList;
import java.util.Date;

/**
 * Settings interface with plain getters and setters. Login, opt-in and blocked state can also be
 * watched as LiveData. The token and subscription id are exposed as ObservableValue.
 */
public interface AppSettings2 {
    void setVersion(int version);

    String getAuthToken();

    Date getLastSync();

    /**
     * Milliseconds held in a long, the same type that setTimestamp and setLastCheckMillis take.
     */
    long getLastCheckMillis();

    String getLocale();

    boolean isDirty();

    /**
     * Returns an ArrayList. addPendingMessage adds one message at a time.
     */
    ArrayList<PushNotificationMessage> getPendingMessages();

    LiveData<Boolean> observeLoggedIn();

    LiveData<Boolean> observeOptIn();

    void setTimestamp(long ts);

    long getTimestamp();

    void setRegion(String region);

    void setDeviceToken(String token);

    void setUserId(String userId);

    void setAuthToken(String authToken);

    void setDeviceName(String deviceName);

    void setExpiryDate(Date expiry);

    void setEmail(String email);

    void setVerified(boolean verified);

    void setCompliant(boolean compliant);

    void setLocked(boolean locked);

    void setAutoUpdate(boolean autoUpdate);

    void setAutoLogin(boolean autoLogin);

    void setMarketingConsent(boolean consent);

    void setFirstRun(boolean firstRun);

    void setTrialUsed(boolean trialUsed);

    void setRetryCount(int retryCount);

    void setNotified(boolean notified);

    void setErrorCount(int errorCount);

    void setDebug(boolean debug);

    void setOnboarded(boolean onboarded);

    void setLaunchCount(int launchCount);

    void setLastCheckMillis(long lastCheckMillis);

    void setActive(boolean active);

    void setNotificationsEnabled(boolean notificationsEnabled);

    void addPendingMessage(PushNotificationMessage message);

    int getVersionCode();

    int getSchemaVersion();

    String getSubscriptionId();

    boolean isLoggedIn();

    boolean isRegistered();

    boolean isVerified();

    boolean isPaused();

    boolean isSyncEnabled();

    boolean isPremium();

    boolean isLocked();

    boolean isCompliant();

    boolean isTrialActive();

    boolean hasMarketingConsent();

    boolean isUpdateRequired();

    boolean isBlocked();

    int getLaunchCount();

    void setLanguage(String value);

    int getErrorCount();

    boolean isOptedIn();

    MutableLiveData<String> observeToken();

    /**
     * reset and clearSession are declared as two separate operations.
     */
    void reset();

    boolean isFirstRun();

    String getEmail();

    /**
     * Stored and read back using the DisPsbStatusUpstream.MobileActivation type.
     */
    void setMobileActivation(DisPsbStatusUpstream.MobileActivation mobileActivation);

    DisPsbStatusUpstream.MobileActivation getMobileActivation();

    String getCountry();

    boolean isReady();

    LiveData<Boolean> observeBlocked();

    void clearSession();

    MutableLiveData<String> observeSubscriptionId();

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
