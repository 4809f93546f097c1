package app.di;

import androidx.lifecycle.LiveData;

import com.telteno.ucf.interfaces.provisioning.VpnServiceInfoData;

import io.reactivex.rxjava3.core.Observer;

import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * The privacy (VPN) feature as the rest of the app sees it: looked up through Koin by this type and
 * implemented by VpnSessionController, which keeps its stored values in PrivacySettings2.
 */
public interface PrivacySettings extends Refreshable {

    ConnectionState2 getConnectionState();

    boolean isProvisioned();

    void setProvisioned(boolean provisioned);

    boolean isAvailable();

    boolean isEnabled();

    void setEnabled(boolean enabled);

    void setMode(int mode);

    Boolean getState();

    Long getTimeout();

    void onEvent();

    void update();

    void setReadOnly(boolean readOnly);

    void revokeConsent();

    void setConsentEnabled(boolean enabled);

    LiveData<Boolean> getConsentEnabled();

    LiveData<Boolean> getConsentState();

    /**
     * The privacy token (the sub-licence's shared secret): stored by storeToken, isTokenReceived
     * tells whether one has been stored.
     */
    void storeToken(String token);

    boolean isTokenReceived();

    String getPrivacyProfileId();

    void setPrivacyProfileId(String profileId);

    String getPrivacyProfileVersion();

    void setPrivacyProfileVersion(String profileVersion);

    void setServiceInfo(VpnServiceInfoData data);

    void setTrackingProtection(boolean enabled, boolean volumeChanged);

    void setHttpsOnly(boolean enabled, boolean volumeChanged);

    void setTrustedWifiSsids(Set<String> wifiSSIDs);

    /** Stores the list of site ids that may be offered. */
    void setSites(List<String> sites);

    List<PrivacySite> allSites();

    PrivacySite currentSite();

    PrivacySite siteById(String siteId);

    PrivacySite getResultSite();

    List<String> getStringList();

    LiveData<Boolean> observeEnabled();

    LiveData<Boolean> getLiveState();

    LiveData<Boolean> getActiveLiveData();

    LiveData<Boolean> getStatusLiveData();

    LiveData<Boolean> getFeatures();

    boolean hasExtras();

    LiveData<Boolean> getExtras();

    LiveData<Boolean> getSearch();

    LiveData<Boolean> getFlag();

    LiveData<Date> getConnectedSince();

    LiveData<StatisticsStatus> getStatistics();

    LiveData<TrustedWifiStatus> observeTrustedWifiStatus();

    void observeStatus(Observer<Object> observer);

    void observeTimeouts(Observer<Object> observer);

    void observeErrors(Observer<Object> observer);

    void subscribe(Observer<Object> observer);
}
