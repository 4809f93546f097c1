package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The settings screen's view model (SettingsMainViewModel) as the program builds it: which part of
 * the settings a parent and a child see, the usage-data switch kept by the tracker, and the screens
 * the settings rows open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the app's SecurityApplication does not compile yet
public class SettingsScreenTest {
    private Application app;
    private final List<Navigator.Destination> opened = new ArrayList<>();
    private boolean trackingAllowed = true;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppSettings.PreferencesHolder.instance = new AppSettings.PreferencesHolder(app);
    }

    /** An interface the view models are handed whose answers don't matter here: false, 0, null, empty LiveData. */
    @SuppressWarnings("unchecked")
    private static <T> T inert(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            Class<?> r = method.getReturnType();
            if (r == boolean.class) return Boolean.FALSE;
            if (r == int.class) return 0;
            if (r == long.class) return 0L;
            if (LiveData.class.isAssignableFrom(r)) return new MutableLiveData<>();
            return null;
        });
    }

    /** The analytics tracker, keeping the usage-data choice. */
    private EventTracker tracker() {
        return (EventTracker) Proxy.newProxyInstance(EventTracker.class.getClassLoader(), new Class<?>[]{EventTracker.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "isEnabled": return trackingAllowed;
                        case "setTrackingAllowed": trackingAllowed = (Boolean) args[0]; return null;
                        case "buildPayload": return new JSONObject();
                        default: return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                    }
                });
    }

    private ManualNavigationUseCase navigation() {
        Navigator navigator = (Navigator) Proxy.newProxyInstance(Navigator.class.getClassLoader(), new Class<?>[]{Navigator.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("navigate")) opened.add((Navigator.Destination) args[0]);
                    return method.getName().equals("events") ? new MutableLiveData<>() : null;
                });
        return new ManualNavigationUseCase(navigator);
    }

    private SettingsMainViewModel settings() {
        ProductFeatures features = inert(ProductFeatures.class);
        Provisioning provisioning = inert(Provisioning.class);
        AppSettings2 appSettings2 = inert(AppSettings2.class);
        ViewConfigChecker fate = new ViewConfigChecker(features);
        EventTracker tracker = tracker();
        return new SettingsMainViewModel(new TrackingAction(tracker), new SetTrackingAllowedUseCase(tracker),
                new UserTypeProvider(new AppSettings(inert(PackageInstallListener.class))), new AppSettings(inert(PackageInstallListener.class)),
                navigation(), new MediaMetadataChecker(features), new ProvisioningStateReporter(inert(AccountStore.class), features),
                new ProtectionStatusSource(inert(AntiVirusEngine.class), features, provisioning, fate),
                new ClockSource(inert(PrivacySettings.class), features, provisioning, fate, new UserProfileController(appSettings2)),
                new LicenseGroupObserver(new ObserveGroupUseCase(inert(FreaGroupSource.class),
                        new SubscriptionConsistencyChecker(inert(FreaGroupSource.class), provisioning, tracker)),
                        features, null, appSettings2, provisioning, fate),
                null, new ExternalTargetQuery(), tracker, false);
    }

    /** Lets the use cases (on background threads) post their answers to the main thread. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void aParentSeesThePermissionPartAndAChildTheUninstallNote() throws Exception {
        SettingsMainViewModel parent = settings();
        parent.getPermissionGroupMode().observeForever(mode -> { }); // the screen observes it
        settle();
        assertEquals(Boolean.TRUE, parent.getPermissionGroupMode().getValue());

        AppSettings.PreferencesHolder.instance.preferences.edit().putBoolean("child_user", true).commit();
        SettingsMainViewModel child = settings();
        child.getPermissionGroupMode().observeForever(mode -> { });
        settle();
        assertEquals(Boolean.FALSE, child.getPermissionGroupMode().getValue());
    }

    @Test
    public void theUsageDataSwitchIsKeptByTheTracker() throws Exception {
        SettingsMainViewModel viewModel = settings();
        viewModel.getNotificationsEnabled().observeForever(enabled -> { }); // the screen observes it
        settle();
        assertEquals(Boolean.TRUE, viewModel.getNotificationsEnabled().getValue());

        viewModel.setNotificationsEnabled(false);
        assertFalse(trackingAllowed);
        viewModel.refresh();
        settle();
        assertEquals(Boolean.FALSE, viewModel.getNotificationsEnabled().getValue());
    }

    @Test
    public void settingsRowsOpenTheirFeaturesSettings() throws Exception {
        SettingsMainViewModel viewModel = settings();
        viewModel.onAvSettingsClicked();
        viewModel.onFinderSettingsClicked();
        viewModel.onPrivacySettingsClicked();
        viewModel.onSwitchUserClicked();
        assertEquals(List.of(ScreenId.SETTINGS_AV, ScreenId.SETTINGS_FINDER, ScreenId.SETTINGS_PRIVACY,
                ScreenId.SWITCH_USER_LOGIN_VIEW), opened);
    }
}
