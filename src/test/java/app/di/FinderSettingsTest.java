package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Finder settings, the view model's rules (FinderViewModel over the finder store the product binds, FinderStateHolder;
 * the screen in the running app: FinderFromStartTest): the permission dialog opens on the first turn-on only, not on
 * turning off; the allow button shows while a permission is missing and always opens the dialog; the toggle is tracked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // no app start: the test builds the view model over the device state it sets
public class FinderSettingsTest {
    private Application app;
    private UrlLaunchEventSource navigator;
    private final List<List<Object>> tracked = new ArrayList<>();

    @SuppressWarnings("unchecked")
    private static <T> T inert(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> method.getReturnType() == boolean.class ? Boolean.FALSE : null);
    }

    /** The tracker the view model is handed: keeps the events it is sent. */
    private EventTracker tracker() {
        return (EventTracker) Proxy.newProxyInstance(EventTracker.class.getClassLoader(), new Class<?>[]{EventTracker.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("trackEvent")) {
                        tracked.add(Arrays.asList(args));
                    }
                    return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                });
    }

    /**
     * The device's state where the app's permission store and device admin controller (PermissionManager,
     * PinLockController) would read it from the device: location not granted, device admin off.
     */
    private static FileStore permissions() {
        return (FileStore) Proxy.newProxyInstance(FileStore.class.getClassLoader(), new Class<?>[]{FileStore.class},
                (proxy, method, args) -> method.getName().equals("getPermission")
                        ? new PermissionState((AndroidPermission) args[0], PermissionStatus.NOT_GRANTED) : null);
    }

    private static DeviceAdmin deviceAdmin() {
        MutableLiveData<Boolean> active = new MutableLiveData<>(Boolean.FALSE);
        return (DeviceAdmin) Proxy.newProxyInstance(DeviceAdmin.class.getClassLoader(), new Class<?>[]{DeviceAdmin.class},
                (proxy, method, args) -> method.getName().equals("observeActive") ? active
                        : method.getReturnType() == boolean.class ? Boolean.FALSE : null);
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        SafeSettings settings = new SafeSettings(app);
        navigator = new UrlLaunchEventSource(app, new SettingsStringTask(inert(ServiceController.class), settings));
    }

    private FinderViewModel viewModel() {
        SafeSettings settings = new SafeSettings(app);
        AccountStore finder = new FinderStateHolder();
        ManualNavigationUseCase navigate = new ManualNavigationUseCase(navigator);
        return new FinderViewModel(new LocatePermissionUseCase(permissions()), new LocationEnabledUseCase(finder),
                new ActiveFinderUseCase(finder), new DeviceAdminEnabledUseCase(deviceAdmin()), navigate,
                new FeedbackFinderAction(finder), new UserProfileController(settings), new HasFinderEverBeenTurnedOnUseCase(finder),
                new ProvisioningStateReporter(finder, new ServiceConfigImpl(app)), tracker(),
                new XiaomiInstructionsUseCase(settings, new GlobalKeyTimeoutAction(), new UserTypeProvider(new AppSettings(null)),
                        finder, navigate, new ContextGroupAction(app)));
    }

    private static <T> T observed(LiveData<T> data) {
        data.observeForever(value -> { });
        return data.getValue();
    }

    @Test
    public void theDialogOpensOnTheFirstTurnOnOnlyAndNotOnTurningOff() throws Exception {
        FinderViewModel viewModel = viewModel();
        observed(viewModel.getCombinedState());
        AppKoin.settle();

        viewModel.setFinderEnabled(false);
        AppKoin.settle();
        assertNull(navigator.events().getValue());
        assertEquals(Boolean.FALSE, viewModel.getCombinedState().getValue());

        viewModel.setFinderEnabled(true);
        AppKoin.settle();
        assertEquals(new Navigator.NavigationEvent(ScreenId.FINDER_PERMISSION_DIALOG, Navigator.TriggerMode.MANUAL, null),
                navigator.events().getValue());
        // Switch on with the device admin and location missing: the screen shows its allow button; the toggle is tracked.
        assertEquals(Boolean.TRUE, viewModel.getCombinedState().getValue());
        List<Object> event = tracked.get(tracked.size() - 1);
        assertEquals("settings_finder_view", event.get(0));
        assertEquals("finder_main_switch_toggled_action", event.get(1));
        viewModel.setFinderEnabled(false);
        AppKoin.settle();
        Navigator.NavigationEvent before = navigator.events().getValue();
        viewModel.setFinderEnabled(true);
        AppKoin.settle();
        // Turned on before: the same event object, no new navigation.
        assertSame(before, navigator.events().getValue());

        // The allow button opens the dialog whenever it is pressed.
        viewModel.onAllowPermissions();
        AppKoin.settle();
        assertNotSame(before, navigator.events().getValue());
        assertEquals(ScreenId.FINDER_PERMISSION_DIALOG, navigator.events().getValue().target);
    }
}
