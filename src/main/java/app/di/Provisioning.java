package app.di;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.work.WorkInfo;

import com.telteno.ucf.interfaces.provisioning.VpnServiceInfoData;
import com.telteno.ucf.pedestal.interfaces.provisioning.ServiceState;

import java.util.Date;

/**
 * The licence and subscription side of the app, looked up through Koin by this type and
 * implemented by com.telteno.ucf.provisioning.ProvisioningManager.
 */
public interface Provisioning extends BaseListener, Refreshable {

    LiveData<License> getExpirationInfo();

    LiveData<ServiceState> getSubscriptionStatus();

    LiveData<ServiceState> getServiceState();

    LiveData<Result<Integer>> getUpdaterStatus();

    LiveData<Date> getExpiryDate();

    LiveData<OfferingDetails> getOfferings();

    String getSubscriptionNumber();

    void setSubscriptionNumber(String subscriptionNumber);

    String getTheftResponseKeyword();

    String getKey();

    String getGoogleCloudSenderId();

    void sendClientId(String clientId);

    void observeFinderResponse(Observer<WorkInfo> observer, String response);

    void resetAll();

    void subscribe(io.reactivex.rxjava3.core.Observer<Result<SubscriptionStatusData>> observer);

    void setUpdaterStatus(int updaterStatus);

    void onPrivacyConfigChanged(PrivacyConfig upgradeInfo);

    boolean isActivated();

    boolean isExpired();

    void subscribeVpnServiceInfo(io.reactivex.rxjava3.core.Observer<Result<VpnServiceInfoData>> observer);
}
