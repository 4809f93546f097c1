/*
 * Declares a listener-based store for a provisioned profile, with lookups of its id, name,
 * provisioning and active state, several activate and cancel overloads, and LiveData streams for
 * service state, expiry, offering, license and an integer result. Asynchronous loads report
 * through RxJava observers, while one activate overload takes an androidx Observer of WorkInfo.
 */
package app.di;

import androidx.lifecycle.LiveData;

import com.telteno.ucf.interfaces.provisioning.VpnServiceInfoData;
import com.telteno.ucf.pedestal.interfaces.provisioning.ServiceState;

import java.util.Date;
import androidx.work.WorkInfo;
import androidx.lifecycle.Observer;

public interface ProfileStore extends BaseListener {
    void loadVpnInfo(final io.reactivex.rxjava3.core.Observer<Result<VpnServiceInfoData>> p0);

    boolean isProvisioned();

    void activate();

    void activate(final String p0);

    String getProfileId();

    String cancel();

    String getName();

    void cancel(final String p0);

    String cancelAll();

    void activate(final Observer<WorkInfo> p0, final String p1);

    void activate(final io.reactivex.rxjava3.core.Observer<Result<SubscriptionStatusData>> p0);

    void refresh();

    boolean isActive();

    LiveData<ServiceState> observeState();

    LiveData<ServiceState> observeServiceState();

    LiveData<Date> observeExpiry();

    LiveData<OfferingDetails> observeOffering();

    LiveData<License> observeLicense();

    LiveData<Result<Integer>> observeResult();
}
