package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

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
 * Finder settings (FinderSettingsFragment's view model, FinderViewModel, over the finder store the
 * product binds, FinderStateHolder): the main switch turned on for the first time while a finder
 * permission is missing opens the finder's permission dialog, once; the toggle is tracked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the app's SecurityApplication does not compile yet
public class ZzFinderFragmentProbe {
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
     * PinLockController: not in the build yet) would read it: location not granted, device admin off.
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

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static <T> T observed(LiveData<T> data) {
        data.observeForever(value -> { });
        return data.getValue();
    }

    @Test
    public void fragmentOpens() throws Exception {
        FinderViewModel vm = viewModel();
        EventTracker tr = tracker();
        org.koin.core.module.Module module = new org.koin.core.module.Module();
        module.indexPrimaryType(new org.koin.core.instance.FactoryInstanceFactory<>(new org.koin.core.definition.BeanDefinition<>(
            org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FinderViewModel.class), null,
            (kotlin.jvm.functions.Function2) (a, b) -> vm, org.koin.core.definition.Kind.Factory, (java.util.List) kotlin.collections.CollectionsKt.emptyList())));
        module.indexPrimaryType(new org.koin.core.instance.FactoryInstanceFactory<>(new org.koin.core.definition.BeanDefinition<>(
            org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EventTracker.class), null,
            (kotlin.jvm.functions.Function2) (a, b) -> tr, org.koin.core.definition.Kind.Factory, (java.util.List) kotlin.collections.CollectionsKt.emptyList())));
        org.koin.core.KoinApplication ka = org.koin.core.KoinApplication.Companion.init();
        ka.modules(module);
        org.koin.core.context.GlobalContext.INSTANCE.startKoin(ka);
        try {
            androidx.fragment.app.FragmentActivity act = org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
            act.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
            FinderSettingsFragment f = new FinderSettingsFragment();
            act.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
            settle();
            android.view.View root = f.getView();
            android.widget.Switch sw = root.findViewById(com.telteno.ms.swisscom.sa.R.id.main_setting_header).findViewById(com.telteno.ms.swisscom.sa.R.id.setting_switch);
            android.widget.TextView title = root.findViewById(com.telteno.ms.swisscom.sa.R.id.main_setting_header).findViewById(com.telteno.ms.swisscom.sa.R.id.setting_title);
            System.out.println("PROBE title=" + title.getText() + " checked=" + sw.isChecked() + " enabled=" + sw.isEnabled());
            android.widget.TextView hdr = root.findViewById(com.telteno.ms.swisscom.sa.R.id.finder_permissions_header);
            System.out.println("PROBE header=" + hdr.getText() + " button=" + root.findViewById(com.telteno.ms.swisscom.sa.R.id.allow_permissions_button).getVisibility());
            sw.setPressed(true);
            sw.performClick();
            settle();
            System.out.println("PROBE after click title=" + title.getText() + " checked=" + sw.isChecked() + " nav=" + navigator.events().getValue() + " button=" + root.findViewById(com.telteno.ms.swisscom.sa.R.id.allow_permissions_button).getVisibility() + " tracked=" + tracked.size());
        } finally {
            org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        }
    }
}
