package app.di;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;

/**
 * Welcome: the log-in action leads on to the login screen (LOGIN_VIEW) and create-account to its
 * screen, through the app's navigator; the built-in description is picked by the tenant rule
 * (TenantIdResolver: no tenant, or one on its list, counts as the customized build).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the app's SecurityApplication does not compile yet
public class WelcomeViewModelTest {
    private Application app;
    private UrlLaunchEventSource navigator;
    private SafeSettings settings;

    /** The attribution and tracker the view model is handed; nothing here depends on what they do. */
    @SuppressWarnings("unchecked")
    private static <T> T inert(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> method.getReturnType() == boolean.class ? Boolean.FALSE : null);
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        settings = new SafeSettings(app);
        navigator = new UrlLaunchEventSource(app, new SettingsStringTask(inert(ServiceController.class), settings));
    }

    private WelcomeViewModel viewModel() {
        TenantIdResolver isFsCustomization = new TenantIdResolver(new CaptionStateProvider(settings),
                new PostListeners(new ServiceConfigImpl(app)));
        return new WelcomeViewModel(inert(AttributionApi.class), new ManualNavigationUseCase(navigator), isFsCustomization, "",
                inert(EventTracker.class));
    }

    private static <T> T await(LiveData<T> data) throws InterruptedException {
        data.observeForever(value -> { });
        for (int i = 0; i < 200 && data.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return data.getValue();
    }

    @Test
    public void logInLeadsOnToTheLoginScreen() {
        WelcomeViewModel viewModel = viewModel();
        viewModel.onLogInClicked();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new Navigator.NavigationEvent(ScreenId.LOGIN_VIEW, Navigator.TriggerMode.MANUAL, null), navigator.events().getValue());
        viewModel.onCreateAccountClicked();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ScreenId.CREATE_ACCOUNT_VIEW, navigator.events().getValue().target);
    }

    @Test
    public void tenantRulePicksTheDescription() throws Exception {
        // No tenant in the settings or the build: the customized description.
        assertEquals(Boolean.TRUE, await(viewModel().loginDescription()));
        settings.setTenantId("123");
        assertEquals(Boolean.TRUE, await(viewModel().loginDescription()));
        settings.setTenantId("42");
        assertEquals(Boolean.FALSE, await(viewModel().loginDescription()));
    }
}
