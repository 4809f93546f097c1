/*
 * Declares a broad store built on ToggleableSettings covering the session token and refresh,
 * sign-in, connection and sync state, privacy sites and groups, VPN info and errors, statistics
 * and lifecycle calls. Reads come in three forms: plain getters, LiveData streams for observing
 * changes, and RxJava observers that receive a Result when an asynchronous load finishes. Many
 * operations share the names cancel and cancelAll and differ only by parameter types, so each call
 * site selects its overload by argument type.
 */
package app.di;

import io.reactivex.rxjava3.core.Observer;

import android.widget.ImageView;

import androidx.lifecycle.LiveData;

import com.telteno.ucf.interfaces.privacy.TrackingStatisticsStatus;
import com.telteno.ucf.interfaces.provisioning.VpnServiceInfoData;

import java.util.Date;
import java.util.List;
import java.util.Set;
import kotlin.Unit;

public interface StoreDao extends ToggleableSettings {
    String cancel();

    void setSessionToken(final String p0);

    void refreshSession(final Observer<Result<Unit>> p0);

    void setFlags(final boolean p0, final boolean p1);

    ConnectionState2 getConnectionState();

    LiveData<Boolean> observeLoggedIn();

    void clearCache();

    /**
     * With overloads for a List and a Set, a bare null argument is ambiguous and will not compile
     * without a cast.
     */
    void saveIds(final List<String> p0);

    void saveIds(final Set<String> p0);

    void loadConnectionState(final Observer<Result<ConnectionState2>> p0);

    void setOptions(final boolean p0, final boolean p1);

    boolean isPremium();

    boolean isSiteBlocked(final String p0);

    PrivacySite getPrivacySite();

    void loadPrivacySite(final Observer<Result<ResultCode2>> p0);

    LiveData<Date> observeLastUpdate();

    List<SiteGroup> getSiteGroups();

    List<String> getSiteIds();

    List<PrivacySite> getSites();

    void setVpnInfo(final VpnServiceInfoData p0);

    void setCountry(final String p0);

    long getLastSyncTime();

    LiveData<StatisticsStatus> observeStatistics();

    void loadTimestamp(final Observer<Result<Long>> p0);

    void setEnabled(final boolean p0);

    LiveData<Boolean> observeSyncing();

    void cancel(final boolean p0, final boolean p1);

    LiveData<Boolean> observeReady();

    PrivacySite getSite(final String p0);

    void loadVpnError(final Observer<Result<VpnErrorReason>> p0);

    LiveData<TrustedWifiStatus> observeWifiStatus();

    LiveData<Boolean> observeEnabled();

    void setVisibility(final boolean p0, final boolean p1);

    void updateName(final String p0);

    void sync(final Observer<Result<Unit>> p0);

    void onSessionDestroyed();

    void onEvent();

    void reload();

    void start();

    void stop();

    void reset();

    void invalidate();

    void release();

    boolean isAvailable();

    boolean isLoaded();

    void cancel(final int p0);

    void cancel(final String p0);

    void cancel(final String p0, final ImageView p1);

    /**
     * Unlike most observers here, this one receives the site list directly rather than wrapped in
     * a Result.
     */
    void cancel(final Observer<List<PrivacySite>> p0);

    void cancel(final boolean p0);

    PrivacySite cancelAll();

    void cancelAll(final Observer<Result<PrivacySite>> p0);

    boolean isDefault();

    LiveData<Date> observeDate();

    void notify(final Observer<Result<SubscriptionStatus>> p0);

    TrackingStatisticsStatus read();

    String write();
}
