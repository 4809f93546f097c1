package app.di;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.core.Observer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

/**
 * The safe browsing screen's state (SafeBrowsingViewModel): what the screen shows follows the
 * subscription, the VPN's connection, the privacy feature's availability and the default-browser
 * check; its count adds the VPN's blocked sites to the ones the safe browser blocked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SafeBrowsingScreenStateTest {
    private final Map<String, MutableLiveData<Object>> liveData = new HashMap<>();
    private Observer<Result<ConnectionState2>> connection;
    private boolean defaultBrowserElsewhere;
    private MutableLiveData<SubscriptionState> subscription;

    /** An interface whose LiveData getters hand out one LiveData each (kept by method name). */
    @SuppressWarnings("unchecked")
    private <T> T stub(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            Class<?> returns = method.getReturnType();
            if (method.getName().equals("observeConnectionState")) {
                connection = (Observer<Result<ConnectionState2>>) args[0];
                return null;
            }
            if (method.getName().equals("isNotDefaultBrowser")) {
                return defaultBrowserElsewhere;
            }
            if (LiveData.class.isAssignableFrom(returns)) {
                return liveData.computeIfAbsent(type.getSimpleName() + "." + method.getName(), k -> new MutableLiveData<>());
            }
            if (returns == boolean.class) {
                return Boolean.FALSE;
            }
            if (returns == long.class) {
                return 0L;
            }
            return returns == int.class ? (Object) 0 : null;
        });
    }

    private SafeBrowsingViewModel viewModel;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        PrivacySettings privacy = stub(PrivacySettings.class);
        ProductFeatures features = stub(ProductFeatures.class);
        AppSettings2 appSettings = stub(AppSettings2.class);
        UserProfileController profile = new UserProfileController(appSettings);
        subscription = new MutableLiveData<>(SubscriptionState.Valid);
        SubscriptionStatusSource subscriptionSource = stub(SubscriptionStatusSource.class);
        liveData.put("SubscriptionStatusSource.subscriptionState", (MutableLiveData) subscription);
        ManualNavigationUseCase navigate = new ManualNavigationUseCase(stub(Navigator.class));
        PrivacyConsentUpdater toggleVpn = new PrivacyConsentUpdater(privacy,
                new VpnTimestampReporter(stub(CosmosClient.class), new UserTypeProvider(new AppSettings(null)),
                        stub(Clock2.class), new PrivacyHandler(privacy)),
                appSettings, navigate);
        DefaultBrowserApi browsers = stub(DefaultBrowserApi.class);
        viewModel = new SafeBrowsingViewModel(app, new PrivacyStatusStore(privacy, stub(SessionStore2.class)),
                new ObservePrivacyStatusUseCase(privacy), new SyncWorker(browsers, privacy),
                new ActivityLauncherHandler(stub(ServiceController.class)), new DefaultBrowserSetter(browsers),
                new ClockSource(privacy, features, stub(Provisioning.class), new ViewConfigChecker(features), profile),
                toggleVpn, navigate, false, subscriptionSource, profile, stub(EventTracker.class));
        viewModel.uiStateLiveData().observeForever(state -> { });
        viewModel.blockCountLiveData().observeForever(count -> { });
        // The privacy feature reports its state (off), which makes its availability known.
        liveData.get("PrivacySettings.getActiveLiveData").setValue(Boolean.FALSE);
        settle();
    }

    private static void settle() {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theStateFollowsVpnConnectionAndSubscription() {
        // No VPN, the privacy feature not available and no default-browser warning: protected in
        // the safe browser only.
        defaultBrowserElsewhere = true;
        viewModel.checkDefaultBrowserWarning();
        connection.onNext(new Result.Success<>(ConnectionState2.DISCONNECTED));
        settle();
        assertEquals(SafeBrowsingViewModel.UiState.BROWSING_SECURED_ON_SB_ONLY, viewModel.uiStateLiveData().getValue());

        connection.onNext(new Result.Success<>(ConnectionState2.CONNECTED));
        settle();
        assertEquals(SafeBrowsingViewModel.UiState.ALL_BROWSERS_SECURED, viewModel.uiStateLiveData().getValue());

        subscription.setValue(SubscriptionState.Expired);
        settle();
        assertEquals(SafeBrowsingViewModel.UiState.SUBSCRIPTION_INVALID, viewModel.uiStateLiveData().getValue());
    }

    @Test
    public void theDefaultBrowserWarningShowsWhileTheAppIsTheDefaultBrowserWithoutVpn() {
        defaultBrowserElsewhere = false;
        viewModel.checkDefaultBrowserWarning();
        connection.onNext(new Result.Success<>(ConnectionState2.DISCONNECTED));
        settle();
        assertEquals(SafeBrowsingViewModel.UiState.DEFAULT_BROWSER_WARNING_REQUIRED, viewModel.uiStateLiveData().getValue());
    }

    @Test
    public void theBlockCountAddsTheVpnsBlocksToTheSafeBrowsers() {
        liveData.get("PrivacySettings.getStatistics").setValue(new StatisticsStatus(0L, 3L, 7L));
        liveData.get("SessionStore2.getUnsafeSitesLiveData").setValue(2L);
        settle();
        assertEquals(Long.valueOf(5L), viewModel.blockCountLiveData().getValue());
    }
}
